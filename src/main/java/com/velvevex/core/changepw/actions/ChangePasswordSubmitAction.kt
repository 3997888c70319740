/*
 * Data-free action that ChangePasswordActionCreator dispatches before it sends the request.
 */
package com.velvevex.core.changepw.actions

import com.velvevex.core.Action

class ChangePasswordSubmitAction : Action
