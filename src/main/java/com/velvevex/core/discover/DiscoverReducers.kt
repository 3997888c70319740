/*
 * Builds the reducer for the discover slice of MainState. A load-start action raises the
 * featured-content loading flag, and the loaded action stores the API result and clears that flag.
 * Both paths return new state through data-class copies and never mutate the old state.
 */
package com.velvevex.core.discover

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.discover.actions.DiscoverFeaturedContentLoadedAction
import com.velvevex.core.discover.actions.DiscoverLoadFeaturedContentAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object DiscoverReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        return Reducers.matchClass<Action, MainState>()
            .`when`(DiscoverLoadFeaturedContentAction::class.java, loadingFeaturedContent())
            .`when`(DiscoverFeaturedContentLoadedAction::class.java, featuredContentLoaded())
    }

    private fun loadingFeaturedContent(): Reducer<Action, MainState> {
        return Reducer { _, state ->
            state.copy(
                discoverState = state.discoverState.copy(
                    featuredContentLoading = true
                )
            )
        }
    }

    private fun featuredContentLoaded(): Reducer<DiscoverFeaturedContentLoadedAction, MainState> {
        // Starts from DiscoverState.initial(), so the new discover state holds only the fresh
        // result with loading false, whatever it held before.
        return Reducer { action, state ->
            state.copy(
                discoverState = DiscoverState.initial().copy(
                    featuredContentResult = action.result,
                    featuredContentLoading = false
                )
            )
        }
    }
}
