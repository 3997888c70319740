/*
 * Wraps a Try<User> result by handing it straight to the AccountUpdateCompleteAction constructor.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.account.actions.AccountUpdateCompleteAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.User

class SetStoreCompleteAction(result: Try<User>): AccountUpdateCompleteAction(result)
