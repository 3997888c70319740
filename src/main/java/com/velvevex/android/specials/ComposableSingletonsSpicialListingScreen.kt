package com.velvevex.android.specials

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

object `ComposableSingletons$SpicialListingScreenKt` {
	// Sticky header content; the Int is the header index
	internal val `lambda$_448267628`: @Composable LazyGridItemScope.(Int) -> Unit = {
		SpecialListHeader()
	}

	/**
	 * Shared content shown when the listing has no items.
	 */
	internal val `lambda$_74724532`: @Composable () -> Unit = {
		EmptyStateText()
	}
}
