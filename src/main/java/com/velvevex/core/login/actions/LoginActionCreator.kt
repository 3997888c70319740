/*
 * Starts a login for one of four sign-in methods. Each method first dispatches LoginSubmitAction
 * to the store. It then builds LoginParams and enqueues the login call asynchronously. The
 * inherited callback builder gets a lambda that wraps the call's result in a LoginCompleteAction
 * tagged with that sign-in method. The email path reads its credentials from the store's
 * loginState rather than from arguments, so those fields must already hold the user's input.
 */
package com.velvevex.core.login.actions

import com.velvevex.core.MainStore
import com.velvevex.core.analytics.Event
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.api.LoginParams
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class LoginActionCreator @Inject constructor(api: LidlApi,
                                             store: MainStore,
                                             errorConverter: Converter<ResponseBody, ApiError>) : LidlApiActionCreator(api, store, errorConverter) {

    fun performLogin(captchaToken: String) {
        store.dispatch(LoginSubmitAction())
        // Trimming drops stray spaces around the email and password; the captcha token is passed
        // unchanged.
        val loginParams = LoginParams(store.state.loginState.email.trim(), store.state.loginState.password.trim(), captchaToken)
        api.login(loginParams)
                .enqueue(getErrorHandlingCallback({ value -> LoginCompleteAction(value, Event.AuthenticationMethod.EMAIL) }))
    }

    fun performGoogleLogin(email: String, token: String) {
        store.dispatch(LoginSubmitAction())
        val googleLoginParams = LoginParams(email, googleToken = token)
        api.login(googleLoginParams)
            .enqueue(getErrorHandlingCallback({ value -> LoginCompleteAction(value, Event.AuthenticationMethod.GOOGLE) }))
    }

    fun performFacebookLogin(email: String, token: String) {
        store.dispatch(LoginSubmitAction())
        val facebookLoginParams = LoginParams(email, facebookToken = token)
        api.login(facebookLoginParams)
            .enqueue(getErrorHandlingCallback({ value -> LoginCompleteAction(value, Event.AuthenticationMethod.FACEBOOK) }))
    }

    fun performAppleLogin(token: String) {
        store.dispatch(LoginSubmitAction())
        // Only the token is passed; every other LoginParams field takes its default.
        val appleLoginParams = LoginParams(appleToken = token)
        api.login(appleLoginParams)
            .enqueue(getErrorHandlingCallback({ value -> LoginCompleteAction(value, Event.AuthenticationMethod.APPLE) }))
    }
}
