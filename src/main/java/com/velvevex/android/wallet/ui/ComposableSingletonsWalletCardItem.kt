/*
 * Holds one fixed composable lambda that renders a WalletCardItem with sample values, so the same
 * instance is reused wherever this content is shown.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.runtime.Composable

import com.velvevex.android.R

/**
 * Sample content for a wallet card item.
 */
object `ComposableSingletons$WalletCardItemKt` {
    /**
     * The click handler is empty, so tapping this card does nothing.
     */
    internal val `lambda$-977471310`: @Composable () -> Unit = {
        WalletCardItem(
          onClickCard = {
          },
          icon = R.drawable.ic_wallet_rewards_coupons,
          headerText = "myLidl Rewards & coupons",
          valueText = "25 available",
        )
    }
}
