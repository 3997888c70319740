package com.velvevex.core.analytics

/**
 * An analytics action for the app launch.
 */
class AnalyticsLaunchAction : AnalyticsAction
