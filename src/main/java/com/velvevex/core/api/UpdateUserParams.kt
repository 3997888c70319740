/*
 * Holds Google and Facebook tokens as mutable, nullable fields that default to null.
 */
package com.velvevex.core.api

data class UpdateUserParams(
    var googleToken: String? = null,
    var facebookToken: String? = null,
)
