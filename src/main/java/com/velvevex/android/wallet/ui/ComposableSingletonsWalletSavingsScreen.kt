/*
 * Holds one fixed composable lambda that shows WalletSavingsScreen in its empty state on a light
 * grey background.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.velvevex.android.R

import kotlin.collections.emptyList

/**
 * Sample content for the wallet savings screen without any savings.
 */
object `ComposableSingletons$WalletSavingsScreenKt` {
    /**
     * With an empty savingsItems list, the total is passed as a literal zero-amount string, so no
     * sum is computed here.
     */
    internal val `lambda$-1668054872`: @Composable () -> Unit = {
        WalletSavingsScreen(
          modifier = Modifier
              .background(colorResource(id = R.color.base_grey_light)),
          savingsItems = emptyList(),
          total = "$0.00",
        )
    }
}
