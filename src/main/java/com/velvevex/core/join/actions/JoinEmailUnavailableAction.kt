/*
 * Signals, with no payload, that the entered email is already registered.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action

internal class JoinEmailUnavailableAction : Action
