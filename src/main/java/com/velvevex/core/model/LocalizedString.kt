package com.velvevex.core.model

import com.google.gson.annotations.SerializedName

/**
 * Localized string type; only the default English value ("en") is read out.
 */
data class LocalizedString (
        @SerializedName("en") val value: String?
)
