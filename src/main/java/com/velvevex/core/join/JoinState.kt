/*
 * Holds the join form's state for the store and turns it into validation messages. The user being
 * built, the confirmation email, the loading, already-registered and lite member ready flags, the
 * registration result and any found lite member all live in one immutable data class. validate()
 * runs each field rule against the current user and gathers every message into one EnumSet, and
 * initial() gives the starting state.
 */
package com.velvevex.core.join

import com.velvevex.core.api.AuthenticatedUser
import com.velvevex.core.api.LiteMember
import com.velvevex.core.function.Try
import com.velvevex.core.model.User
import com.velvevex.core.user.UserFields.BooleanField.NEWSLETTER
import com.velvevex.core.user.UserFields.BooleanField.TAILOREDEXPERIENCE
import com.velvevex.core.user.UserFields.DateField.BIRTHDATE
import com.velvevex.core.user.UserFields.StringField.EMAIL
import com.velvevex.core.user.UserFields.StringField.FIRSTNAME
import com.velvevex.core.user.UserFields.StringField.FIRSTNAME_VALID
import com.velvevex.core.user.UserFields.StringField.LASTNAME
import com.velvevex.core.user.UserFields.StringField.LASTNAME_VALID
import com.velvevex.core.user.UserFields.StringField.PASSWORD_LOWERCASE
import com.velvevex.core.user.UserFields.StringField.PASSWORD_MINIMUM
import com.velvevex.core.user.UserFields.StringField.PASSWORD_SPECIAL
import com.velvevex.core.user.UserFields.StringField.PASSWORD_UPPERCASE
import com.velvevex.core.user.UserFields.StringField.PHONE
import com.velvevex.core.user.UserFields.StringField.POSTALCODE
import com.velvevex.core.user.UserValidationMessage
import com.velvevex.core.user.UserValidationMessage.CONFIRM_EMAIL_MUST_MATCH
import com.velvevex.core.user.UserValidationMessage.LITE_MEMBER_EXISTS
import com.velvevex.core.user.UserValidationMessage.UNAVAILABLE_EMAIL
import com.velvevex.core.validation.EmailValidator
import com.velvevex.core.validation.Field
import java.util.EnumSet

data class JoinState(
    val user: User,
    val confirmEmail: String,
    val emailAlreadyRegistered: Boolean,
    val loading: Boolean,
    val result: Try<AuthenticatedUser>?,
    val LLID: String,
    val liteMember: LiteMember?,
    val liteMemberReady: Boolean
) {

    /**
     * Collects into an EnumSet, so a message produced by two checks appears only once, and an
     * empty set means no check produced a message. Each field rule returns a message or null, and
     * the helper below keeps only the non-null ones.
     */
    fun validate(): EnumSet<UserValidationMessage> = EnumSet.noneOf(UserValidationMessage::class.java).apply {
        validate(this, EMAIL, user.email)
        if (user.email != confirmEmail) { add(CONFIRM_EMAIL_MUST_MATCH) }
        // The four password rules run only when neither googleToken nor facebookToken is set.
        if (user.credentials.googleToken == null && user.credentials.facebookToken == null) {
            validate(this, PASSWORD_MINIMUM, user.credentials.password)
            validate(this, PASSWORD_LOWERCASE, user.credentials.password)
            validate(this, PASSWORD_UPPERCASE, user.credentials.password)
            validate(this, PASSWORD_SPECIAL, user.credentials.password)
        }
        validate(this, FIRSTNAME, user.personalDetails.firstName)
        validate(this, LASTNAME, user.personalDetails.lastName)
        validate(this, FIRSTNAME_VALID, user.personalDetails.firstName)
        validate(this, LASTNAME_VALID, user.personalDetails.lastName)
        validate(this, PHONE, user.contactInfo.phone)
        validate(this, POSTALCODE, user.contactInfo.zip)
        validate(this, BIRTHDATE, user.personalDetails.birthday)
        validate(this, NEWSLETTER, user.receiveLidlNewsletter)
        validate(this, TAILOREDEXPERIENCE, user.tailorExperience)
        // These two messages come from state flags rather than field rules, so they are added
        // whatever the field contents are.
        if (emailAlreadyRegistered) { add(UNAVAILABLE_EMAIL) }
        if (liteMember != null) { add(LITE_MEMBER_EXISTS) }
    }

    private fun <T, E> validate(set: MutableSet<E>, field: Field<T, E>, value: T?) {
        field.validate(value)?.let { set.add(it) }
    }

    fun emailValid(): Boolean {
        // Runs only the email check, without building the full message set, and returns true when
        // the validator gives no message.
        return EmailValidator(Any()).validate(user.email) == null
    }

    companion object {
        /**
         * Starts with the newsletter opt-in on and tailored experience off, with no result or lite
         * member, and with every flag false.
         */
        fun initial(): JoinState = JoinState(
                User.create(
                        receiveLidlNewsletter = true,
                        tailorExperience = false
                ),
                "", false, false, null, "", null, false
        )
    }
}
