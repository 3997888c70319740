/*
 * Starts a wallet fetch for the logged-in user with the user's token. It marks the store as
 * loading, then turns the call's outcome into a WalletResultAction.
 */
package com.velvevex.core.wallet.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class WalletActionCreator @Inject constructor(api: LidlApi, store: MainStore, errorConverter: Converter<ResponseBody, ApiError>) :
        LidlApiActionCreator(api, store, errorConverter) {

    fun performLoadWallet() {
        // Skips the request when the user is logged out or a load is already running, so repeated
        // calls don't start a second request.
        if ( store.state.userState.isLoggedIn && !store.state.walletState.loading){
            val call = api.getLoggedInWallet(store.state.userState.token)
            store.dispatch(WalletLoadingAction())
            call.enqueue(getErrorHandlingCallback { result ->
                WalletResultAction(result)
            })
        }
    }
}
