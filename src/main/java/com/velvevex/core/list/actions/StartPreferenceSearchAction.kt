/*
 * Marker action dispatched just before the product search for an entry's preference.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class StartPreferenceSearchAction : Action
