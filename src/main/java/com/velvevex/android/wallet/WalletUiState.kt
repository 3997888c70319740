/*
 * Immutable snapshot of the wallet screen; defaults show an empty, logged-out, not-loading screen
 * until setters fill it.
 */
package com.velvevex.android.wallet

data class WalletUiState(
    val couponAmount: Int = 0,
    val isLoggedIn: Boolean = false,
    val isLoading: Boolean = false,
    val openingHours: String = "",
    val closingHours: String = "",
    val storeName: String = "",
    val savings: List<WalletSavings> = emptyList(),
    val totalSavings: String = ""
)
