/*
 * Models a recipe parsed from JSON, with nested types for durations, ingredients and categories.
 * Ingredients turn into pending list entries through asPendingEntry, and Category offers a
 * synthetic "all" category with no recipes of its own.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName
import com.velvevex.core.list.model.PendingEntry

data class Recipe(val id: String?,
                  val title: String?,
                  val description: String?,
                  val instructions: String?,
                  val totalTimeString: String?,
                  val cookingDuration: Duration?,
                  val prepDuration: Duration?,
                  val totalDuration: Duration?,
                  val ingredients: List<Ingredient>?,
                  val image: CmsImage?,
                  val serving: Int,
                  val servingLabel: String?,
                  val slug: String?,
                  val video: String?) {

    data class Duration(
            val value: String?,
            val units: String?
    )

    data class Ingredient(
            val id: String?,
            val suggestedTitle: String?,
            val ingredientData: IngredientData?) {

        data class IngredientData(
                val productId: String?
        )

        /**
         * Passes the product id (null when ingredientData is missing) and the suggested title to
         * PendingEntry.create.
         */
        fun asPendingEntry(): PendingEntry {
            return PendingEntry.create(ingredientData?.productId, suggestedTitle)
        }
    }

    data class Category(
            val id: String?,
            @SerializedName("categoryName") val name: String?,
            val recipes: List<Recipe>?
    ) {
        companion object {
            private const val CATEGORY_NAME_ALL = "all categories"
            const val CATEGORY_ID_ALL = "__all"

            /**
             * Builds the meta category from CATEGORY_ID_ALL and CATEGORY_NAME_ALL, with recipes
             * left null.
             */
            fun allMetaCategory() = Category(CATEGORY_ID_ALL, CATEGORY_NAME_ALL, null)
        }
    }
}
