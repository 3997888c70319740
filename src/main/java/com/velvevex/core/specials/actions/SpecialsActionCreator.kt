package com.velvevex.core.specials.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import com.velvevex.core.mystore.CurrentStoreRepository
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

/**
 * Issues specials requests, which wait until the current store id is known.
 */
class SpecialsActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>,
    private val currentStoreRepository: CurrentStoreRepository
) : LidlApiActionCreator(api, store, errorConverter) {

    /**
     * Makes a request to retrieve the specials of the current store, once its store id is known.
     */
    fun performLoadSpecials() {
        // Loading is dispatched first, even when the store id is not known yet.
        store.dispatch(SpecialsOverviewLoadAction())
        currentStoreRepository.performApiCallAwaitingStoreId(
                { storeId ->
                    api.getSpecials(storeId)
                },
                { transform ->
                    getErrorHandlingCallback(transform)
                },
                { result ->
                    SpecialsOverviewResultAction(result)
                }
        )
    }

    /**
     * Makes a request to load the detail of the selected special in the current store.
     *
     * Nothing is requested while a detail is loading or when no special is selected.
     */
    fun performLoadSpecialDetail() {
        // The selected id is read once, before any guard or request.
        val specialId = store.state.specialsState.currentSpecialId

        // A running detail load blocks a second request for the same state.
        val canRequestDetail = !store.state.specialsState.currentSpecialLoading && specialId != null
        if (!canRequestDetail) return

        store.dispatch(SpecialDetailLoadAction())

        currentStoreRepository.performApiCallAwaitingStoreId(
                { storeId ->
                    api.getSpecialById(specialId!!, storeId)
                },
                { transform ->
                    getErrorHandlingCallback(transform)
                },
                { result ->
                    SpecialDetailResultAction(result)
                }
        )
    }
}
