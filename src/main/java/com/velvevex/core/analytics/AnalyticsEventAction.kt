/*
 * Analytics-only action that hands an Event to the tracker.
 */
package com.velvevex.core.analytics

class AnalyticsEventAction(val event: Event) : AnalyticsAction
