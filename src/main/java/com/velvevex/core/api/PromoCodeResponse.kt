/*
 * Holds a promo code result as status, message and code, each of which may be null.
 */
package com.velvevex.core.api

data class PromoCodeResponse(
    val status: String?,
    val message: String?,
    val code: String?
)
