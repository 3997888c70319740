/*
 * Holds account state: whether an update is in progress, the last update result, the user draft
 * being edited and the email preferences link result. It also checks the draft against the user
 * field rules.
 */
package com.velvevex.core.account

import com.velvevex.core.function.Try
import com.velvevex.core.model.User
import com.velvevex.core.user.UserFields
import com.velvevex.core.user.UserValidationMessage
import com.velvevex.core.validation.Field
import java.util.EnumSet

data class AccountState(
    val loading: Boolean,
    val updateResult: Try<User>?,
    val editedUser: User?,
    val emailPrefsLinkResult: Try<String>?)
{
    companion object {
        /**
         * Everything starts empty: not loading, with no results and no draft.
         */
        fun initial(): AccountState = AccountState(false, null, null, null)
    }

    /**
     * Collects the message from each failing check into an EnumSet, so a message raised by two
     * checks appears only once. A null draft gives an empty set.
     */
    fun validateEditedUser() : EnumSet<UserValidationMessage>{

        val result = EnumSet.noneOf(UserValidationMessage::class.java)

        if (editedUser != null) {
            // Adds the field's validation message for the value, if there is one
            fun <T> validate(field: Field<T, UserValidationMessage>, value: T?) {
                field.validate(value)?.let {
                    result.add(it)
                }
            }

            validate(UserFields.StringField.FIRSTNAME, editedUser.personalDetails.firstName)
            validate(UserFields.StringField.LASTNAME, editedUser.personalDetails.lastName)
            // First and last names are each checked by two separate fields, so one name can add up
            // to two messages.
            validate(UserFields.StringField.FIRSTNAME_VALID, editedUser.personalDetails.firstName)
            validate(UserFields.StringField.LASTNAME_VALID, editedUser.personalDetails.lastName)
            validate(UserFields.StringField.EMAIL, editedUser.email)
            validate(UserFields.StringField.PHONE, editedUser.contactInfo.phone)
            validate(UserFields.StringField.POSTALCODE, editedUser.contactInfo.zip)
            validate(UserFields.DateField.BIRTHDATE, editedUser.personalDetails.birthday)
        }

        return result
    }
}
