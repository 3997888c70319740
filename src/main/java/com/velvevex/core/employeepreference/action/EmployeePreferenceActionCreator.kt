/*
 * Sends an employee preference update for the logged-in user and reports its outcome as an
 * EmployeePreferenceAction.
 */
package com.velvevex.core.employeepreference.action

import com.velvevex.core.MainStore
import com.velvevex.core.api.EmployeePreferenceRequest
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Converter

class EmployeePreferenceActionCreator
@Inject constructor(api: LidlApi, store: MainStore, errorConverter: Converter<ResponseBody, ApiError>) :
        LidlApiActionCreator(api, store, errorConverter) {

    fun updateEmployeePreference(employeePreferenceRequest: EmployeePreferenceRequest) {
        // Does nothing unless a user is logged in and the game state is not loading.
        if (store.state.userState.isLoggedIn && !store.state.gameState.loading) {
            val token = store.state.userState.token
            val apiCall = api.updateEmployee(token, employeePreferenceRequest)
            // Dispatched once the call is built but before it is enqueued, so it precedes the
            // completion action.
            store.dispatch(PreferenceAction())
            apiCall.enqueue(
                    getErrorHandlingCallback { result -> EmployeePreferenceAction(result) }
            )
        }
    }
}
