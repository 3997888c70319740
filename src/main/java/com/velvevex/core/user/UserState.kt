/*
 * An immutable pair of the auth token and the user.
 */
package com.velvevex.core.user

import com.velvevex.core.model.User

data class UserState(val token: String?, val user: User?) {
    companion object {
        fun create(token: String?, user: User?) = UserState(token, user)
    }

    /**
     * Login depends only on the token: UserState("t", null) counts as logged in, with a null
     * storeId.
     */
    val isLoggedIn
        get() = token != null

    val storeId
        get() = user?.storeId
}
