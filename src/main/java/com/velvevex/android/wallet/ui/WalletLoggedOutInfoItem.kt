/*
 * Draws one bulleted entry on the logged-out wallet screen: a bullet glyph beside a column with a
 * bold header line above a regular-weight value line. Colors, bullet text, fonts and the indent
 * come from app resources, and the composable keeps no state of its own.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

@Composable
fun WalletLoggedOutInfoItem(modifier: Modifier = Modifier, headerText: String, valueText: String) {
    // The caller's modifier is applied to this outer row only, so caller padding or sizing does
    // not reach the inner texts.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The bullet sets no fontSize, so it follows the ambient text style while its neighbours
        // use 16 sp; Alignment.Top lines up their tops, not their baselines.
        Text(
            text = stringResource(R.string.bullet),
            color = colorResource(R.color.brand_grey),
            fontFamily = FontFamily(
                Font(R.font.lidl_font_pro_bold)
            )
        )
        // The start padding keeps the text column half a margin away from the bullet.
        Column(
            modifier = Modifier.padding(
                start = dimensionResource(R.dimen.half_margin)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = headerText,
                color = colorResource(R.color.brand_grey),
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.lidl_font_pro_bold)
                ),
                letterSpacing = 0.2.sp
            )
            // Size, color and spacing match the header; only the font weight differs, which is
            // what sets the value apart from the header.
            Text(
                text = valueText,
                color = colorResource(R.color.brand_grey),
                fontSize = 16.sp,
                fontFamily = FontFamily(
                    Font(R.font.lidl_font_pro_regular)
                ),
                letterSpacing = 0.2.sp
            )

        }
    }
}

@Preview(showBackground = true)
@Composable
fun WalletLoggedOutInfoItemPreview() {
    MaterialTheme {
    }
}
