/*
 * Action with no data, dispatched before most account requests in AccountActionCreator.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.Action

class UpdateAccountAction : Action
