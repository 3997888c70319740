/*
 * Carries no data; only its type distinguishes it from other actions.
 */
package com.velvevex.core.login.actions

import com.velvevex.core.Action

class LoginStartAction : Action
