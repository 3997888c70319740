/*
 * Holds product-filter state: loaded categories, a loading flag, the applied and edited filters,
 * and the chosen root id.
 */
package com.velvevex.core.filter

import com.velvevex.core.function.Try
import com.velvevex.core.model.Category

data class FilterProductsState(
    val allCategories: Try<List<Category>>?,
    val loading: Boolean,
    val currentFilter: Filter,
    val editingFilter: Filter,
    val selectedRootId: String?) {

    companion object {
        fun initial(): FilterProductsState {
            return FilterProductsState(null, false, Filter.initial(), Filter.initial(), null)
        }
    }
}
