/*
 * Draws a LoadingStatus as a full-size, centered column of optional parts, each shown only when
 * its field is set. A spinner shows while loading, and a tinted refresh icon shows when a refresh
 * action exists. A message and a message icon are stacked below them. No state is remembered here,
 * so the column recomposes from the given status alone and is empty when nothing is set.
 */
package com.velvevex.android.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R
import com.velvevex.core.model.LoadingStatus

@Composable
fun LoadingStatusItem(loadingStatus: LoadingStatus) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The spinner is fixed at 48dp and centered across the full width.
        if (loadingStatus.loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize(Alignment.Center)
                    .size(48.dp),
                color = colorResource(R.color.brand_blue_dark)
            )
        }

        if (loadingStatus.refreshAction != null) {
            // On a click, refreshAction is read again through a safe call rather than reusing the
            // value checked above.
            Image(
                painter = painterResource(R.drawable.ic_refresh),
                modifier = Modifier.clickable { loadingStatus.refreshAction?.invoke() },
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    color = colorResource(R.color.base_grey_dark)
                )
            )
        }

        // The message goes through string interpolation, so any non-null value is shown by its
        // toString, with a default margin above it.
        loadingStatus.message?.let { message ->
            Text(
                text = "$message",
                modifier = Modifier
                    .padding(
                        top = dimensionResource(R.dimen.default_margin)
                    ),
                fontSize = 14.sp,
                color = colorResource(R.color.base_grey_dark)
            )
        }
        // messageIcon is passed directly to painterResource, so it must be a drawable resource id.
        loadingStatus.messageIcon?.let { icon ->
            Image(
                painter = painterResource(icon),
                contentDescription = null
            )
        }
    }
}
