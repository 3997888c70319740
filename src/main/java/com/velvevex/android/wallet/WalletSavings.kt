package com.velvevex.android.wallet

/**
 * headerTextRes and infoTextRes are treated as resource ids; value is already formatted for display.
 */
data class WalletSavings(
    val headerTextRes: Int,
    val infoTextRes: Int,
    val value: String
)
