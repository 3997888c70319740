/*
 * Starts a password change by dispatching a submit action, building the request from the store's
 * token and form passwords, and queueing it so that its result returns as a
 * ChangePasswordCompleteAction.
 */
package com.velvevex.core.changepw.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.ChangePasswordParams
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class ChangePasswordActionCreator @Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {
    fun performChangePassword() {
        store.dispatch(ChangePasswordSubmitAction())

        val token = store.state.userState.token
        val params = ChangePasswordParams(
            store.state.changePasswordState.oldPassword,
            store.state.changePasswordState.newPassword
        )

        // enqueue runs the call asynchronously, and the lambda wraps whatever result it receives
        // in the completion action.
        api.changePassword(token, params).enqueue(getErrorHandlingCallback {
            ChangePasswordCompleteAction(it)
        })
    }
}
