/*
 * User data whose JSON "personal" object maps onto User.PersonalDetails.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName

data class PublicUser(
        val email: String?,
        val id: String?,
        @SerializedName("personal") val personalDetails: User.PersonalDetails?
)
