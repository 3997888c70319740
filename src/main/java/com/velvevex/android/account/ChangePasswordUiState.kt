/*
 * Immutable snapshot of the form's three password fields, its loading flag and validation errors,
 * empty by default.
 */
package com.velvevex.android.account

import com.velvevex.core.user.UserValidationMessage
import java.util.EnumSet

data class ChangePasswordUiState(
    val oldPassword: String = "",
    val newPassword: String = "",
    val confirmPassword: String = "",
    val loading: Boolean = false,
    val errors: EnumSet<UserValidationMessage> = EnumSet.noneOf(UserValidationMessage::class.java),
)
