package com.velvevex.core.forgotpw.actions

import com.velvevex.core.Action

/**
 * Dispatched just before the reset request is enqueued.
 */
class ForgotPasswordSubmitAction : Action { /* (action type only) */
}
