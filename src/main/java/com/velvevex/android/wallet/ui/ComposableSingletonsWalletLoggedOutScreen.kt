/*
 * Holds two fixed composable lambdas. One renders the whole WalledLoggedOutScreen on a light grey
 * background with a sign-in handler that does nothing. The other draws a bold sign-in label and
 * has a RowScope receiver, so it fits any slot typed RowScope.() -> Unit, such as Material Button
 * content.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

/**
 * Sample content for the logged-out wallet screen and its sign-in button label.
 */
object `ComposableSingletons$WalletLoggedOutScreenKt` {
    /**
     * The background color is read from resources during composition, and the empty
     * onSignInClicked means the sign-in action has no effect.
     */
    internal val `lambda$648455727`: @Composable () -> Unit = {
        WalledLoggedOutScreen(
          modifier = Modifier
              .background(colorResource(id = R.color.base_grey_light)),
          onSignInClicked = {
          },
        )
    }

    /**
     * The font family is built from a single bold font resource, with a 16 sp size and 0.2 sp of
     * extra letter spacing.
     */
    internal val `lambda$-602849617`: @Composable RowScope.() -> Unit = {
        Text(
          text = stringResource(R.string.wallet_join_sign_in_button),
          fontFamily = FontFamily(
            Font(
              resId = R.font.lidl_font_pro_bold,
            )
          ),
          letterSpacing = 0.2.sp,
          fontSize = 16.sp,
        )
    }
}
