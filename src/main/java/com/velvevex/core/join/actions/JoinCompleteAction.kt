/*
 * Wraps the registration result together with the authentication method chosen in performJoin for
 * the analytics event.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.analytics.Event
import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.function.Try

class JoinCompleteAction(result: Try<AuthenticatedUser>?,
                                  @JvmField val authMethod: Event.AuthenticationMethod)
    : ApiCompletionAction<AuthenticatedUser>(result)
