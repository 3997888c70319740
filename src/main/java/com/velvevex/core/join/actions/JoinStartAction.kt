/*
 * Begins a join flow and carries an LLID string.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action

internal class JoinStartAction(@JvmField val LLID: String) : Action
