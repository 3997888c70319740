/*
 * Carries a token, an email, and optional names and birthday for a Facebook-based join.
 */
package com.velvevex.core.join.actions

import com.velvevex.core.Action
import org.threeten.bp.LocalDate

internal class FacebookAuthJoinAction(
    @JvmField val token: String,
    @JvmField val email: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val birthday: LocalDate?
) : Action
