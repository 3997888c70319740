/*
 * Names three ways of adding recipe ingredients to a list, each with a fixed analyticsValue
 * string.
 */
package com.velvevex.android.recipes

enum class RecipeAddIngredientsVariant(val analyticsValue: String) {
    ADD_ALL_INGREDIENTS_TO_LIST("add all ingredients to list"),
    ADD_SELECTED_INGREDIENTS_TO_LIST("add selected ingredients to list"),
    ADD_REMAINING_INGREDIENTS_TO_LIST("add remaining ingredients to list"),
}
