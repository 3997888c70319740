/*
 * Analytics-only action that reports one custom Dimension index/value pair.
 */
package com.velvevex.core.analytics

class AnalyticsDimensionAction(val dimension: Dimension) : AnalyticsAction
