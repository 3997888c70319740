/*
 * Action with no payload that performJoin dispatches before the register call is sent.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action

internal class JoinSubmitAction : Action
