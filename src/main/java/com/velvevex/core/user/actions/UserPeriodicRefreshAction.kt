/*
 * Carries the Try<User> outcome of a periodic user refresh API call.
 */
package com.velvevex.core.user.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.User

class UserPeriodicRefreshAction(result: Try<User>) : ApiCompletionAction<User>(result)
