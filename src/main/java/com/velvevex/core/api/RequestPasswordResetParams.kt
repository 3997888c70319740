/*
 * Pairs an email with a redirect URL; both are required and non-null.
 */
package com.velvevex.core.api

data class RequestPasswordResetParams(
    val email: String,
    val redirectUrl: String,
)
