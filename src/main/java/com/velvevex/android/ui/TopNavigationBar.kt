/*
 * Draws a full-width header bar on a light grey background, with an optional back icon button on
 * the left and a column holding a short red accent bar above a single-line title. The caller
 * supplies the title, decides whether the back button shows, and receives its taps through
 * onClickBack, which defaults to doing nothing.
 */
package com.velvevex.android.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * Because title follows the defaulted modifier, positional calls must pass a modifier first; the
 * preview passes title by name.
 */
@Composable
fun TopNavigationBar(
    modifier: Modifier = Modifier,
    title: String,
    showBackButton: Boolean = false,
    onClickBack: () -> Unit = {},
) {
    // The caller's modifier comes first in the chain, so any padding it adds sits outside the grey
    // background.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = colorResource(id = R.color.base_grey_light),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When false, the column starts at the row's left edge with only its own horizontal
        // margin.
        if (showBackButton) {
            IconButton(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.half_margin)),
                onClick = onClickBack,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_proximas),
                    contentDescription = "",
                )
            }
        }
        // The Row measures the button first, so this column fills only the remaining width, and
        // the fixed 64 dp height with centered arrangement centers its content vertically.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensionResource(id = R.dimen.default_margin))
                .height(64.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            // A 16 by 4 dp red accent mark drawn above the title.
            Box(
                modifier = Modifier
                    .width(16.dp)
                    .height(4.dp)
                    .background(colorResource(id = R.color.brand_red))
                    .clip(RectangleShape),
            )

            // At font scale 1, the 4 dp bar, 2 dp padding and 32 sp line take 38 dp, leaving 13 dp
            // above and below. A longer title ends in an ellipsis instead of wrapping.
            Text(
                modifier = Modifier.padding(top = 2.dp),
                text = title,
                color = colorResource(id = R.color.base_black),
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
                lineHeight = 32.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
fun TopNavigationBarPreview() {
    // MaterialTheme supplies the theme values that IconButton and Icon read.
    MaterialTheme {
        TopNavigationBar(
            title = "Minha Lista",
            showBackButton = true,
        )
    }
}
