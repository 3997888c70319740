/*
 * Carries the result of a lite member lookup, which may be a failure or null.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.LiteMember
import com.velvevex.core.function.Try

internal class JoinSetLiteMemberAction(result: Try<LiteMember>?) : ApiCompletionAction<LiteMember>(result)
