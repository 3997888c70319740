/*
 * Pairs a new password with a secret; both are required and non-null.
 */
package com.velvevex.core.api

data class PerformPasswordResetParams(
    val password: String,
    val secret: String,
)
