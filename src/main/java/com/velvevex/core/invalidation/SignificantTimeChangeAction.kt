/*
 * Marker action that triggers the full user and time-sensitive invalidation.
 */
package com.velvevex.core.invalidation

import com.velvevex.core.Action

class SignificantTimeChangeAction : Action
