/*
 * Carries the outcome of an account update or user fetch, either a User or a failure. The class is
 * open, so it can be extended.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.User

open class AccountUpdateCompleteAction(result: Try<User>?) : ApiCompletionAction<User>(result)
