/*
 * Keeps a single composable lambda that shows a WalletLoggedOutInfoItem whose texts come from
 * string resources.
 */
package com.velvevex.android.wallet.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.velvevex.android.R

/**
 * Sample content for the logged-out savings info item.
 */
object `ComposableSingletons$WalletLoggedOutInfoItemKt` {
    /**
     * Both strings are resolved during composition from the current resources rather than being
     * hard-coded.
     */
    internal val `lambda$1456045104`: @Composable () -> Unit = {
        WalletLoggedOutInfoItem(
          header = stringResource(R.string.wallet_logged_out_savings_header),
          value = stringResource(R.string.wallet_logged_out_savings_value),
        )
    }
}
