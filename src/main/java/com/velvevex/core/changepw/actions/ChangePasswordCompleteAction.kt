/*
 * Carries the possibly null outcome of a password change request.
 */
package com.velvevex.core.changepw.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class ChangePasswordCompleteAction(result: Try<Void>?) : ApiCompletionAction<Void>(result)
