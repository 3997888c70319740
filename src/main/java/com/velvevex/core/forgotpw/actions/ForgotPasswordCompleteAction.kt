/*
 * Wraps the outcome of the password-reset request, which has no response body.
 */
package com.velvevex.core.forgotpw.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class ForgotPasswordCompleteAction(result: Try<Void>) : ApiCompletionAction<Void>(result)
