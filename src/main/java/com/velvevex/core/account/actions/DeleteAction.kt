/*
 * Carries the outcome of an account deletion request, which has no response body.
 */
package com.velvevex.core.account.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class DeleteAction(result: Try<Void>?) : ApiCompletionAction<Void>(result)
