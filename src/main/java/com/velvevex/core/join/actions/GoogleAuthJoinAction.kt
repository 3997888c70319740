package com.velvevex.core.join.actions

import com.velvevex.core.Action

/**
 * Carries the details a Google sign-in supplies; only token and email are always present.
 */
class GoogleAuthJoinAction(
    @JvmField val token: String,
    @JvmField val email: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?
) : Action
