/*
 * Fetches the user's own store and a default store through the API and reports each to the store.
 * A load action is dispatched first, then a result action built from the callback's Try. Both
 * requests pass a lambda to the base class's getErrorHandlingCallback that maps the result to its
 * action. The default store can also be set locally without any request.
 */
package com.velvevex.core.mystore

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.function.Try
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Store
import com.velvevex.core.mystore.actions.DefaultStoreLoadAction
import com.velvevex.core.mystore.actions.DefaultStoreResultAction
import com.velvevex.core.mystore.actions.MyStoreCompleteAction
import com.velvevex.core.mystore.actions.MyStoreLoadAction
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class MyStoreActionCreator @Inject constructor(
        api: LidlApi,
        store: MainStore?,
        errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performGetMyStore() {
        val user = store.state.userState.user
        // A missing user gives a null storeId, which is still passed to getStoreById.
        val storeId = user?.storeId
        store.dispatch(MyStoreLoadAction())
        api.getStoreById(storeId).enqueue(
                getErrorHandlingCallback {
                    MyStoreCompleteAction(it)
                }
        )
    }

    fun performGetDefaultStore() {
        // No new request is sent while defaultStoreLoading is set, so repeated calls during a load
        // don't start duplicate fetches.
        if (!store.state.myStoreState.defaultStoreLoading) {
            store.dispatch(DefaultStoreLoadAction())
            api.getDefaultStore().enqueue(
                    getErrorHandlingCallback {
                        DefaultStoreResultAction(it)
                    }
            )
        }
    }

    fun performSetDefaultStore(defaultStore: Store) {
        // The same load-then-result pair as a fetch is dispatched, with a Success wrapping the
        // given store.
        store.dispatch(DefaultStoreLoadAction())
        store.dispatch(DefaultStoreResultAction(Try.Success(defaultStore)))
    }
}
