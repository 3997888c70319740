/*
 * Starts recipe network requests and reports them to the store as actions: a loading action is
 * dispatched, the call is enqueued, and its callback turns the outcome into the matching result
 * action. The two paging methods read the active filter or detail category plus the last result
 * from store state, so repeated calls walk forward one page at a time.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Converter

class RecipesActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    fun performLoadCategories() {
        store.dispatch(RecipesOverviewLoadingAction())
        api.getRecipeCategories(true).enqueue(getErrorHandlingCallback {
            RecipesOverviewResultAction(it)
        })
    }

    fun performLoadFilteredRecipes() {
        val category = store.state.filterRecipesState.currentFilter
        if (category != null) {
            val result = store.state.recipesState.filteredOverviewResult
            // Unwrapping a failed result throws, so a failure is treated as no page; result itself
            // stays non-null, which also blocks a fresh first-page load below.
            val page = result?.run { try { get() } catch(e: Throwable) { null } }

            // next page if one exists, first page only if nothing was loaded yet
            val call = page?.nextPage?.let {
                api.getPageOfRecipesForCategory(it)
            } ?: if(result == null) {
                api.getRecipes(category.id)
            } else {
                null
            }

            // A null call means there is no next page or the last load failed, so no loading
            // action is dispatched either.
            if(call != null) {
                store.dispatch(RecipesOverviewLoadingAction())
                call.enqueue(getErrorHandlingCallback {
                    RecipesOverviewFilteredResultAction(it)
                })
            }
        }
    }

    fun performLoadCategoryDetail() {
        val category = store.state.recipesState.detailCategory
        if (category != null) {
            val result = store.state.recipesState.detailResult
            val page = result?.run { try { get() } catch(e: Throwable) { null } }

            // Same paging rule as the filtered load: follow nextPage, and start from the first
            // page only when no result exists yet.
            val call = page?.nextPage?.let {
                api.getPageOfRecipesForCategory(it)
            } ?: if(result == null) {
                api.getRecipes(category.id)
            } else {
                null
            }

            if(call != null) {
                store.dispatch(RecipeCategoryLoadingAction())
                call.enqueue(getErrorHandlingCallback {
                    RecipeCategoryResultAction(it)
                })
            }
        }
    }

    fun performLoadRecipeForSlug(slug: String) {
        store.dispatch(RecipeSelectLoadingAction())
        api.getRecipe(slug).enqueue(getErrorHandlingCallback {
            RecipeSelectResultAction(it)
        })
    }

    /**
     * Dispatches no loading action first; only the result action reaches the store.
     */
    fun performLoadProductRecipes(productId: String) {
        api.getProductRecipes(productId).enqueue(getErrorHandlingCallback {
            RecipeSelectProductResultAction(it)
        })
    }
}
