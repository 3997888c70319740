/*
 * Loads product categories for filtering: it dispatches a loading action, then has the
 * current-store repository run a categories request that needs a store id. The repository gets
 * three things: a lambda that builds the request from that id, the error-callback factory, and the
 * FilterCategoriesResultAction constructor that wraps the outcome.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import com.velvevex.core.mystore.CurrentStoreRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class FilterProductsActionCreator @Inject constructor(
        api: LidlApi,
        store: MainStore,
        errorConverter: Converter<ResponseBody, ApiError>,
        var currentStoreRepository: CurrentStoreRepository
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performGetAllCategories(): Unit {
        store.dispatch(FilterCategoriesLoadingAction())

        // Read once, before the request starts, so the lambda uses this snapshot even if state
        // changes while it waits for a store id.
        val myLidlDealsPageLaunched = store.state.myLidlDealsState.myLidlDealsPageLaunched

        currentStoreRepository.performApiCallAwaitingStoreId(
                { storeId -> api.getCategories(false, storeId, null, myLidlDealsPageLaunched) },
                ::getErrorHandlingCallback,
                ::FilterCategoriesResultAction)
    }
}
