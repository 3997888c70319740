/*
 * Carries the email text the user typed for password reset.
 */
package com.velvevex.core.forgotpw.actions

import com.velvevex.core.Action

class ForgotPasswordInputAction(val value: String) : Action
