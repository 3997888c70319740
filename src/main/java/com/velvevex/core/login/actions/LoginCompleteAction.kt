/*
 * Carries a login call's result, either success or failure as a Try, together with the sign-in
 * method that produced it.
 */
package com.velvevex.core.login.actions

import com.velvevex.core.analytics.Event
import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.function.Try

class LoginCompleteAction(result: Try<AuthenticatedUser>, val authMethod: Event.AuthenticationMethod) : ApiCompletionAction<AuthenticatedUser>(result)
