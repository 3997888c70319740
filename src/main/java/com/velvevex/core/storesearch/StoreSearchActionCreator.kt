/*
 * Starts store searches, store selection and opening lookups by first dispatching a loading
 * action, then enqueuing an asynchronous API call. The inherited error-handling callback turns
 * each call's outcome into a result action through the lambda given here. The reducers handle each
 * pair of actions, so the loading action must come before the call's result. Text search reads its
 * query from storeSearchState.searchString, so the input action must already have stored it.
 * Suggestion and location searches send coordinates instead.
 */
package com.velvevex.core.storesearch

import com.velvevex.core.MainStore
import com.velvevex.core.account.actions.UpdateAccountAction
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import com.velvevex.core.model.Store
import com.velvevex.core.storesearch.actions.IndividualStoreResultAction
import com.velvevex.core.storesearch.actions.LoadStoreOpeningsAction
import com.velvevex.core.storesearch.actions.SetStoreCompleteAction
import com.velvevex.core.storesearch.actions.StoreOpeningsResultAction
import com.velvevex.core.storesearch.actions.StoreSearchAction
import com.velvevex.core.storesearch.actions.StoreSearchResultAction

import javax.inject.Inject

import okhttp3.ResponseBody

import retrofit2.Converter

class StoreSearchActionCreator @Inject constructor(api: LidlApi,
                                                   store: MainStore,
                                                   errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

    /**
     * The query comes from state, not from a parameter, and the result records no coordinates, so
     * searchLatitude and searchLongitude are reset to null.
     */
    fun performStoreTextSearch() {
        store.dispatch(StoreSearchAction())
        api.searchForStores(
                store.state.storeSearchState.searchString, null, null, null, null)
                .enqueue(this.getErrorHandlingCallback { t -> StoreSearchResultAction(t, null, null, SearchMethod.MANUAL_INPUT) })
    }

    /**
     * Coordinates go to the API but are left out of the result action, so state keeps no
     * coordinates for suggestion searches.
     */
    fun performStoreSuggestionSearch(latitude: Double?, longitude: Double?) {
        store.dispatch(StoreSearchAction())
        api.searchForStores(
                null, null, null, latitude, longitude)
                .enqueue(this.getErrorHandlingCallback { t -> StoreSearchResultAction(t, null, null, SearchMethod.SUGGESTION) })
    }

    /**
     * This is the only search that passes its coordinates on to the result action, so the reducer
     * can store them; a null radius is sent through unchanged.
     */
    fun performCurrentLocationSearch(latitude: Double?, longitude: Double?, searchRadius: Int?) {
        store.dispatch(StoreSearchAction())
        api.searchForStores(
                null, null, searchRadius, latitude, longitude)
                .enqueue(this.getErrorHandlingCallback { t -> StoreSearchResultAction(t, latitude, longitude, SearchMethod.LOCATION) })
    }

    /**
     * Same location search with no radius.
     */
    fun performCurrentLocationSearch(latitude: Double?, longitude: Double?) {
        performCurrentLocationSearch(latitude, longitude, null)
    }

    fun performSetStore(selectedStore: Store?) {
        val user = store.state.userState.user
        val token = store.state.userState.token
        // If any of user, token or store is null, the method does nothing, so neither
        // UpdateAccountAction nor SetStoreCompleteAction is dispatched.
        if (user != null && selectedStore != null && token != null) {
            store.dispatch(UpdateAccountAction())
            // Sets the store and attaches the current device id to the update.
            val updatedUser = user.copy(
                    storeId = selectedStore.id
                    , deviceId = store.state.deviceId
            )
            api.updateUser(token, updatedUser)
                    .enqueue(this.getErrorHandlingCallback { t -> SetStoreCompleteAction(t) })
        }
    }

    fun performLoadStoreOpenings() {
        store.dispatch(LoadStoreOpeningsAction())
        api.storeOpenings
                .enqueue(this.getErrorHandlingCallback { t -> StoreOpeningsResultAction(t) })
    }

    /**
     * Reuses StoreSearchAction so that the same loading flag and cleared result apply to a
     * single-store fetch.
     */
    fun performLoadIndividualStore(storeId: String?) {
        store.dispatch(StoreSearchAction())
        api.getStoreById(storeId)
                .enqueue(this.getErrorHandlingCallback { t -> IndividualStoreResultAction(t) })
    }
}
