/*
 * Renders one savings card as a white, padded, full-width block. A header line and an explanatory
 * line are stacked on the left, and a value text sits on the right of the same row. The caller
 * supplies all three strings, while colours, spacing and fonts come from app resources. A preview
 * function shows the card inside a MaterialTheme with sample text.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.velvevex.android.R

/**
 * A list item composable for the saving cards
 *
 * @param headerText Text like ---: % saving on groceries
 * @param valueText Value of saving like #.## CHF
 * @param infoText Sub text explaining the savings
 * @param modifier Modifier for customization of the view
 */
@Composable
fun WalletSavingsItem(
    modifier: Modifier = Modifier,
    headerText: String,
    infoText: String,
    valueText: String
) {
    // The caller's modifier is applied first, so its settings come before the full width, white
    // background and inner padding added here. Background precedes padding, so the padded area is
    // also white.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(colorResource(id = R.color.base_white))
            .padding(dimensionResource(id = R.dimen.one_and_a_half_margin))
    ) {
        // Centres the text column and the value vertically against each other, so when the info
        // text wraps over several lines the value stays near the middle of the card.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Weight 1 gives this column all the width left after the value text is measured, so
            // the header and info wrap instead of pushing the value out of the row.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = headerText,
                    color = colorResource(id = R.color.brand_blue_dark),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
                )
                Text(
                    text = infoText,
                    modifier = Modifier.padding(
                        top = dimensionResource(id = R.dimen.quarter_margin)
                    ),
                    color = colorResource(id = R.color.brand_grey),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
                )
            }

            // The value gets the same top padding as the info text, which shifts it slightly below
            // the row's true vertical centre.
            Text(
                text = valueText,
                modifier = Modifier.padding(
                    top = dimensionResource(id = R.dimen.quarter_margin)
                ),
                color = colorResource(id = R.color.brand_blue_dark),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
            )
        }
    }
}

@Preview("Savings item preview")
@Composable
fun WalletSavingsItemPreview() {
    MaterialTheme {
        // No modifier is passed here, so the default empty Modifier is used.
        WalletSavingsItem(
            headerText = "5% saving on groceries from now on",
            infoText = "You produce saving by choosing Example Market. The percentages are based on the price level survey by comparis.ch",
            valueText = "256.24 CHF"
        )
    }
}
