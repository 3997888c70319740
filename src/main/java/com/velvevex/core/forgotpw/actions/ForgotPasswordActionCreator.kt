/*
 * Sends a password-reset request. It marks the submission in the store, builds the request from
 * the email held in forgot-password state plus the injected redirect URL, and enqueues it with a
 * callback whose result becomes a ForgotPasswordCompleteAction.
 */
package com.velvevex.core.forgotpw.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.ApiModule
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.api.RequestPasswordResetParams
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import javax.inject.Named
import okhttp3.ResponseBody
import retrofit2.Converter

class ForgotPasswordActionCreator @Inject constructor(
	api: LidlApi,
	store: MainStore,
	converter: Converter<ResponseBody, ApiError>,
	@param:Named(ApiModule.FORGOT_PW_REDIRECT_URL)
	private val redirectUrl: String
) : LidlApiActionCreator(api, store, converter) {

	fun performForgotPassword() {
		store.dispatch(ForgotPasswordSubmitAction())
		// The email is read from store state at call time, so the input action must already have
		// stored it before this call.
		val forgotPasswordRequest =
			RequestPasswordResetParams(store.state.forgotPasswordState.email, redirectUrl)
		val callback = getErrorHandlingCallback { result -> ForgotPasswordCompleteAction(result) }
		api.requestPasswordReset(forgotPasswordRequest).enqueue(callback)
	}
}
