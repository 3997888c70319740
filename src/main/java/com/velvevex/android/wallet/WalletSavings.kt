package com.velvevex.android.wallet

/**
 * headerText and infoText are treated as resource ids; value is already formatted for display.
 */
data class WalletSavings(
    val headerText: Int,
    val infoText: Int,
    val value: String
)
