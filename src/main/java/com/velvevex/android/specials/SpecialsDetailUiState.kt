/*
 * Immutable state for a specials detail view, holding coupon lists keyed by string, the current
 * special, and loading status.
 */
package com.velvevex.android.specials

import com.velvevex.core.model.Coupon
import com.velvevex.core.model.LoadingStatus
import com.velvevex.core.model.Special

/**
 * Every field has a default, so a no-argument instance has a null map and null special.
 */
data class SpecialsDetailUiState(
    val couponProductMap: Map<String, List<Coupon>>? = null,
    val currentSpecial: Special? = null,
    val loadingStatus: LoadingStatus = LoadingStatus()
)
