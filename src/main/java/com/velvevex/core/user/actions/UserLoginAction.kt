/*
 * Wraps a login response by copying the authenticated user and its token into two separate fields.
 */
package com.velvevex.core.user.actions

import com.velvevex.core.Action
import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.model.User

class UserLoginAction(user: AuthenticatedUser) : Action {
    @JvmField
    val user: User
    @JvmField
    val token: String
    init {
        this.token = user.token
        this.user = user.user
    }
}
