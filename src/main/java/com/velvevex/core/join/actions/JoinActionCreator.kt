/*
 * Starts the join network calls. It hands each response, through the base class's error-handling
 * callback, to a completion action built from that response.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.MainStore
import com.velvevex.core.analytics.Event
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import okhttp3.ResponseBody
import retrofit2.Converter
import javax.inject.Inject

internal class JoinActionCreator
@Inject constructor(
    api: LidlApi,
    store: MainStore,
    errorConverter: Converter<ResponseBody, ApiError>) : LidlApiActionCreator(api, store, errorConverter) {

    fun performJoin(token: String?) {
        // Returning while loading keeps a repeated submit from starting a second register call.
        if (store.getState().joinState.loading) { return }
        store.dispatch(JoinSubmitAction())
        val deviceId = store.getState().deviceId
        val user = store.getState().joinState.user.copy(
                    captchaToken = token, deviceId = deviceId)
        val call = api.register(user)
        // Google wins if both tokens are set, and with neither token the join counts as EMAIL.
        val method =
                when {
                    user.credentials.googleToken != null -> Event.AuthenticationMethod.GOOGLE
                    user.credentials.facebookToken != null -> Event.AuthenticationMethod.FACEBOOK
                    else -> Event.AuthenticationMethod.EMAIL
                }
        call.enqueue(getErrorHandlingCallback { JoinCompleteAction(it, method) })
    }

    fun getLiteMemberFromLLID(token: String?, LLID: String?) {
        // Both lookups pass the fixed platform string "android" and report through
        // JoinSetLiteMemberAction.
        api.getLiteMemberByLLID(token, "android", LLID).enqueue(getErrorHandlingCallback(::JoinSetLiteMemberAction))
    }

    fun getLiteMemberFromPhone(token: String, phone: String?) {
        api.getLiteMemberByPhone(token, "android", phone).enqueue(getErrorHandlingCallback(::JoinSetLiteMemberAction))
    }
}
