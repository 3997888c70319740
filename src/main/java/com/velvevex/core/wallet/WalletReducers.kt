/*
 * Builds the wallet part of MainState from two action classes. A WalletLoadingAction marks a fetch
 * as in progress, and a WalletResultAction stores the fetched wallet.
 */
package com.velvevex.core.wallet

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.wallet.actions.WalletLoadingAction
import com.velvevex.core.wallet.actions.WalletResultAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object WalletReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> = Reducers.matchClass<Action, MainState>()
            .`when`(WalletLoadingAction::class.java, loadingWallet())
            .`when`(WalletResultAction::class.java, loadedWallet())

    /**
     * Starts from WalletState.initial() rather than the current state, so any wallet loaded
     * earlier is cleared while loading.
     */
    private fun loadingWallet(): Reducer<WalletLoadingAction, MainState> = Reducer { _, state ->
        state.copy( walletState = WalletState.initial().copy(loading = true))
    }

    /**
     * Keeps the other wallet fields and clears loading. The wallet becomes the result's value, or
     * null when result is null or orElse returns null.
     */
    private fun loadedWallet(): Reducer<WalletResultAction, MainState> = Reducer { action, state ->
        state.copy(
                walletState = state.walletState.copy(
                        loading = false,
                        wallet = action.result?.orElse(null)
                )
        )
    }
}
