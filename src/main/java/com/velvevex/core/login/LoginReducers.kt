/*
 * Dispatches login actions to reducers that each return an updated copy of the main state. Field
 * edits change the email or password. Start resets the login state. Submit turns loading on.
 * Completion turns loading off, stores the result and counts failures caused by rejected
 * credentials.
 */
package com.velvevex.core.login

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.api.ApiException
import com.velvevex.core.login.actions.LoginCompleteAction
import com.velvevex.core.login.actions.LoginFieldAction
import com.velvevex.core.login.actions.LoginStartAction
import com.velvevex.core.login.actions.LoginSubmitAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object LoginReducers {

    @JvmStatic
    fun reducer(): Reducer<Action?, MainState> {
        // The chained `when` calls register one reducer per action class, so each action reaches
        // only the reducer for its class.
        return Reducers.matchClass<Action?, MainState>()
                .`when`(LoginFieldAction::class.java, inputReducer())
                .`when`(LoginStartAction::class.java, startReducer())
                .`when`(LoginSubmitAction::class.java, submitReducer())
                .`when`(LoginCompleteAction::class.java, completeReducer())
    }

    private fun inputReducer(): Reducer<LoginFieldAction?, MainState> {
        return Reducer<LoginFieldAction?, MainState> { action, state ->
            when(action!!.field) {
                // The email is also written into the forgot-password state, keeping both emails
                // equal.
                LoginFieldAction.EMAIL -> state.copy(loginState = state.loginState.copy(email = action.value), forgotPasswordState = state.forgotPasswordState.copy(email = action.value))
                LoginFieldAction.PASSWORD -> state.copy(loginState = state.loginState.copy(password = action.value))
                else -> state
            }
        }
    }

    private fun startReducer(): Reducer<LoginStartAction?, MainState> {
        // Discards any earlier email, password, result and attempt count.
        return Reducer<LoginStartAction?, MainState> { _, state -> state.copy(loginState = LoginState.initial()) }
    }

    private fun submitReducer(): Reducer<LoginSubmitAction?, MainState> {
        return Reducer<LoginSubmitAction?, MainState> { _, state -> state.copy(loginState = state.loginState.copy(loading = true)) }
    }

    private fun completeReducer(): Reducer<LoginCompleteAction?, MainState> {
        return Reducer<LoginCompleteAction?, MainState> { action, state ->
            var loginState = state.loginState.copy(loading = false, result = action!!.result)

            // Count failed attempts caused by rejected credentials
            try {
                // A failure surfaces as a throwable from get(); a null result is skipped by ?. and
                // leaves the count unchanged.
                action.result?.get()
            } catch (e: Throwable) {
                // Only an ApiException with HTTP 401 increments the count, for example 4 becomes
                // 5. Other errors and successes leave it as it was.
                if (e is ApiException && e.httpCode == 401) {
                    loginState = loginState.copy(consecutiveAttempts = loginState.consecutiveAttempts + 1)
                }
            }

            state.copy(loginState = loginState)
        }
    }
}
