/*
 * Holds the store search state, which the reducers replace through copy rather than change in
 * place; bottomView() derives the visible panel from it.
 */
package com.velvevex.core.storesearch

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Store
import com.velvevex.core.model.StoreOpening

data class StoreSearchState(
        val searchString: String?,
        val selectedStore: Store?,
        val searchResult: Try<Page<Store>>?,
        val searchLatitude: Double?,
        val searchLongitude: Double?,
        val loading: Boolean,
        val lastSearchMethod: SearchMethod?,
        val openingsResult: Try<List<StoreOpening>>?,
        val loadingOpenings: Boolean
) {

    /**
     * Order matters. LANDING needs no result, no selection and no loading. Any selection then
     * wins, so loading with a selected store still gives STORE_DETAIL.
     */
    fun bottomView(): StoreSearchBottomView =
            when {
                searchResult == null && selectedStore == null && !loading -> StoreSearchBottomView.LANDING
                selectedStore != null -> StoreSearchBottomView.STORE_DETAIL
                else -> StoreSearchBottomView.SEARCH_RESULTS
            }

    companion object {
        /**
         * The query starts empty, nothing is loading, and MANUAL_INPUT is the default method, so
         * bottomView() gives LANDING.
         */
        fun initial(): StoreSearchState {
            return StoreSearchState("", null, null,
                    null, null, false
                    , SearchMethod.MANUAL_INPUT, null, false
            )
        }
    }
}
