/*
 * Holds a phone number and a loyalty ID, either of which may be null.
 */
package com.velvevex.core.api

data class LiteMember(
    val phone: String?,
    val loyaltyId: String?,
)
