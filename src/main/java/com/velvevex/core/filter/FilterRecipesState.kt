/*
 * Holds recipe-filter state: a Try of a page of recipe categories, a loading flag, and the applied
 * category, null initially.
 */
package com.velvevex.core.filter

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

data class FilterRecipesState(
    val allCategories: Try<Page<Recipe.Category>>?,
    val loading: Boolean,
    val currentFilter: Recipe.Category?
    ) {

    companion object {
        fun initial(): FilterRecipesState {
            return FilterRecipesState(null, false, null)
        }
    }
}
