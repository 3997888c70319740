/*
 * Routes each store-search action class to a reducer that returns a new MainState with a modified
 * copy of storeSearchState and leaves the rest of the state unchanged. A search starts with
 * StoreSearchAction, which clears the result and sets loading. It ends with
 * StoreSearchResultAction or IndividualStoreResultAction, which clear loading. Store openings
 * follow the same pattern with LoadStoreOpeningsAction and StoreOpeningsResultAction, using their
 * own loadingOpenings flag. StoreSearchStartAction discards all search state by restoring
 * StoreSearchState.initial().
 */
package com.velvevex.core.storesearch

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.function.Try
import com.velvevex.core.function.TryMapFunction
import com.velvevex.core.model.Page
import com.velvevex.core.model.Store
import com.velvevex.core.model.StoreOpening
import com.velvevex.core.storesearch.actions.IndividualStoreResultAction
import com.velvevex.core.storesearch.actions.LoadStoreOpeningsAction
import com.velvevex.core.storesearch.actions.StoreOpeningsResultAction
import com.velvevex.core.storesearch.actions.StoreSearchAction
import com.velvevex.core.storesearch.actions.StoreSearchInputAction
import com.velvevex.core.storesearch.actions.StoreSearchResultAction
import com.velvevex.core.storesearch.actions.StoreSearchSelectAction
import com.velvevex.core.storesearch.actions.StoreSearchStartAction

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object StoreSearchReducers {

    /**
     * Static so that Java callers can get the combined reducer without going through the object
     * instance.
     */
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        return Reducers.matchClass<Action, MainState>()
                .`when`(StoreSearchStartAction::class.java, startReducer())
                .`when`(StoreSearchInputAction::class.java, inputReducer())
                .`when`(StoreSearchAction::class.java, loadingReducer())
                .`when`(StoreSearchResultAction::class.java, searchCompleteReducer())
                .`when`(StoreSearchSelectAction::class.java, selectReducer())
                .`when`(LoadStoreOpeningsAction::class.java, loadingOpeningsReducer())
                .`when`(StoreOpeningsResultAction::class.java, openingsResultReducer())
                .`when`(IndividualStoreResultAction::class.java, individualStoreReducer())
    }

    private fun inputReducer(): Reducer<StoreSearchInputAction, MainState> {
        return Reducer { action, state ->
            state.copy(
                    storeSearchState = state.storeSearchState.copy(
                            searchString = action.value
                    )
            )
        }
    }

    /**
     * Replaces every field, including the query and the selected store, with the initial values.
     */
    private fun startReducer(): Reducer<StoreSearchStartAction, MainState> {
        return Reducer { action, state ->
            state.copy(
                    storeSearchState = StoreSearchState.initial()
            )
        }
    }

    private fun selectReducer(): Reducer<StoreSearchSelectAction, MainState> {
        return Reducer { action, state ->
            state.copy(
                    storeSearchState = state.storeSearchState.copy(
                            selectedStore = action.value
                    )
            )
        }
    }

    /**
     * Declared for plain Action because both searches and single-store loads dispatch
     * StoreSearchAction to it; the old result is set to null so that stale results do not show
     * during loading.
     */
    private fun loadingReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            state.copy(
                    storeSearchState = state.storeSearchState.copy(
                            searchResult = null,
                            loading = true
                    )
            )
        }
    }

    /**
     * selectedStore is always cleared, so a finished search shows results rather than an earlier
     * detail view. Coordinates are always overwritten, so a text search after a location search
     * drops the old coordinates.
     */
    private fun searchCompleteReducer(): Reducer<StoreSearchResultAction, MainState> {
        return Reducer { action, state ->
            // clear the entered text only if the search didn't return a result
            var storeSearchState = state.storeSearchState.copy(
                    selectedStore = null,
                    searchResult = action.result,
                    searchLatitude = action.searchLatitude,
                    searchLongitude = action.searchLongitude,
                    loading = false,
                    lastSearchMethod = action.searchMethod
            )
            // Only a null result empties the query; a failed Try is still a non-null object, so
            // the typed text is kept.
            if (action.result == null) {
                storeSearchState = storeSearchState.copy(searchString = "")
            }

            state.copy(
                    storeSearchState = storeSearchState
            )
        }
    }

    private fun loadingOpeningsReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            state.copy(
                    storeSearchState = state.storeSearchState.copy(
                            openingsResult = null,
                            loadingOpenings = true
                    )
            )
        }
    }

    private fun openingsResultReducer(): Reducer<StoreOpeningsResultAction, MainState> {
        return Reducer { action, state ->
            val openingsResult: Try<List<StoreOpening>>? = action?.result?.flatMap {
                if (it.isEmpty()) {
                    Try.failure<List<StoreOpening>>(Exception())
                } else {
                    Try.successful(it)
                }
            }

            state.copy(
                    storeSearchState = state.storeSearchState.copy(
                            openingsResult = openingsResult,
                            loadingOpenings = false
                    )
            )
        }
    }

    /**
     * loading is cleared whatever the outcome, ending the state set by loadingReducer for
     * performLoadIndividualStore.
     */
    private fun individualStoreReducer(): Reducer<IndividualStoreResultAction, MainState> {
        return Reducer { action, state ->
            val storeSearchState = state.storeSearchState.copy(
                    loading = false
            )

            state.copy(
                    storeSearchState = action.result.let {
                        // A null result clears searchResult but leaves any existing selectedStore
                        // as it was.
                        if (it == null) {
                            storeSearchState.copy(
                                    searchResult = null
                            )
                        } else {
                            // orElse(null) gives the store or null. The store is also wrapped as a
                            // one-item Page so that results and detail stay consistent. A single
                            // store s becomes Page(null, [s]).
                            storeSearchState.copy(
                                    selectedStore = it.orElse(null),
                                    searchResult = it.map(TryMapFunction<Store, Page<Store>> { store -> Page(null, listOf(store)) })
                            )
                        }
                    }
            )
        }
    }
}
