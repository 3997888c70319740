/*
 * Bottom panel chosen by StoreSearchState.bottomView() from the search state.
 */
package com.velvevex.core.storesearch

enum class StoreSearchBottomView {
    LANDING,
    SEARCH_RESULTS,
    STORE_DETAIL
}
