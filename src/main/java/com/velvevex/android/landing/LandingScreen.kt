/*
 * Draws a landing screen split vertically into a colored top area with a centered logo and a
 * colored bottom area with two buttons and a skip link. Each control only invokes the callback the
 * caller passes in, so the caller decides where the screen leads. LandingButtonText gives the two
 * main buttons one text style, and LandingPreview renders the screen with empty callbacks inside a
 * MaterialTheme.
 */
package com.velvevex.android.landing

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

@Composable
fun LandingScreen(
    modifier: Modifier = Modifier,
    onClickJoin: () -> Unit,
    onClickLogin: () -> Unit,
    onClickSkip: () -> Unit
) {
    // The weights 2f and 1f on the children split this column's height two to one, so on a
    // 900dp-tall screen the top area gets 600dp and the bottom area gets 300dp.
    Column(modifier = modifier.fillMaxWidth()) {
        // red brand top part
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(2f)
                .background(colorResource(R.color.brand_red)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // fillMaxSize(0.5f) sizes the logo against half of the top area, aspectRatio(1f) then
            // asks for a square, and the clip rounds its corners by 40dp; no content description
            // is given.
            Image(
                painter = painterResource(id = R.drawable.ic_mylidl_app_logo),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(0.5f)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(40.dp))
            )
        }
        // blue brand bottom part
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(colorResource(R.color.brand_blue)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IntrinsicSize.Max makes this column as wide as its widest child, and each child's
            // fillMaxWidth then stretches it to that width, so all three controls are as wide as
            // the longest label.
            Column(Modifier.width(IntrinsicSize.Max)) {
                // Joining uses the yellow background and sits first.
                Button(
                    onClick = onClickJoin,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.brand_yellow),
                        contentColor = colorResource(R.color.brand_blue)
                    )
                ) {
                    LandingButtonText(stringResource(R.string.doesnt_have_account_yet))
                }
                // Login uses the cream background, with the same blue text as the join button.
                Button(
                    onClick = onClickLogin,
                    modifier = Modifier.fillMaxWidth(),
                    shape = RectangleShape,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(R.color.brand_cream),
                        contentColor = colorResource(R.color.brand_blue)
                    )
                ) {
                    LandingButtonText(stringResource(R.string.already_have_account))
                }
                // A TextButton adds no filled background, so only the cream label shows against
                // the blue area; the label is uppercased before it is drawn.
                TextButton(
                    onClick = onClickSkip,
                    modifier = Modifier.fillMaxWidth()
                ) {
                    AppUnderlineText(
                        text = stringResource(R.string.skip_registration).uppercase(),
                        color = colorResource(R.color.brand_cream),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}

/**
 * Shared label style for the two main buttons: 20sp, a bold font from resources and zero letter
 * spacing. The caller's modifier goes straight to the Text.
 */
@Composable
fun LandingButtonText(
    text: String,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier,
        fontSize = 20.sp,
        fontFamily = FontFamily(Font(R.font.lidl_font_pro_bold)),
        letterSpacing = 0.sp
    )
}

@Preview
@Composable
fun LandingPreview() {
    MaterialTheme {
        // Empty lambdas let the preview render without wiring any navigation.
        LandingScreen(onClickJoin = {}, onClickLogin = {}, onClickSkip = {})
    }
}
