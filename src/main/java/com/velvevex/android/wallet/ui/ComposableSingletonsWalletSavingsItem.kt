/*
 * Holds one fixed composable lambda that renders a WalletSavingsItem with hard-coded sample text.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.runtime.Composable

/**
 * Sample content for a wallet savings item.
 */
object `ComposableSingletons$WalletSavingsItemKt` {
    /**
     * The value is passed as preformatted currency text, not as a number.
     */
    internal val `lambda$807571152`: @Composable () -> Unit = {
        WalletSavingsItem(
          value = "$28.00",
          header = "myLidl Deals",
          description = "Discounts just for being a member",
        )
    }
}
