/*
 * Reduces the categories actions into MainState.categoriesState, covering overview loads, filtered
 * product listings and category detail listings. Loading actions set a flag and, where a fresh
 * listing begins, null the previous result; result actions clear the flag and either store the
 * result or append its products to the stored page. A result is appended whenever a result is
 * already stored, so a listing starts fresh only after an action that nulls it: the overview
 * loading action for filtered results, the detail select action for detail results.
 */
package com.velvevex.core.categories

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.categories.actions.CategoriesLoadingAction
import com.velvevex.core.categories.actions.CategoriesResultAction
import com.velvevex.core.categories.actions.CategoriesStartAction
import com.velvevex.core.categories.actions.CategoryDetailLoadingAction
import com.velvevex.core.categories.actions.CategoryDetailResultAction
import com.velvevex.core.categories.actions.CategoryDetailSelectAction
import com.velvevex.core.categories.actions.FilteredCategoryLoadingAction
import com.velvevex.core.categories.actions.FilteredCategoryResultAction
import com.velvevex.core.filter.FilterProductsState
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

/** All reducers concerning the categories feature. */
object CategoriesReducers {

  @JvmStatic
  fun reducer(): Reducer<Action, MainState> =
      Reducers.matchClass<Action, MainState>()
          .`when`(CategoriesStartAction::class.java, startReducer())
          .`when`(CategoriesLoadingAction::class.java, overviewLoadingReducer())
          .`when`(CategoriesResultAction::class.java, overviewLoadedReducer())
          .`when`(FilteredCategoryLoadingAction::class.java, filteredLoadingReducer())
          .`when`(FilteredCategoryResultAction::class.java, filteredResultReducer())
          .`when`(CategoryDetailSelectAction::class.java, detailSelectReducer())
          .`when`(CategoryDetailLoadingAction::class.java, detailLoadingReducer())
          .`when`(CategoryDetailResultAction::class.java, detailLoadedReducer())

  /**
   * Typed on Action so it accepts the start action without reading it; resets the categories state
   * and also the filter products state.
   */
  private fun startReducer() = Reducer<Action, MainState> { _, state ->
    state.copy(
        categoriesState = CategoriesState.initial(),
        filterProductsState = FilterProductsState.initial()
    )
  }

  /**
   * Nulling filteredOverviewResult here makes the next filtered result replace the stored one
   * rather than append to it.
   */
  private fun overviewLoadingReducer() = Reducer<CategoriesLoadingAction, MainState> { _, state ->
    state.copy(
        categoriesState =
            state.categoriesState.copy(
                overviewLoading = true,
                overviewResult = null,
                filteredOverviewResult = null
            )
    )
  }

  private fun overviewLoadedReducer() = Reducer<CategoriesResultAction, MainState> { action, state
    ->
    state.copy(
        categoriesState =
            state.categoriesState.copy(overviewLoading = false, overviewResult = action.result)
    )
  }

  /**
   * Unlike the overview loading action, this keeps filteredOverviewResult, so the following result
   * is appended as the next page.
   */
  private fun filteredLoadingReducer() = Reducer<FilteredCategoryLoadingAction, MainState> {
      _,
      state ->
    state.copy(
        categoriesState = state.categoriesState.copy(overviewLoading = true, overviewResult = null)
    )
  }

  private fun filteredResultReducer() = Reducer<FilteredCategoryResultAction, MainState> {
      action,
      state ->
    val currentResult = state.categoriesState.filteredOverviewResult
    // No stored page yet: take the result as is, including a null or failed one.
    if (currentResult == null) {
      return@Reducer state.copy(
          categoriesState =
              state.categoriesState.copy(
                  overviewLoading = false,
                  filteredOverviewResult = action.result
              )
      )
    } else {
      try {
        // Example: 20 stored products plus 10 fetched with nextPage n give a page of 30, old ones
        // first, carrying n; a null action result keeps the 20 and sets nextPage to null.
        val fetchedPage = action.result?.get()
        val updatedList = mutableListOf<Product>()
        currentResult.get().results?.let { updatedList.addAll(it) }
        fetchedPage?.results?.let { updatedList.addAll(it) }
        state.copy(
            categoriesState =
                state.categoriesState.copy(
                    overviewLoading = false,
                    filteredOverviewResult =
                        Try.successful(Page(fetchedPage?.nextPage, updatedList))
                )
        )
      } catch (error: Throwable) {
        // If get() throws on either the stored or the fetched result, the accumulated page is
        // dropped and the action result is stored instead.
        state.copy(
            categoriesState =
                state.categoriesState.copy(
                    overviewLoading = false,
                    filteredOverviewResult = action.result
                )
        )
      }
    }
  }

  /**
   * Clearing detailResult makes the first result for the newly selected category replace the old
   * list instead of appending to it.
   */
  private fun detailSelectReducer() = Reducer<CategoryDetailSelectAction, MainState> { action,
    state ->
    state.copy(
        categoriesState =
            state.categoriesState.copy(
                detailCategory = action.selectedCategory,
                detailResult = null
            )
    )
  }

  /**
   * Keeps detailResult so that the next page is appended.
   */
  private fun detailLoadingReducer() = Reducer<CategoryDetailLoadingAction, MainState> { _, state ->
    state.copy(categoriesState = state.categoriesState.copy(detailLoading = true))
  }

  private fun detailLoadedReducer() = Reducer<CategoryDetailResultAction, MainState> { action,
    state ->
    val currentResult = state.categoriesState.detailResult
    // Same append logic as filteredResultReducer, applied to the detail listing and its loading
    // flag.
    if (currentResult == null) {
      return@Reducer state.copy(
          categoriesState =
              state.categoriesState.copy(detailLoading = false, detailResult = action.result)
      )
    } else {
      try {
        val fetchedPage = action.result?.get()
        val updatedList = mutableListOf<Product>()
        currentResult.get().results?.let { updatedList.addAll(it) }
        fetchedPage?.results?.let { updatedList.addAll(it) }
        state.copy(
            categoriesState =
                state.categoriesState.copy(
                    detailLoading = false,
                    detailResult = Try.successful(Page(fetchedPage?.nextPage, updatedList))
                )
        )
      } catch (error: Throwable) {
        state.copy(
            categoriesState =
                state.categoriesState.copy(detailLoading = false, detailResult = action.result)
        )
      }
    }
  }
}
