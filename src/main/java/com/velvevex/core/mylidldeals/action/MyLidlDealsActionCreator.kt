/*
 * Turns calls from the deals page into store dispatches. Each method wraps its Boolean in one
 * action and dispatches it without an API request, so api and errorConverter only reach the base
 * class.
 */
package com.velvevex.core.mylidldeals.action

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class MyLidlDealsActionCreator @Inject constructor(
        api: LidlApi?,
        store: MainStore?,
        errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performLaunchMyLidlPage(launchMyLidlDealsPage: Boolean) {
        store.dispatch(MyLidlDealsLaunchPageAction(launchMyLidlDealsPage))
    }

    /**
     * The Boolean becomes isPageLoading, which the reducer stores as myLidlDealsPageClosing.
     */
    fun performCloseMyLidlDeals(closeMyLidlDeals: Boolean) {
        store.dispatch(MyLidlDealsLoadPageAction(closeMyLidlDeals))
    }

}
