/*
 * Tests join-form validation by dispatching field actions into a new store and reading the set
 * that joinState.validate returns. The Before method fills every field with a value that passes.
 * Each test then changes only the fields it is about and expects only their messages. Tests that
 * need an empty form dispatch JoinStartAction again, which is expected to reset the join state
 * that setup filled in.
 */
package com.velvevex.core.join

import com.velvevex.core.join.actions.GoogleAuthJoinAction
import com.velvevex.core.join.actions.JoinConfirmEmailInputAction
import com.velvevex.core.join.actions.JoinDateFieldAction
import com.velvevex.core.join.actions.JoinEmailUnavailableAction
import com.velvevex.core.join.actions.JoinStartAction
import com.velvevex.core.join.actions.JoinStringFieldAction
import com.velvevex.core.newStore
import com.velvevex.core.user.UserFields.DateField.BIRTHDATE
import com.velvevex.core.user.UserFields.StringField
import com.velvevex.core.user.UserFields.StringField.EMAIL
import com.velvevex.core.user.UserFields.StringField.FIRSTNAME
import com.velvevex.core.user.UserFields.StringField.LASTNAME
import com.velvevex.core.user.UserFields.StringField.PASSWORD
import com.velvevex.core.user.UserFields.StringField.PHONE
import com.velvevex.core.user.UserFields.StringField.POSTALCODE
import com.velvevex.core.user.UserValidationMessage
import com.velvevex.core.user.UserValidationMessage.CONFIRM_EMAIL_MUST_MATCH
import com.velvevex.core.user.UserValidationMessage.INVALID_EMAIL
import com.velvevex.core.user.UserValidationMessage.INVALID_PHONE_NUMBER
import com.velvevex.core.user.UserValidationMessage.MISSING_FIRST_NAME
import com.velvevex.core.user.UserValidationMessage.UNAVAILABLE_EMAIL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.threeten.bp.LocalDate

class JoinValidationTest {

    private val store = newStore()

    private fun enter(field: StringField, value: String) = store.dispatch(JoinStringFieldAction(field, value))

    /**
     * validate returns a set, so each failing rule appears once and order does not matter.
     */
    private fun messages(): Set<UserValidationMessage> = store.state.joinState.validate()

    @Before
    fun fillInAValidForm() {
        store.dispatch(JoinStartAction("LL1"))
        enter(EMAIL, "ann@example.com")
        // Confirm email is its own action and must equal the email, or CONFIRM_EMAIL_MUST_MATCH is
        // reported.
        store.dispatch(JoinConfirmEmailInputAction("ann@example.com"))
        enter(PASSWORD, "Secret1!")
        enter(FIRSTNAME, "Ann")
        enter(LASTNAME, "Lee")
        enter(PHONE, "(555) 555-0100")
        enter(POSTALCODE, "22202")
        // The birthdate is counted back from today, so the test holds on any run date.
        // FieldValidationTest expects 13 years to be the youngest age accepted, and 30 is well
        // above it.
        store.dispatch(JoinDateFieldAction(BIRTHDATE, LocalDate.now().minusYears(30)))
    }

    @Test
    fun `a filled in form validates and a bad field reports its message`() {
        assertEquals(emptySet<UserValidationMessage>(), messages())

        enter(PHONE, "555-0100")
        // Changing the email alone also breaks the match with the confirm email entered in setup,
        // so two edits give three messages.
        enter(EMAIL, "ann@@example.com")

        assertEquals(setOf(INVALID_PHONE_NUMBER, INVALID_EMAIL, CONFIRM_EMAIL_MUST_MATCH), messages())
    }

    @Test
    fun `an unfilled form reports each missing field`() {
        // Restarting clears the fields. Email and confirm email are then both empty, and so equal,
        // and an empty email is not flagged, which is why no email message is in the expected set.
        store.dispatch(JoinStartAction("LL1"))

        assertEquals(
            setOf("PASSWORD_MINIMUM_LENGTH", "PASSWORD_NEEDS_LOWERCASE", "PASSWORD_NEEDS_UPPERCASE", "PASSWORD_NEEDS_SPECIAL",
                "MISSING_FIRST_NAME", "MISSING_LAST_NAME", "INVALID_PHONE_NUMBER", "INVALID_POSTAL_CODE", "INVALID_BIRTHDATE"),
            messages().map { it.name }.toSet()
        )
    }

    @Test
    fun `a cleared first name is reported missing`() {
        // Only the first name changes, so exactly one message is expected.
        enter(FIRSTNAME, "")

        assertEquals(setOf(MISSING_FIRST_NAME), messages())
    }

    @Test
    fun `a Google sign-up needs no password and confirms its own email`() {
        store.dispatch(JoinStartAction("LL1"))

        // After this action only phone, postal code and birthdate are entered. No password or
        // confirm email is typed, so an empty result means this action satisfies those checks
        // itself.
        store.dispatch(GoogleAuthJoinAction("google-token", "ann@gmail.com", "Ann", "Lee"))
        enter(PHONE, "(555) 555-0100")
        enter(POSTALCODE, "22202")
        store.dispatch(JoinDateFieldAction(BIRTHDATE, LocalDate.now().minusYears(30)))

        assertEquals(emptySet<UserValidationMessage>(), messages())
    }

    @Test
    fun `changing an already registered email clears that error`() {
        // The unavailable flag comes from an action, not from the email's text, so it is reported
        // even though the email is valid.
        store.dispatch(JoinEmailUnavailableAction())
        assertEquals(setOf(UNAVAILABLE_EMAIL), messages())

        // Entering the same address again is enough. Any email field action is expected to clear
        // the flag, not only a changed value.
        enter(EMAIL, "ann@example.com")

        assertEquals(emptySet<UserValidationMessage>(), messages())
    }
}
