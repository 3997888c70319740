/*
 * Action that carries no data, so only its class identifies it.
 */
package com.velvevex.core.changepw.actions

import com.velvevex.core.Action

class ChangePasswordStartAction : Action
