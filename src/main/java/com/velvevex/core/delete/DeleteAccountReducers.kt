/*
 * Folds each DeleteAction into MainState by storing its result in deleteAccountState and copying
 * every other field as it was.
 */
package com.velvevex.core.delete

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.account.actions.DeleteAction

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object DeleteAccountReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
        Reducers.matchClass<Action, MainState>()
            .`when`(DeleteAction::class.java, result())


    /**
     * Replaces the stored result wholesale, so a later DeleteAction overwrites an earlier outcome.
     */
    private fun result(): Reducer<DeleteAction, MainState> {
        return Reducer { action, state ->
            val result = action.result
            state.copy(
                deleteAccountState = state.deleteAccountState.copy(result = result)
            )

        }
    }
}
