/*
 * Holds nullable savings amounts by source, a total, and detail entries.
 */
package com.velvevex.core.model

data class Wallet(
    val totalSavings: Double?,
    val memberSavings: Double?,
    val couponSavings: Double?,
    val rewardSavings: Double?,
    val savingsDetails: List<SavingsDetail>?
)
