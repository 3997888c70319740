/*
 * Fetches recipe categories for filtering: it dispatches a loading action, then runs the request
 * asynchronously through Retrofit's enqueue. The callback wraps the outcome in a
 * FilterRecipesResultAction.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class FilterRecipesActionCreator @Inject constructor(
        api: LidlApi,
        store: MainStore,
        errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performGetAllCategories(): Unit {
        store.dispatch(FilterRecipesLoadingAction())

        val call = api.getRecipeCategories(false)

        // Returns at once; the result action arrives later on the callback, after the loading
        // action.
        call.enqueue(getErrorHandlingCallback(::FilterRecipesResultAction))
    }

}
