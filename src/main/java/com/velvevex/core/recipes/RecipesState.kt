/*
 * Immutable snapshot of the recipe screens: overview, filtered overview, selected recipe, category
 * detail and product recipes. Each Try field is null when not loaded or cleared, and holds success
 * or failure once a result arrives. initial() sets every flag false and every result null.
 */
package com.velvevex.core.recipes

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

data class RecipesState(
    val overviewLoading: Boolean,
    val overviewResult: Try<Page<Recipe.Category>>?,
    val filteredOverviewResult: Try<Page<Recipe>>?,
    val selectedLoading: Boolean,
    val selectedRecipe: Try<Recipe>?,
    val detailCategory: Recipe.Category?,
    val detailLoading: Boolean,
    val detailResult: Try<Page<Recipe>>?,
    val productRecipes: Try<Page<Recipe>>?
) {
    companion object {
        fun initial() = RecipesState(
            overviewLoading = false,
            overviewResult = null,
            filteredOverviewResult = null,
            selectedLoading = false,
            selectedRecipe = null,
            detailCategory = null,
            detailLoading = false,
            detailResult = null,
            productRecipes = null)
    }
}
