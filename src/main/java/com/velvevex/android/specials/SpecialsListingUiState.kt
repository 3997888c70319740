/*
 * Immutable snapshot of the specials listing screen: its specials, their loading status, and
 * whether empty text shows.
 */
package com.velvevex.android.specials

import com.velvevex.core.model.LoadingStatus
import com.velvevex.core.model.Special

data class SpecialsListingUiState(
    val specialsList: List<Special> = emptyList(),
    val loadingStatus: LoadingStatus = LoadingStatus(),
    val showEmptyText: Boolean = false
)
