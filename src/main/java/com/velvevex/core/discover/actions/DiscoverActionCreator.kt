/*
 * Starts a featured-content fetch from the CMS service and turns its completion into an action for
 * the discover reducer.
 */
package com.velvevex.core.discover.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.api.LidlCmsService
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class DiscoverActionCreator @Inject constructor(api: LidlApi, store: MainStore,
                                                errorConverter: Converter<ResponseBody, ApiError>,
                                                private val cmsService: LidlCmsService) : LidlApiActionCreator(api, store, errorConverter) {

    fun performGetFeaturedContent() {
        val state = store.state.discoverState
        val hasFailed = state.featuredContentResult != null && !state.featuredContentResult.isSuccess
        // A fetch runs only when idle and when there is no result or the last one failed. A stored
        // success or a pending request makes the call a no-op, while a failure allows a retry.
        if (!state.featuredContentLoading && (state.featuredContentResult == null || hasFailed)) {
            // This is dispatched before enqueueing so the loading flag is set and later calls are
            // skipped while the request waits.
            store.dispatch(DiscoverLoadFeaturedContentAction())
            cmsService.featuredContent.enqueue(
                    getErrorHandlingCallback { result -> DiscoverFeaturedContentLoadedAction(result) }
            )
        }
    }
}
