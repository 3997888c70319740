/*
 * Holds the forgot-password email, the loading flag and an optional Try result. Whether the email
 * is valid is worked out from the email each time it is read.
 */
package com.velvevex.core.forgotpw

import com.velvevex.core.function.Try
import com.velvevex.core.validation.EmailValidator

data class ForgotPasswordState(val email: String, val loading: Boolean, val result: Try<Void>?) {

    companion object {

        fun initial() = ForgotPasswordState(
                email = "",
                loading = false,
                result = null)
    }

    /**
     * Declared in the class body, so it is left out of equals, hashCode and copy.
     */
    private val emailValidator = EmailValidator(Any())

    val emailValid: Boolean
        get() = emailValidator.validate(email) == null
}
