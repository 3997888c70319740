/*
 * Starts the loads for the category list, for pages of products in a detail category and for pages
 * of products in a filter category. Each load dispatches a loading action, reads the sort and a
 * launch flag from store state, and hands the API call to a callback that turns the Try outcome
 * into the matching result action. The two paging loads share one rule: follow the cached result's
 * nextPage if it has one, otherwise request page 0 only when nothing is cached yet. Once a cached
 * result has no next page, calling them again does nothing.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action
import com.velvevex.core.MainStore
import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.categories.CategoriesState
import com.velvevex.core.function.Try
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Category
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product
import com.velvevex.core.mystore.CurrentStoreRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter

/**
 * Holds the repository only for calls that must wait for the value it supplies; the api, store and
 * error converter are handed to the base class.
 */
class CategoriesActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>,
    private val currentStoreRepository: CurrentStoreRepository
) : LidlApiActionCreator(api, store, errorConverter) {

    /**
     * Loads the full category list with the current filter's sort, with no paging and no in-flight
     * guard.
     */
    fun performLoadCategories() {
        // Dispatched before any state is read or the request starts, so the loading state is
        // already set when the result arrives.
        store.dispatch(CategoriesLoadingAction())
        val sort = store.state.filterProductsState.currentFilter.sort
        val myLidlDealsPageLaunched =
            store.state.myLidlDealsState.myLidlDealsPageLaunched

        // The request is built lazily: the first lambda gets the repository's value as its
        // argument and passes it to the api, so the call is made only when the repository runs it.
        currentStoreRepository.performApiCallAwaitingStoreId(
            { api.getCategories(true, it, sort, myLidlDealsPageLaunched) },
            { getErrorHandlingCallback(it) },
            { CategoriesResultAction(it) }
        )
    }

    /**
     * This fetches the Product detail for the currently selected Category.
     * Uses the cached navigation url for the next page if available, else requests the first page
     * if nothing has been loaded yet.
     */
    fun performLoadCategoryDetail() {
        // Captured once, so the selection and loading flag checked below come from the same state
        // snapshot.
        val categoriesState = store.state.categoriesState

        // With no detail category selected, the method does nothing.
        categoriesState.detailCategory?.let { selectedCategory: Category ->

            if (categoriesState.detailLoading)
                // Skips the call while a detail load is in flight, so scrolling cannot queue the
                // same page twice.
                return

            val detailResult = store.state.categoriesState.detailResult
            // Null both when nothing has been loaded and when the loaded page has no next page;
            // the two branches below tell these apart through detailResult.
            val nextPage = detailResult?.safeGet()?.nextPage
            val myLidlDealsPageLaunched =
                store.state.myLidlDealsState.myLidlDealsPageLaunched


            // Example: on the first call detailResult is null, so page 0 is requested; if that
            // page has a nextPage, the next call fetches it directly; after the last page neither
            // branch runs.
            if (nextPage != null) {
                val call = api.getPageOfProductsForCategory(nextPage)
                // Dispatched after the call is built and before it is enqueued, so the loading
                // flag is set before any response can come back.
                store.dispatch(CategoryDetailLoadingAction())
                call.enqueue(getErrorHandlingCallback {
                    CategoryDetailResultAction(it)
                })
            } else if (detailResult == null) {
                // First-page path: the sort is read from state when the lambda runs, not when this
                // method is called.
                store.dispatch(CategoryDetailLoadingAction())
                currentStoreRepository.performApiCallAwaitingStoreId(
                    {
                        api.getProductsForCategory(
                            selectedCategory.code,
                            it,
                            store.state.filterProductsState.currentFilter.sort,
                            0,
                            myLidlDealsPageLaunched
                        )
                    },
                    { getErrorHandlingCallback(it) },
                    { CategoryDetailResultAction(it) }
                )
            }
        }
    }

    /**
     * This fetches the Product detail for the currently selected Filter Category.
     * Uses the cached navigation url for the next page if available, else requests the first page
     * if nothing has been loaded yet.
     */
    fun performLoadFilteredCategories() {
        // Same paging pattern as the detail load, but driven by the category chosen in the current
        // filter.
        val categoriesState = store.state.categoriesState
        val selectedFilterCategory = store.state.filterProductsState.currentFilter.category

        // Returns early when no filter category is chosen or while the overview loading flag is
        // set.
        if (selectedFilterCategory == null || categoriesState.overviewLoading)
            return

        val filteredResult = store.state.categoriesState.filteredOverviewResult
        // Null when nothing is cached yet or when the cached page has no next page.
        val nextPage = filteredResult?.safeGet()?.nextPage

        val myLidlDealsPageLaunched = store.state.myLidlDealsState.myLidlDealsPageLaunched

        // A cached page with a next page is extended by following its navigation URL as is.
        if (nextPage != null) {
            val call = api.getPageOfProductsForCategory(nextPage)
            store.dispatch(FilteredCategoryLoadingAction())
            call.enqueue(getErrorHandlingCallback {
                FilteredCategoryResultAction(it)
            })
        } else if (filteredResult == null) {
            // Nothing is cached yet, so page 0 is requested for the filter category's code.
            store.dispatch(FilteredCategoryLoadingAction())
            currentStoreRepository.performApiCallAwaitingStoreId(
                {
                    api.getProductsForCategory(
                        selectedFilterCategory.code,
                        it,
                        store.state.filterProductsState.currentFilter.sort,
                        0,
                        myLidlDealsPageLaunched
                    )
                },
                { getErrorHandlingCallback(it) },
                { FilteredCategoryResultAction(it) }
            )
        }
    }
}
