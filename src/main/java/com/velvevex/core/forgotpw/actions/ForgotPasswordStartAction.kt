package com.velvevex.core.forgotpw.actions

import com.velvevex.core.Action

/**
 * Marker action with no payload; only its type is matched.
 */
class ForgotPasswordStartAction : Action { /* (action type only) */
}
