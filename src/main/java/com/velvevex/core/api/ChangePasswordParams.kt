/*
 * Holds the current and new passwords, which Gson serializes under the keys password and
 * new_password.
 */
package com.velvevex.core.api

import com.google.gson.annotations.SerializedName

data class ChangePasswordParams(
    @SerializedName("password") val oldPassword: String,
    @SerializedName("new_password") val newPassword: String
)
