package com.velvevex.core.analytics

import com.velvevex.core.Action
import com.velvevex.core.MainStore

import me.tatarka.redux.middleware.Middleware

/**
 * A redux middleware that reports dispatched actions to the [ActionTracker].
 * Analytics actions are tracked only and not passed on.
 */
class AnalyticsMiddleware(private val store: MainStore, private val tracker: ActionTracker) : Middleware<Action, Action> {

    /**
     * Analytics actions stop here and never reach reducers.
     */
    override fun dispatch(next: Middleware.Next<Action, Action>, action: Action): Action {
        if (action is AnalyticsAction) {
            tracker.track(action, store.state)
            return action
        }

        val nextAction = next.next(action)
        // Tracking happens after next, so the tracker sees the state after the reducers ran.
        tracker.track(action, store.state)
        return nextAction
    }
}
