package com.velvevex.android.wallet.ui

import androidx.compose.runtime.Composable

import com.velvevex.android.wallet.WalletUiState

/**
 * Sample content for the wallet screen with a default state.
 */
object `ComposableSingletons$WalletScreenKt` {
    /**
     * All three callbacks are no-ops, and a default WalletUiState supplies the screen's data.
     */
    internal val `lambda$514233452`: @Composable () -> Unit = {
        WalletScreen(
          onSavingsClicked = {
          },
          onRewardsClicked = {
          },
          onSignInClicked = {
          },
          validatedState = WalletUiState(),
        )
    }
}
