/*
 * Marker action that triggers the lighter reset of discover and list state.
 */
package com.velvevex.core.invalidation

import com.velvevex.core.Action

class MinorTimeChangeAction : Action
