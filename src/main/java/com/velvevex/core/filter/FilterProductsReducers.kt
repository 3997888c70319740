/*
 * Updates the product-filter part of MainState for filter actions, with each reducer returning a
 * copied state. Start resets the whole filter state. Loading clears the category list and sets the
 * flag, and result stores the list and clears the flag. Sort, category and clear edits change only
 * editingFilter. The applied currentFilter stays the same until an apply action copies
 * editingFilter over it and resets categoriesState.
 */
package com.velvevex.core.filter

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.categories.CategoriesState
import com.velvevex.core.filter.actions.ClearFilterCategoryAction
import com.velvevex.core.filter.actions.EditFilterApplyAction
import com.velvevex.core.filter.actions.EditFilterCategoryAction
import com.velvevex.core.filter.actions.EditFilterSortAction
import com.velvevex.core.filter.actions.FilterCategoriesLoadingAction
import com.velvevex.core.filter.actions.FilterCategoriesResultAction
import com.velvevex.core.filter.actions.FilterCategoriesStartAction
import com.velvevex.core.model.Category

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object FilterProductsReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        // Picks a reducer by the action's class; each when pairs one action type with its reducer.
        return Reducers.matchClass<Action, MainState>()
            .`when`(FilterCategoriesStartAction::class.java, start())
            .`when`(FilterCategoriesLoadingAction::class.java, loading())
            .`when`(FilterCategoriesResultAction::class.java, loaded())
            .`when`(EditFilterSortAction::class.java, editSort())
            .`when`(EditFilterCategoryAction::class.java, editCategory())
            .`when`(EditFilterApplyAction::class.java, applyFilter())
            .`when`(ClearFilterCategoryAction::class.java, clearFilter())
    }

    private fun start(): Reducer<Action, MainState> {
        // Discards pending edits, loaded categories and the root selection, not only the loading
        // fields.
        return Reducer { _, state ->
            state.copy(filterProductsState = FilterProductsState.initial())
        }
    }

    private fun clearFilter(): Reducer<Action, MainState> {
        return Reducer { _, state ->
            val editingFilter = state.filterProductsState.editingFilter
            // Only the edited filter loses its category; currentFilter and selectedRootId are
            // untouched.
            val newFilter = editingFilter.copy(category = null)

            val newFilterState = state.filterProductsState.copy(editingFilter = newFilter)
            state.copy(filterProductsState = newFilterState)
        }
    }

    private fun loading(): Reducer<Action, MainState> {
        // Drops any earlier list so stale categories aren't kept while loading.
        return Reducer { _, state ->
            state.copy(
                filterProductsState = state.filterProductsState.copy(allCategories = null, loading = true))
        }
    }

    private fun loaded(): Reducer<FilterCategoriesResultAction, MainState> {
        // Stores the action's Try as given and ends loading.
        return Reducer { action, state ->
            state.copy(
                filterProductsState = state.filterProductsState.copy(allCategories = action.result, loading = false))
        }
    }

    private fun editSort(): Reducer<EditFilterSortAction, MainState> {
        return Reducer { action, state ->
            val editingFilter = state.filterProductsState.editingFilter
            val newFilter = editingFilter.copy(sort = action.sort)

            val newFilterState = state.filterProductsState.copy(editingFilter = newFilter)
            state.copy(filterProductsState = newFilterState)
        }
    }

    private fun editCategory(): Reducer<EditFilterCategoryAction, MainState> {
        return Reducer { action, state ->
            val category = if (action.category.code == Category.CATEGORY_CODE_ALL) null else action.category
            val editingFilter = state.filterProductsState.editingFilter
            val newFilter = editingFilter.copy(category = category)

            // selectedRootId takes the action's ancestorId even when the category became null.
            val newFilterState = state.filterProductsState.copy(
                editingFilter = newFilter,
                selectedRootId = action.ancestorId)
            state.copy(filterProductsState = newFilterState)
        }
    }

    private fun applyFilter(): Reducer<EditFilterApplyAction, MainState> {
        return Reducer { _, state ->
            val newFilterState: FilterProductsState
                    = state.filterProductsState.copy(currentFilter = state.filterProductsState.editingFilter)
            // Applying also resets categoriesState to its initial value in the same copy.
            state.copy(
                categoriesState = CategoriesState.initial(),
                filterProductsState = newFilterState)
        }
    }
}
