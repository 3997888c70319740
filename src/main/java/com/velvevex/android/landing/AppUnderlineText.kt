/*
 * Draws a Material Text with its decoration fixed to underline; the caller chooses text, color and
 * modifier, and a null textAlign is passed straight through, so Text keeps its default alignment.
 */
package com.velvevex.android.landing

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

/**
 * Text drawn underlined, for link-like labels such as the landing screen's skip choice.
 */
@Composable
fun AppUnderlineText(
    text: String,
    color: Color,
    modifier: Modifier = Modifier,
    textAlign: TextAlign? = null
) {
    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = textAlign,
        textDecoration = TextDecoration.Underline
    )
}
