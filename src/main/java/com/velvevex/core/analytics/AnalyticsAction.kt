/*
 * Marks actions that AnalyticsMiddleware tracks but never passes on down the chain.
 */
package com.velvevex.core.analytics

import com.velvevex.core.Action

interface AnalyticsAction : Action
