/*
 * Marker action dispatched before an entry's chosen product is sent to the API.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class StartUpdatingPreferenceAction : Action
