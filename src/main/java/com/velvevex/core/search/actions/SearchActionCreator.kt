/*
 * Starts paged product and recipe searches from the search state held in the store. Each method
 * reads the current result and then chooses one of three paths: request the next page, start a
 * fresh search, or make no request. When a request is made, it dispatches a loading action before
 * enqueueing the call, so the loading action comes before the result action.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class SearchActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performProductSearch() {
        val searchProductsResult = store.state.searchState.productsResult

        // Unwrap the previous results page; a failed result is cleared
        val previousSearchResultPage = searchProductsResult?.run {
            try {
                get()
            } catch (e: Throwable) {
                // The failed result is cleared, but this call still requests nothing, because
                // searchProductsResult was read beforehand and is not null. The next call then
                // starts a fresh search.
                store.dispatch(SearchProductsResultAction(null))
                null
            }
        }

        // For example, with no result yet, a query is started with the user's token and store id.
        // A page whose nextPage is set loads that page. A last page, where nextPage is null, or a
        // failed result requests nothing.
        val call = when {
            previousSearchResultPage?.nextPage != null -> api.getPageOfProductsForCategory(
                previousSearchResultPage.nextPage
            )
            searchProductsResult == null -> api.searchForProducts(
                store.state.userState.token,
                store.state.searchState.query,
                store.state.userState.storeId,
                0,
                10
            )
            // Do not load next page, when current page is last
            else -> null
        }

        call?.let {
            // This is dispatched only when a request is actually made, so reaching the last page
            // leaves the loading state untouched.
            store.dispatch(SearchProductsLoadingAction())
            it.enqueue(
                getErrorHandlingCallback { result ->
                    SearchProductsResultAction(result)
                }
            )
        }
    }

    fun performRecipeSearch() {
        val searchRecipesResult = store.state.searchState.recipesResult

        // Unwrap the previous results page; a failed result is cleared
        val previousSearchResultPage = searchRecipesResult?.run {
            try {
                get()
            } catch (e: Throwable) {
                store.dispatch(SearchRecipesResultAction(null))
                null
            }
        }

        val call = when {
            // Unlike the product search, an empty nextPage also counts as the last page here, and
            // the fresh search sends only the query.
            previousSearchResultPage != null && !previousSearchResultPage.nextPage.isNullOrEmpty() -> api.getPageOfRecipesForCategory(
                previousSearchResultPage.nextPage
            )
            searchRecipesResult == null -> api.searchForRecipes(
                store.state.searchState.query
            )
            // Do not load next page, when current page is last
            else -> null
        }

        call?.let {
            store.dispatch(SearchRecipesLoadingAction())
            it.enqueue(
                getErrorHandlingCallback { result ->
                    SearchRecipesResultAction(result)
                }
            )
        }
    }

}
