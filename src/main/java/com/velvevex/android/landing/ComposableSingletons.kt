/*
 * Prebuilt composable lambdas for the landing screen. Three RowScope lambdas render the join,
 * sign-in and skip labels from string resources, and one lambda draws LandingScreen with empty
 * click handlers. Because they are vals of an object, each lambda is created once and reused
 * wherever it is passed.
 */
package com.velvevex.android.landing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velvevex.android.R

internal object ComposableSingletons {

    /**
     * The join label gets 36dp of horizontal padding, while the sign-in label below passes no
     * modifier.
     */
    internal val lambda1332810246: @Composable RowScope.() -> Unit = {
        LandingButtonText(
            text = stringResource(R.string.landing_join_lidl),
            modifier = Modifier.padding(horizontal = 36.dp)
        )
    }

    internal val lambda1021506141: @Composable RowScope.() -> Unit = {
        LandingButtonText(
            text = stringResource(R.string.landing_sign_in)
        )
    }

    /**
     * Unlike the other two labels, the skip label uses a plain Text styled here: white, 18sp,
     * regular font and zero letter spacing.
     */
    internal val lambda254379341: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.landing_skip_join),
            color = colorResource(R.color.base_white),
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.lidl_font_pro_regular)),
            letterSpacing = 0.sp
        )
    }

    /**
     * All three callbacks are empty, so the screen renders but no tap does anything.
     */
    internal val lambda243809842: @Composable () -> Unit = {
        LandingScreen(
            onClickJoin = { },
            onClickLogin = { },
            onClickSkip = { }
        )
    }
}
