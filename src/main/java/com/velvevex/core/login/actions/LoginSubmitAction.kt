/*
 * Data-free action that LoginActionCreator dispatches before each login request is sent.
 */
package com.velvevex.core.login.actions

import com.velvevex.core.Action

class LoginSubmitAction : Action
