/*
 * Draws a centered, indeterminate circular spinner in the brand dark blue, plus a preview that
 * renders it inside MaterialTheme.
 */
package com.velvevex.android.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.velvevex.android.R

@Composable
fun LoadingScreen(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, then fillMaxWidth spans the width, wrapContentSize
    // centers the child, and size leaves a 48 dp spinner in the middle.
    CircularProgressIndicator(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize(Alignment.Center)
            .size(48.dp),
        color = colorResource(R.color.brand_blue_dark)
    )
}

@Preview
@Composable
fun LoadingScreenPreview() {
    MaterialTheme {
        LoadingScreen()
    }
}
