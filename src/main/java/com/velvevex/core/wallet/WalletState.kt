/*
 * Wallet slice of the main state, which starts not loading and with no wallet.
 */
package com.velvevex.core.wallet

import com.velvevex.core.model.Wallet

data class WalletState(val loading: Boolean, val wallet: Wallet?) {
    companion object {
        fun initial() = WalletState(false, null)
    }
}
