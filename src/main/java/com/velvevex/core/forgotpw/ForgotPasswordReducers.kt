/*
 * Drives the forgot-password flow through four class-matched reducers, each returning a copied
 * MainState. The expected order is start, any number of inputs, submit, then complete. Start
 * clears loading and the previous result but keeps the typed email. Input replaces the email,
 * submit raises loading, and complete lowers it and stores the Try result. Start also resets the
 * login attempt counter.
 */
package com.velvevex.core.forgotpw

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.forgotpw.actions.ForgotPasswordCompleteAction
import com.velvevex.core.forgotpw.actions.ForgotPasswordInputAction
import com.velvevex.core.forgotpw.actions.ForgotPasswordStartAction
import com.velvevex.core.forgotpw.actions.ForgotPasswordSubmitAction
import com.velvevex.core.login.LoginState
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ForgotPasswordReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(ForgotPasswordStartAction::class.java, startReducer())
                    .`when`(ForgotPasswordInputAction::class.java, inputReducer())
                    .`when`(ForgotPasswordSubmitAction::class.java, submitReducer())
                    .`when`(ForgotPasswordCompleteAction::class.java, completeReducer())

    private fun startReducer(): Reducer<ForgotPasswordStartAction, MainState> =
            Reducer { action, state ->

                val forgotPasswordState = state.forgotPasswordState.copy(
                        loading = false,
                        result = null
                )

                // Resetting consecutiveAttempts to 0 ties this flow to login: opening
                // forgot-password clears any run of failed logins counted in LoginState.
                state.copy(
                        loginState = state.loginState.copy(
                                consecutiveAttempts = 0),
                        forgotPasswordState = forgotPasswordState
                )
            }

    private fun inputReducer(): Reducer<ForgotPasswordInputAction, MainState> =
            Reducer { action, state ->

                val forgotPasswordState = state.forgotPasswordState.copy(
                        email = action.value
                )

                state.copy(
                        forgotPasswordState = forgotPasswordState
                )
            }

    /**
     * The previous result is not cleared here, so it stays visible until complete overwrites it or
     * a new start clears it.
     */
    private fun submitReducer(): Reducer<ForgotPasswordSubmitAction, MainState> =
            Reducer { action, state ->

                val forgotPasswordState = state.forgotPasswordState.copy(
                        loading = true
                )

                state.copy(
                        forgotPasswordState = forgotPasswordState
                )
            }

    /**
     * action.result may hold a success or a failure; both end loading, so the view stops waiting
     * in either case.
     */
    private fun completeReducer(): Reducer<ForgotPasswordCompleteAction, MainState> =
            Reducer { action, state ->

                val forgotPasswordState = state.forgotPasswordState.copy(
                        loading = false,
                        result = action.result
                )

                state.copy(
                        forgotPasswordState = forgotPasswordState
                )
            }
}
