/*
 * Analytics-only action that reports a screen by its ScreenNameInterface.
 */
package com.velvevex.core.analytics

class AnalyticsScreenAction(val screenName: ScreenNameInterface) : AnalyticsAction
