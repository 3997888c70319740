/*
 * Updates the recipe-filter part of MainState for four action types, returning a copied state each
 * time. Start, loading and result move the category list between null and the action's Try while
 * setting or clearing the loading flag. Apply sets currentFilter from the action and clears the
 * recipes' filtered overview result.
 */
package com.velvevex.core.filter

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.filter.actions.FilterRecipesApplyAction
import com.velvevex.core.filter.actions.FilterRecipesLoadingAction
import com.velvevex.core.filter.actions.FilterRecipesResultAction
import com.velvevex.core.filter.actions.FilterRecipesStartAction

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object FilterRecipesReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        return Reducers.matchClass<Action, MainState>()
            .`when`(FilterRecipesStartAction::class.java, start())
            .`when`(FilterRecipesLoadingAction::class.java, loading())
            .`when`(FilterRecipesResultAction::class.java, result())
            .`when`(FilterRecipesApplyAction::class.java, apply())
    }

    private fun start(): Reducer<Action, MainState> {
        // Unlike the products start reducer, this keeps currentFilter and clears only the list and
        // loading flag.
        return Reducer { _, state ->
            state.copy(filterRecipesState = state.filterRecipesState.copy(allCategories = null, loading = false))
        }
    }

    private fun loading(): Reducer<Action, MainState> {
        return Reducer { _, state ->
            state.copy(filterRecipesState = state.filterRecipesState.copy(allCategories = null, loading = true))
        }
    }

    private fun result(): Reducer<FilterRecipesResultAction, MainState> {
        // Stores the action's Try unchanged and ends loading.
        return Reducer { action, state ->
            state.copy(filterRecipesState = state.filterRecipesState.copy(allCategories = action.result, loading = false))
        }
    }

    private fun apply(): Reducer<FilterRecipesApplyAction, MainState> {
        return Reducer { action, state ->
            val newFilterState
                    = state.filterRecipesState.copy(currentFilter = action.filter)

            // The filtered result is set to null so the list is reloaded under the new category
            // rather than showing old results.
            state.copy(
                recipesState = state.recipesState.copy(filteredOverviewResult = null),
                filterRecipesState = newFilterState)
        }
    }
}
