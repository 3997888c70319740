/*
 * Renders the wallet's logged-out state as one vertical column: a heading, a description, two
 * heading/value info items, a sign-in prompt and a full-width login button. All text, colours,
 * fonts and most spacing come from Android resources, so copy and styling change in resources
 * rather than here. The screen holds no state; its only behaviour is the button, which hands taps
 * straight to the caller's onClickLogin lambda.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velvevex.android.R

/**
 * The caller decides what logging in means; this composable only reports the tap and never
 * navigates itself.
 */
@Composable
fun WalledLoggedOutScreen(modifier: Modifier = Modifier, onClickLogin: () -> Unit) {
    // Padding is chained after the caller's modifier, so any size or background the caller sets
    // applies outside this inner margin.
    Column(
        modifier = modifier.padding(dimensionResource(id = R.dimen.one_and_a_half_margin)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Heading style is the largest text here (20sp, bold face); the body texts below share one
        // 16sp regular style.
        Text(
            text = stringResource(id = R.string.wallet_logged_out_header),
            color = colorResource(id = R.color.brand_blue_dark),
            fontSize = 20.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
            letterSpacing = 0.4.sp
        )

        Text(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.default_margin)),
            text = stringResource(id = R.string.wallet_logged_out_description),
            color = colorResource(id = R.color.brand_grey),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
            letterSpacing = 0.2.sp
        )

        // Each info item gets its top gap through the modifier passed as its first argument,
        // keeping the spacing rhythm set by default_margin.
        WalletLoggedOutInfoItem(
            Modifier.padding(top = dimensionResource(R.dimen.default_margin)),
            headerText = stringResource(R.string.wallet_logged_out_coupons_header),
            valueText = stringResource(R.string.wallet_logged_out_coupons_value)
        )
        WalletLoggedOutInfoItem(
            Modifier.padding(top = dimensionResource(R.dimen.default_margin)),
            headerText = stringResource(R.string.wallet_logged_out_savings_header),
            valueText = stringResource(R.string.wallet_logged_out_savings_value)
        )


        // Repeats the description's style on purpose so both body paragraphs look the same.
        Text(
            modifier = Modifier
                .padding(top = dimensionResource(R.dimen.default_margin)),
            text = stringResource(id = R.string.wallet_logged_out_sign_in_text),
            color = colorResource(id = R.color.brand_grey),
            fontSize = 16.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
            letterSpacing = 0.2.sp
        )

        // Padding comes before fillMaxWidth, so the triple top margin and bottom margin sit
        // outside the button's surface. heightIn sets only a minimum, so the button can grow
        // taller when a large system font size makes the label wrap.
        Button(
            onClick = onClickLogin,
            modifier = Modifier
                .padding(
                    top = dimensionResource(R.dimen.triple_margin),
                    bottom = dimensionResource(R.dimen.one_and_a_half_margin)
                )
                .fillMaxWidth()
                .heightIn(
                    min = dimensionResource(R.dimen.button_height_large)
                ),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(id = R.color.brand_blue),
                contentColor = colorResource(id = R.color.base_white)
            ),
            content = {
                Text(
                    text = stringResource(id = R.string.login_with_your_account),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
                    letterSpacing = 0.20.sp
                )
            })
    }
}

/**
 * Shows the screen on a full device frame with background; the empty lambda makes the button do
 * nothing.
 */
@Preview("Wallet Logged Out", showBackground = true, showSystemUi = true)
@Composable
fun PreviewWalletLoggedOutRoute() {
    // MaterialTheme supplies the Material defaults, such as button ripple and elevation, that the
    // resource colours don't override.
    MaterialTheme {
        WalledLoggedOutScreen(onClickLogin = { })
    }
}
