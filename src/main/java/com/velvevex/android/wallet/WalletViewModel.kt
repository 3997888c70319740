/*
 * Holds the wallet screen state in a MutableStateFlow and exposes it read-only to the UI. Each
 * setter replaces the whole WalletUiState with a copy that changes only its own fields, so
 * collectors get a new value on each call. setSavings turns a Wallet into three fixed savings rows
 * and a total, with every amount formatted as currency.
 */
package com.velvevex.android.wallet

import androidx.lifecycle.ViewModel
import com.velvevex.android.R
import com.velvevex.core.model.Wallet
import java.text.NumberFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class WalletViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(WalletUiState())

    /**
     * Read-only view of the same flow, so only this class can change the state.
     */
    val uiState: StateFlow<WalletUiState> = _uiState.asStateFlow()

    fun setCouponAmount(couponAmount: Int) {
        _uiState.value = _uiState.value.copy(couponAmount = couponAmount)
    }

    fun setIsLoggedIn(isLoggedIn: Boolean) {
        _uiState.value = _uiState.value.copy(isLoggedIn = isLoggedIn)
    }

    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    fun setHours(openingHours: String, closingHours: String) {
        _uiState.value =
            _uiState.value.copy(openingHours = openingHours, closingHours = closingHours)
    }

    fun setStoreName(storeName: String) {
        _uiState.value = _uiState.value.copy(storeName = storeName)
    }

    /**
     * The list always has three rows in a fixed order (member, coupon, reward); a null wallet or a
     * null amount gives a row showing zero in currency.
     */
    fun setSavings(wallet: Wallet?) {
        _uiState.value = _uiState.value.copy(
            savings = listOf(
                WalletSavings(
                    R.string.wallet_savings_my_lidl_deal_header,
                    R.string.wallet_savings_my_lidl_deal_info,
                    formatSavings(wallet?.memberSavings)
                ),
                WalletSavings(
                    R.string.wallet_savings_coupons_header,
                    R.string.wallet_savings_coupons_info,
                    formatSavings(wallet?.couponSavings)
                ),
                WalletSavings(
                    R.string.wallet_savings_rewards_header,
                    R.string.wallet_savings_rewards_info,
                    formatSavings(wallet?.rewardSavings)
                )
            ),
            totalSavings = formatSavings(wallet?.totalSavings)
        )
    }

    private fun formatSavings(savings: Double?): String {
        // Uses the device locale at call time; for example 12.5 becomes "$12.50" under US English,
        // and null is formatted like 0.0.
        return NumberFormat.getCurrencyInstance(Locale.getDefault()).format(savings ?: 0.0)
    }
}
