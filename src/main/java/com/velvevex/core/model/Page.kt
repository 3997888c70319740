/*
 * One page of results; the JSON "next" field is read into nextPage.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName

data class Page<T>(
        @SerializedName("next") val nextPage: String?,
        val results: List<T>?
)
