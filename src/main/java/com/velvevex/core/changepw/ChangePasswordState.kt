/*
 * Holds the change-password form: the three entered passwords, a loading flag and the nullable
 * request result. validate() checks the new password against four field rules and against the
 * confirmation, and collects every failing message instead of stopping at the first. initial()
 * gives the empty form that the reducers reset to.
 */
package com.velvevex.core.changepw

import com.velvevex.core.function.Try
import com.velvevex.core.user.UserFields
import com.velvevex.core.user.UserValidationMessage
import com.velvevex.core.validation.Field
import java.util.EnumSet

data class ChangePasswordState(
    val oldPassword: String,
    val newPassword: String,
    val confirmPassword: String,
    val loading: Boolean,
    val result: Try<Void>?
) {
    /**
     * Runs all checks even after one fails, so the returned set can hold several messages, and an
     * empty set means the new password passed every check.
     */
    fun validate(): EnumSet<UserValidationMessage> {
        val validationMessages = EnumSet.noneOf(UserValidationMessage::class.java)
        validate(validationMessages, UserFields.StringField.PASSWORD_MINIMUM, newPassword)
        validate(validationMessages, UserFields.StringField.PASSWORD_LOWERCASE, newPassword)
        validate(validationMessages, UserFields.StringField.PASSWORD_UPPERCASE, newPassword)
        validate(validationMessages, UserFields.StringField.PASSWORD_SPECIAL, newPassword)

        // Compared exactly as strings, so a difference in case or whitespace also adds the
        // mismatch message.
        if (newPassword != confirmPassword) {
            validationMessages.add(UserValidationMessage.CONFIRM_PASSWORD_MUST_MATCH)
        }
        return validationMessages
    }

    /**
     * Adds a message only when the field's validate returns one; a null return means the value
     * passed that rule.
     */
    private fun <T, E> validate(set: MutableSet<E>, field: Field<T, E>, value: T) {
        field.validate(value)?.let { set.add(it) }
    }

    companion object {
        /**
         * Three empty passwords, not loading and no result, which is the state before anything is
         * typed or submitted.
         */
        fun initial(): ChangePasswordState =
            ChangePasswordState("", "", "", false, null)
    }
}
