/*
 * Keeps the logged-in settings screen's UI state in one state flow. Each setter copies the current
 * LoggedInSettingsUiState with only the named fields replaced and publishes that copy, so
 * collectors of uiState get one new snapshot per call.
 */
package com.velvevex.android.account

import androidx.lifecycle.ViewModel
import com.velvevex.android.viewmodel.UserViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class LoggedInSettingsViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(LoggedInSettingsUiState())
    /**
     * Read-only view for the UI; only this class's setters can emit new values.
     */
    val uiState = _uiState.asStateFlow()

    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = loading)
    }

    fun setLoggedOut(value: Boolean) {
        _uiState.value = _uiState.value.copy(isLoggedOut = value)
    }

    fun setShowSMS(value: Boolean) {
        _uiState.value = _uiState.value.copy(showSMS = value)
    }
    fun setPushNotification(enable: Boolean){
        _uiState.value = _uiState.value.copy(enablePushNotification = enable)
    }

    fun setLocationNotification(enable: Boolean){
        _uiState.value = _uiState.value.copy(enableLocationNotification = enable)
    }

    fun setHours(openingHours: String, closingHours: String) {
        // Both hours go into one copy, so collectors never see a new opening time paired with the
        // old closing time.
        _uiState.value = _uiState.value.copy(openingHours = openingHours, closingHours = closingHours)
    }

    fun setStoreName(storeName: String) {
        _uiState.value = _uiState.value.copy(storeName = storeName)
    }

    fun setUserModel(model: UserViewModel?) {
        _uiState.value = _uiState.value.copy(userModel = model)
    }
}
