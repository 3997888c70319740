package com.velvevex.core.model

/**
 * One line of the wallet's savings, nullable like the wallet's totals.
 */
data class SavingsDetail(
    val description: String?,
    val amount: Double?
)
