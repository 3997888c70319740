/*
 * Action with no payload for resetting the lite member ready flag.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action

internal class JoinResetLiteMemberReadyAction : Action
