/*
 * Routes each store action by its class to a reducer that returns a new MainState whose
 * myStoreState is a modified copy, leaving the rest of the state as it was. Two request cycles run
 * side by side. MyStoreLoadAction followed by MyStoreCompleteAction drives result and loading.
 * DefaultStoreLoadAction followed by DefaultStoreResultAction drives defaultStore and
 * defaultStoreLoading. SetStoreCompleteAction from store search empties the my-store result.
 */
package com.velvevex.core.mystore.actions

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.storesearch.actions.SetStoreCompleteAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object MyStoreReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> = Reducers.matchClass<Action, MainState>()
            .`when`(MyStoreLoadAction::class.java, loadReducer())
            .`when`(MyStoreCompleteAction::class.java, completeReducer())
            .`when`(DefaultStoreLoadAction::class.java, defaultStoreLoading())
            .`when`(DefaultStoreResultAction::class.java, defaultStoreResult())
            .`when`(SetStoreCompleteAction::class.java, invalidateMyStore())

    private fun loadReducer() = Reducer<MyStoreLoadAction, MainState> { _, state ->
        state.copy(myStoreState = state.myStoreState.copy(result = null, loading = true))
    }

    private fun completeReducer() = Reducer<MyStoreCompleteAction, MainState> { action, state ->
        state.copy(myStoreState = state.myStoreState.copy(result = action.result, loading = false))
    }

    private fun defaultStoreLoading() = Reducer<Action, MainState> { _, state ->
        state.copy(myStoreState = state.myStoreState.copy(defaultStore = null, defaultStoreLoading = true))
    }

    private fun defaultStoreResult() = Reducer<DefaultStoreResultAction, MainState> { action, state ->
        state.copy(myStoreState = state.myStoreState.copy(defaultStore = action.result, defaultStoreLoading = false))
    }

    /**
     * Also drops loading, so a pending my-store request stops showing as loading; if its
     * MyStoreCompleteAction arrives later, completeReducer still writes that result.
     */
    private fun invalidateMyStore() = Reducer<Action, MainState> { _, state ->
        state.copy(myStoreState = state.myStoreState.copy(result = null, loading = false))
    }

}
