/*
 * Carries the values that the in-app reducer copies into the in-app message state.
 */
package com.velvevex.core.inapp

import com.velvevex.core.Action
import java.util.Date

class InAppMessageAction(
        var messageId: String?,
        var messageExpiration: Date?,
        val showMessage: Boolean,
        val title: String?) : Action
