/*
 * Analytics-only action that carries the referrer URL string to the tracker.
 */
package com.velvevex.core.analytics

class AnalyticsReferrerAction(val referrerUrl: String) : AnalyticsAction
