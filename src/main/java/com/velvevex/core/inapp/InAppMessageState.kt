/*
 * Holds the current in-app message; initial() has no id, expiry or title, and showMessage is
 * false.
 */
package com.velvevex.core.inapp

import java.util.Date

/**
 * State for in-app messages.
 */
data class InAppMessageState(
		val messageId: String?,
		val messageExpiration: Date?,
		val showMessage: Boolean,
		val title: String?) {
	companion object {
		fun initial(): InAppMessageState {
			return InAppMessageState(null, null, false, null)
		}
	}
}
