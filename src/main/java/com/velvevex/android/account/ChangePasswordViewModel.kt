/*
 * Keeps the change-password form state in one MutableStateFlow and exposes it read-only as
 * uiState. Each setter copies the current state with just one field replaced, so values set
 * earlier, such as typed passwords, stay intact when loading or errors change.
 */
package com.velvevex.android.account

import androidx.lifecycle.ViewModel
import com.velvevex.core.user.UserValidationMessage
import java.util.EnumSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ChangePasswordViewModel : ViewModel() {

    private val _uiState = MutableStateFlow(ChangePasswordUiState())

    val uiState: StateFlow<ChangePasswordUiState> = _uiState.asStateFlow()

    /**
     * Replaces the whole error set rather than adding to it, so passing an empty EnumSet leaves no
     * errors.
     */
    fun setErrors(uiError: EnumSet<UserValidationMessage>) {
        _uiState.value = _uiState.value.copy(errors = uiError)
    }

    fun setLoading(loading: Boolean) {
        _uiState.value = _uiState.value.copy(loading = loading)
    }

    fun setOldPassword(value: String) {
        _uiState.value = _uiState.value.copy(oldPassword = value)
    }
    fun setNewPassword(value: String) {
        _uiState.value = _uiState.value.copy(newPassword = value)
    }
    fun setConfirmPassword(value: String) {
        _uiState.value = _uiState.value.copy(confirmPassword = value)
    }
}
