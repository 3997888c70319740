/*
 * Carries the text typed into the confirm-email field.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action

internal class JoinConfirmEmailInputAction(@JvmField val input: String) : Action
