/*
 * Starts an asynchronous product lookup by GTIN and turns its outcome into a
 * ProductBarcodeResultAction, which BarcodeReducers stores in the barcode state.
 */
package com.velvevex.core.barcode.action

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class BarcodeActionCreator
@Inject
constructor(
        api: LidlApi,
        store: MainStore,
        errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performBarCode(gtin: String) {
        // The store id is read from the current user state when the call is made, not when the
        // response arrives.
        api.getProductByGtin(gtin, store.state.userState.storeId)
                .enqueue(
                        getErrorHandlingCallback { result ->
                            ProductBarcodeResultAction(result)
                        }
                )
    }
}
