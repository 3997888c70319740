package com.velvevex.core.categories

import com.velvevex.core.function.Try
import com.velvevex.core.model.Category
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

/**
 * Data container defining the state of the complete categories flow
 *
 * [overviewLoading] indicates if the overview is loading [overviewResult] the result of the
 * category overview [filteredOverviewResult] the products retrieved by filtering the current
 * category, accumulated across pages [detailCategory] the category which is currently displayed
 * in the detail page [detailLoading] indicates if the detail page is loading [detailResult] the
 * products of the currently displayed category, accumulated across pages
 */
data
/**
 * Results are null until a response arrives; the two product pages grow by appending each fetched
 * page to the loaded ones.
 */
class CategoriesState(
    val overviewLoading: Boolean,
    val overviewResult: Try<List<Category>>?,
    val filteredOverviewResult: Try<Page<Product>>?,
    val detailCategory: Category?,
    val detailLoading: Boolean,
    val detailResult: Try<Page<Product>>?
) {
  /**
   * Used when the categories flow starts, so every field is cleared and no loading flag is set.
   */
  companion object {
    fun initial() =
        CategoriesState(
            overviewLoading = false,
            overviewResult = null,
            filteredOverviewResult = null,
            detailCategory = null,
            detailLoading = false,
            detailResult = null
        )
  }
}
