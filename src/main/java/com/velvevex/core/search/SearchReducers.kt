package com.velvevex.core.search

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.search.actions.SearchInputAction
import com.velvevex.core.search.actions.SearchModeAction
import com.velvevex.core.search.actions.SearchProductsLoadingAction
import com.velvevex.core.search.actions.SearchProductsResultAction
import com.velvevex.core.search.actions.SearchRecipesLoadingAction
import com.velvevex.core.search.actions.SearchRecipesResultAction
import com.velvevex.core.search.actions.SearchStartAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

/** All reducers concerning search. */
object SearchReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(SearchStartAction::class.java, startReducer())
                    .`when`(SearchInputAction::class.java, inputReducer())
                    .`when`(SearchModeAction::class.java, modeReducer())
                    .`when`(SearchProductsLoadingAction::class.java, Reducer { _, state ->
                        state.copy(searchState = state.searchState.copy(productsLoading = true))
                    })
                    .`when`(SearchRecipesLoadingAction::class.java, Reducer { _, state ->
                        state.copy(searchState = state.searchState.copy(recipesLoading = true))
                    })
                    .`when`(SearchProductsResultAction::class.java, Reducer { action, state ->
                        state.copy(searchState = state.searchState.copy(productsLoading = false,
                                productsResult = appendPage(state.searchState.productsResult, action.result)))
                    })
                    .`when`(SearchRecipesResultAction::class.java, Reducer { action, state ->
                        state.copy(searchState = state.searchState.copy(recipesLoading = false,
                                recipesResult = appendPage(state.searchState.recipesResult, action.result)))
                    })

    private fun startReducer() = Reducer<SearchStartAction, MainState> { action, state ->
        state.copy(searchState = SearchState.initial().copy(currentMode = action.mode, query = action.query))
    }

    /** A new query drops the pages of the old one, so the next search starts from the first page. */
    private fun inputReducer() = Reducer<SearchInputAction, MainState> { action, state ->
        state.copy(searchState = state.searchState.copy(query = action.value, productsLoading = false,
                recipesLoading = false, productsResult = null, recipesResult = null))
    }

    private fun modeReducer() = Reducer<SearchModeAction, MainState> { action, state ->
        state.copy(searchState = state.searchState.copy(currentMode = action.mode))
    }

    /**
     * A null result clears the pages; the first page is stored as it is; a later page is appended
     * to the pages before it and brings its own next link. A failure replaces the pages.
     */
    private fun <T> appendPage(current: Try<Page<T>>?, fetched: Try<Page<T>>?): Try<Page<T>>? {
        if (current == null || fetched == null) {
            return fetched
        }
        return try {
            val fetchedPage = fetched.get()
            val results = mutableListOf<T>()
            current.get().results?.let { results.addAll(it) }
            fetchedPage.results?.let { results.addAll(it) }
            Try.successful(Page(fetchedPage.nextPage, results))
        } catch (error: Throwable) {
            fetched
        }
    }
}
