/*
 * Holds a stored composable showing one store's ClickableListItem, with its hours as the content
 * description and a click that does nothing.
 */
package com.velvevex.android.ui

import androidx.compose.runtime.Composable
import com.velvevex.android.R

internal object ComposableSingletonsClickableListItem {

	internal val lambda133040871: @Composable () -> Unit = {
		ClickableListItem(
			text = "Culpeper VA - Brandy Rd",
			icon = R.drawable.ic_nav_stores,
			contentDescription = "Store hours: 9:00AM \u2013 7:00PM",
			onClick = {}
		)
	}
}
