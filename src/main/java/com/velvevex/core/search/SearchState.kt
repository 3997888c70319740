/*
 * Immutable search snapshot holding the query, the active mode, and separate loading flags and
 * nullable results for products and recipes.
 */
package com.velvevex.core.search

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import com.velvevex.core.model.Recipe

data class SearchState(
        val query : String,
        val productsLoading : Boolean,
        val recipesLoading : Boolean,
        val currentMode : SearchMode,
        val productsResult : Try<Page<Product>>?,
        val recipesResult : Try<Page<Recipe>>?
) {
    companion object {
        /**
         * Empty query, nothing loading, products mode, and no results for either kind.
         */
        fun initial() : SearchState {
            return SearchState("", false, false, SearchMode.PRODUCTS, null, null)
        }
    }
}
