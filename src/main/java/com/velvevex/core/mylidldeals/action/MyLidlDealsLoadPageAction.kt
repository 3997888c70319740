/*
 * Carries a flag that the reducer copies into myLidlDealsPageClosing.
 */
package com.velvevex.core.mylidldeals.action

import com.velvevex.core.Action

class MyLidlDealsLoadPageAction (@JvmField val isPageLoading: Boolean) : Action
