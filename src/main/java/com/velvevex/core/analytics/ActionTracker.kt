/*
 * Reports a dispatched action together with a snapshot of the store state for analytics.
 */
package com.velvevex.core.analytics

import com.velvevex.core.Action
import com.velvevex.core.MainState

interface ActionTracker {

    fun track(action: Action, state: MainState)

}
