/*
 * Maps each recipes action class to a reducer that returns a copied MainState with an updated
 * RecipesState. Overview, selected-recipe and category-detail results each follow a
 * loading-then-result pair: the loading action sets a flag, and the result action clears it and
 * stores the Try. Category detail pages accumulate: categorySelect clears detailResult, the first
 * result is stored as is, and later results are appended to it. Start resets recipe and recipe
 * filter state together.
 */
package com.velvevex.core.recipes

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.filter.FilterRecipesState
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe
import com.velvevex.core.recipes.actions.RecipeCategoryLoadingAction
import com.velvevex.core.recipes.actions.RecipeCategoryResultAction
import com.velvevex.core.recipes.actions.RecipeCategorySelectAction
import com.velvevex.core.recipes.actions.RecipeSelectAction
import com.velvevex.core.recipes.actions.RecipeSelectLoadingAction
import com.velvevex.core.recipes.actions.RecipeSelectProductResultAction
import com.velvevex.core.recipes.actions.RecipeSelectResultAction
import com.velvevex.core.recipes.actions.RecipesOverviewFilteredResultAction
import com.velvevex.core.recipes.actions.RecipesOverviewLoadingAction
import com.velvevex.core.recipes.actions.RecipesOverviewResultAction
import com.velvevex.core.recipes.actions.RecipesOverviewStartAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object RecipesReducers {

    /**
     * Each action class is bound to exactly one reducer, and the factories below are called once
     * when this combined reducer is built.
     */
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
        Reducers.matchClass<Action, MainState>()
            .`when`(RecipesOverviewStartAction::class.java, start())
            .`when`(RecipesOverviewLoadingAction::class.java, loading())
            .`when`(RecipesOverviewResultAction::class.java, result())
            .`when`(RecipesOverviewFilteredResultAction::class.java, filteredResult())
            .`when`(RecipeSelectAction::class.java, recipeSelect())
            .`when`(RecipeSelectLoadingAction::class.java, selectedLoading())
            .`when`(RecipeSelectResultAction::class.java, selectedResult())
            .`when`(RecipeCategorySelectAction::class.java, categorySelect())
            .`when`(RecipeCategoryLoadingAction::class.java, categoryLoading())
            .`when`(RecipeCategoryResultAction::class.java, categoryResult())
            .`when`(RecipeSelectProductResultAction::class.java, selectedProductRecipeResult())

    /**
     * Resets both recipesState and filterRecipesState to their initial values, discarding every
     * loaded result and selection.
     */
    private fun start(): Reducer<RecipesOverviewStartAction, MainState> =
        Reducer { _, state ->
            state.copy(
                recipesState = RecipesState.initial(),
                filterRecipesState = FilterRecipesState.initial()
            )
        }

    /**
     * Clears both overview results, so while the flag is set neither result is non-null.
     */
    private fun loading(): Reducer<RecipesOverviewLoadingAction, MainState> =
        Reducer { _, state ->
            state.copy(
                recipesState = state.recipesState.copy(
                    overviewLoading = true, overviewResult = null, filteredOverviewResult = null))
        }

    /**
     * Plain and filtered overview results exclude each other: storing one nulls the other.
     */
    private fun result(): Reducer<RecipesOverviewResultAction, MainState> =
        Reducer { action, state ->
            state.copy(
                recipesState = state.recipesState.copy(
                    overviewLoading = false, overviewResult = action.result, filteredOverviewResult = null))
        }

    private fun filteredResult(): Reducer<RecipesOverviewFilteredResultAction, MainState> =
        Reducer { action, state ->
            state.copy(
                recipesState = state.recipesState.copy(
                    overviewLoading = false, overviewResult = null, filteredOverviewResult = action.result))
        }

    /**
     * A recipe already in hand is wrapped as a successful Try, with no request and no loading
     * phase.
     */
    private fun recipeSelect(): Reducer<RecipeSelectAction, MainState> =
        Reducer { action, state ->
            state.copy(
                recipesState = state.recipesState.copy(
                    selectedLoading = false,
                    selectedRecipe = Try.successful(action.recipe)))
        }

    /**
     * Typed on Action because the action's contents are never read.
     */
    private fun selectedLoading(): Reducer<Action, MainState> =
        Reducer { _, state ->
            state.copy(
                recipesState = state.recipesState.copy(selectedLoading = true, selectedRecipe = null))
        }

    private fun selectedResult(): Reducer<RecipeSelectResultAction, MainState> =
        Reducer { action, state ->
            state.copy(
                recipesState = state.recipesState.copy(
                    selectedLoading = false, selectedRecipe = action.result))
        }

    private fun categorySelect(): Reducer<RecipeCategorySelectAction, MainState> =
        Reducer { action, state ->
            state.copy(
                recipesState = state.recipesState.copy(detailCategory = action.category, detailResult = null))
        }

    /**
     * Only productRecipes changes, and no loading flag is tied to this result.
     */
    private fun selectedProductRecipeResult(): Reducer<RecipeSelectProductResultAction, MainState> =
        Reducer { action, state ->
            state.copy(
                    recipesState = state.recipesState.copy(productRecipes = action.result))
        }

    /**
     * detailResult is kept while loading so that categoryResult can append the next page to it.
     */
    private fun categoryLoading(): Reducer<Action, MainState> =
        Reducer { _, state ->
            state.copy(
                recipesState = state.recipesState.copy(detailLoading = true))
        }

    private fun categoryResult(): Reducer<RecipeCategoryResultAction, MainState> =
        Reducer { action, state ->
            val oldResult = state.recipesState.detailResult
            // Null means the category was just selected (categorySelect clears it) or never
            // loaded, so nothing is merged.
            if (oldResult == null) {
                // first call
                return@Reducer state.copy(
                    recipesState = state.recipesState.copy(
                        detailLoading = false, detailResult = action.result))
            }
            // Example: an old page of 10 recipes plus a new page of 5 with nextPage X becomes one
            // page of 15 with nextPage X, so paging continues from the newest page.
            try {
                state.copy(
                    recipesState = state.recipesState.copy(
                        detailLoading = false,
                        detailResult = action.result?.map { page ->
                            val allRecipes = mutableListOf<Recipe>()
                            // A null results list adds nothing, so a page without results keeps
                            // the other page's recipes.
                            oldResult.get().results?.let { allRecipes.addAll(it) }
                            page.results?.let { allRecipes.addAll(it) }
                            Page(page.nextPage, allRecipes)
                        }
                    )
                )
            } catch (t: Throwable) {
                // If anything in the merge throws, such as reading the old Try, the new result
                // replaces the old one instead of being appended.
                state.copy(
                    recipesState = state.recipesState.copy(
                        detailLoading = false, detailResult = action.result))
            }
        }
}
