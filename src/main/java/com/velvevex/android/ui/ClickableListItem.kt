/*
 * Draws a full-width white list row framed by grey 1 dp dividers, with a tinted icon, a bold
 * header above a smaller grey value line, and a trailing chevron. Taps on the padded inner row go
 * to the caller's onClickItem callback. The composable holds no state, so both texts show exactly
 * what is passed on each recomposition.
 */
package com.velvevex.android.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * The caller's modifier applies only to the outer column, so it also sizes the dividers, while the
 * click target is the inner row alone.
 */
@Composable
fun ClickableListItem(
    modifier: Modifier = Modifier,
    headerText: String,
    @DrawableRes startIconRes: Int,
    valueText: String,
    onClickItem: () -> Unit
) {
    Column(
        modifier.fillMaxWidth().background(colorResource(R.color.base_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            color = colorResource(R.color.base_grey_medium),
            thickness = 1.dp
        )
        // clickable comes before padding, so the touch area and ripple include the padding rather
        // than only the content.
        Row(
            modifier = Modifier
                .clickable { onClickItem.invoke() }
                .padding(dimensionResource(R.dimen.one_and_a_half_margin)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A null contentDescription marks both icons as decorative, so accessibility services
            // read only the two text lines.
            Icon(
                painter = painterResource(id = startIconRes),
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = colorResource(R.color.brand_blue)
            )
            // weight(1f) gives this column the width left after the 32 dp icon, the 20 dp chevron
            // and their margins, so long text wraps here and the chevron stays at the end.
            Column(
                modifier = Modifier.padding(start = dimensionResource(R.dimen.default_margin)).weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = headerText,
                    color = colorResource(id = R.color.brand_blue_dark),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold))
                )
                Text(
                    modifier = Modifier.padding(top = dimensionResource(R.dimen.quarter_margin)),
                    text = valueText,
                    color = colorResource(id = R.color.brand_grey),
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular))
                )
            }
            Icon(
                painter = painterResource(id = R.drawable.ic_chevron),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensionResource(R.dimen.default_margin)).size(20.dp),
                tint = colorResource(R.color.brand_blue)
            )
        }
        // When rows are stacked directly, this divider and the next row's top divider show as two
        // lines between neighbours.
        Divider(
            color = colorResource(R.color.base_grey_medium),
            thickness = 1.dp
        )
    }
}

@Preview(showBackground = true)
@Composable
fun ClickableListItemPreview() {
    MaterialTheme {
        // The trailing empty lambda fills onClickItem, so taps in the preview do nothing.
        ClickableListItem(
            headerText = "Custom server",
            startIconRes = R.drawable.ic_plugin,
            valueText = "https://server.example/"

        ) { }
    }
}
