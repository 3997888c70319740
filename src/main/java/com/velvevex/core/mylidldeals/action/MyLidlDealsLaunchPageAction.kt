/*
 * Carries the launched flag that the reducer writes into a fresh deals state.
 */
package com.velvevex.core.mylidldeals.action

import com.velvevex.core.Action

class MyLidlDealsLaunchPageAction (@JvmField val isPageLaunched: Boolean) : Action
