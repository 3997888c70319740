/*
 * Draws a tappable wallet card with rounded corners, a square icon, a right-aligned header and
 * value, and a trailing chevron, along with a preview that fills it with sample values. Tapping
 * anywhere on the card calls onClickCard. Its child texts are merged into one accessibility node.
 * Inside the row, the text column takes whatever width the fixed-size icon and chevron leave.
 */
package com.velvevex.android.wallet.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * Opting in is required because the Material Card overload that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WalletCardItem(
    modifier: Modifier = Modifier,
    onClickCard: () -> Unit,
    headerText: String,
    valueText: String,
    @DrawableRes icon: Int
) {
    Card(
        onClick = onClickCard,
        modifier = modifier.semantics(mergeDescendants = true) { },
        shape = RoundedCornerShape(24.dp),
        backgroundColor = colorResource(id = R.color.base_white),
        elevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(dimensionResource(id = R.dimen.default_margin)),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // requiredSize forces 88dp even when the parent offers less room, so a narrow card
            // clips or overflows instead of shrinking the icon; aspectRatio keeps it square.
            Image(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = Modifier
                    .requiredSize(88.dp)
                    .aspectRatio(1f),
            )
            // weight(1f) gives this column all width left after the 88dp icon and the 20dp chevron
            // with its padding, so long text wraps here rather than pushing the chevron off the
            // card.
            Column(
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.default_margin))
                    .weight(1f),
                horizontalAlignment = Alignment.End
            ) {
                Text(
                    text = headerText,
                    color = colorResource(id = R.color.brand_grey),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.End,
                )
                // The top padding separates the larger value line from the header above it.
                Text(
                    text = valueText,
                    modifier = Modifier.padding(top = dimensionResource(id = R.dimen.half_margin)),
                    color = colorResource(id = R.color.brand_blue_dark),
                    fontSize = 20.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
                    letterSpacing = 0.2.sp,
                    textAlign = TextAlign.End,
                )
            }
            Icon(
                painter = painterResource(R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = dimensionResource(id = R.dimen.default_margin))
                    .size(20.dp),
                tint = colorResource(id = R.color.base_grey_medium),
            )
        }
    }
}

@Preview
@Composable
fun WalletCardItemPreview() {
    // MaterialTheme supplies the theme defaults the Card and Text read in the preview.
    MaterialTheme {
        WalletCardItem(
            onClickCard = { },
            headerText = "EXPIRED VOUCHER",
            valueText = "€ 3,00",
            icon = R.drawable.img_gift,
        )
    }
}
