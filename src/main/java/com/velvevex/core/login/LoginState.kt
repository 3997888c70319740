/*
 * Immutable login form state that validates the email and suggests a password reset once the
 * attempt count reaches 5.
 */
package com.velvevex.core.login

import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.function.Try
import com.velvevex.core.validation.EmailValidator

data class LoginState(
    val email: String,
    val password: String,
    val loading: Boolean,
    val result: Try<AuthenticatedUser>?,
    val consecutiveAttempts: Int
) {
    /**
     * Being declared in the body, it is left out of equals and hashCode.
     */
    private val emailValidator = EmailValidator(Any())

    companion object {
        fun initial(): LoginState = LoginState(email = "", password = "", loading = false, result = null, consecutiveAttempts = 0)
    }

    fun emailValid(): Boolean {
        // A null validation result means the email is valid.
        return emailValidator.validate(email) == null
    }

    fun shouldSuggestReset(): Boolean {
        return consecutiveAttempts >= 5
    }
}
