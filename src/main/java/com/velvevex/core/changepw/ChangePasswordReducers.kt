/*
 * Maps each change-password action, by its class, to a reducer that returns a new MainState in
 * which only changePasswordState is replaced. Start resets the form to empty fields. Each input
 * action overwrites one of the three password fields. Submit only raises the loading flag, and
 * completion clears the form but keeps the request's result for display.
 */
package com.velvevex.core.changepw

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.changepw.actions.ChangePasswordCompleteAction
import com.velvevex.core.changepw.actions.ChangePasswordInputAction
import com.velvevex.core.changepw.actions.ChangePasswordInputAction.Field
import com.velvevex.core.changepw.actions.ChangePasswordStartAction
import com.velvevex.core.changepw.actions.ChangePasswordSubmitAction
import kotlin.jvm.JvmStatic
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ChangePasswordReducers {

    /**
     * Dispatch is by exact action class, so an action type not listed here is left unchanged by
     * this reducer.
     */
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
        Reducers.matchClass<Action, MainState>()
            .`when`(ChangePasswordStartAction::class.java, startReducer())
            .`when`(ChangePasswordInputAction::class.java, inputReducer())
            .`when`(ChangePasswordSubmitAction::class.java, loadingReducer())
            .`when`(ChangePasswordCompleteAction::class.java, loadedReducer())

    private fun startReducer(): Reducer<ChangePasswordStartAction, MainState> =
        Reducer { action, state ->
            state.copy(changePasswordState = ChangePasswordState.initial())
        }

    private fun inputReducer(): Reducer<ChangePasswordInputAction, MainState> =
        Reducer { action, state ->
            val value = action.value

            // The when is exhaustive over Field, so adding a new field value makes this fail to
            // compile until a branch is added.
            when (action.field) {
                Field.OLD_PASSWORD -> state.copy(changePasswordState = state.changePasswordState.copy(oldPassword = value))
                Field.NEW_PASSWORD -> state.copy(changePasswordState = state.changePasswordState.copy(newPassword = value))
                Field.CONFIRM_PASSWORD -> state.copy(changePasswordState = state.changePasswordState.copy(confirmPassword = value))
            }
        }

    /**
     * Only sets loading; the entered passwords stay as typed while the request runs.
     */
    private fun loadingReducer(): Reducer<ChangePasswordSubmitAction, MainState> =
        Reducer { action, state ->
            state.copy(changePasswordState = state.changePasswordState.copy(loading = true))
        }

    /**
     * Builds on initial(), so the three password fields are cleared on success and on failure
     * alike, and only the result and loading=false remain.
     */
    private fun loadedReducer(): Reducer<ChangePasswordCompleteAction, MainState> =
        Reducer { action, state ->
            state.copy(
                changePasswordState = ChangePasswordState
                    .initial().copy(
                        loading = false,
                        result = action.result
                    )
            )
        }
}
