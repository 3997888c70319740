/*
 * Logged-in settings screen state; every field defaults to false, an empty string or null, so
 * calling it with no arguments gives a blank state.
 */
package com.velvevex.android.account

import com.velvevex.android.viewmodel.UserViewModel

data class LoggedInSettingsUiState(
    val isLoading: Boolean = false,
    val isLoggedOut: Boolean = false,
    val showSMS: Boolean = false,
    val openingHours: String = "",
    val closingHours: String = "",
    val storeName: String = "",
    val userModel: UserViewModel? = null,
    val enablePushNotification: Boolean = false,
    val enableLocationNotification:Boolean = false
)
