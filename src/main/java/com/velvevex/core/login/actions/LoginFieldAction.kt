/*
 * Reports an edit to one login form field, keyed by EMAIL or PASSWORD.
 */
package com.velvevex.core.login.actions

import com.velvevex.core.Action

class LoginFieldAction(val field: String, val value: String) : Action {

    companion object {
        const val EMAIL = "email"
        const val PASSWORD = "password"
    }
}
