/*
 * Tests each field's validate method directly, without a store. It returns null for an accepted
 * value and one UserValidationMessage otherwise. For the password, the one message returned is the
 * first rule that fails.
 */
package com.velvevex.core.validation

import com.velvevex.core.user.UserFields.DateField.BIRTHDATE
import com.velvevex.core.user.UserFields.StringField.EMAIL
import com.velvevex.core.user.UserFields.StringField.FIRSTNAME
import com.velvevex.core.user.UserFields.StringField.FIRSTNAME_VALID
import com.velvevex.core.user.UserFields.StringField.PASSWORD
import com.velvevex.core.user.UserFields.StringField.PHONE
import com.velvevex.core.user.UserFields.StringField.POSTALCODE
import com.velvevex.core.user.UserValidationMessage.INVALID_BIRTHDATE
import com.velvevex.core.user.UserValidationMessage.INVALID_EMAIL
import com.velvevex.core.user.UserValidationMessage.INVALID_FIRST_NAME
import com.velvevex.core.user.UserValidationMessage.INVALID_PHONE_NUMBER
import com.velvevex.core.user.UserValidationMessage.INVALID_POSTAL_CODE
import com.velvevex.core.user.UserValidationMessage.MISSING_FIRST_NAME
import com.velvevex.core.user.UserValidationMessage.PASSWORD_MINIMUM_LENGTH
import com.velvevex.core.user.UserValidationMessage.PASSWORD_NEEDS_LOWERCASE
import com.velvevex.core.user.UserValidationMessage.PASSWORD_NEEDS_SPECIAL
import com.velvevex.core.user.UserValidationMessage.PASSWORD_NEEDS_UPPERCASE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.threeten.bp.LocalDate

class FieldValidationTest {

    @Test
    fun `email addresses need one @ and no stray punctuation, an empty field is not flagged`() {
        // An empty email returns null, which is why an unfilled join form reports no email
        // message.
        listOf("ann@example.com", "ann.lee+news@mail.example.org", "").forEach { assertNull(it, EMAIL.validate(it)) }
        // Each case breaks one rule: no @, a doubled @, a doubled dot, a trailing dot, a quoted
        // local part, and a domain starting with a hyphen.
        listOf("ann.example.com", "ann@@example.com", "ann..lee@example.com", "ann@example.com.", "\"ann\"@example.com", "ann@-example.com")
            .forEach { assertEquals(it, INVALID_EMAIL, EMAIL.validate(it)) }
    }

    @Test
    fun `an email domain needs a top-level domain`() {
        assertEquals(INVALID_EMAIL, EMAIL.validate("ann@example"))
    }

    @Test
    fun `phone numbers need exactly ten digits, no letters and at most 14 characters`() {
        listOf("5555550100", "(555) 555-0100").forEach { assertNull(it, PHONE.validate(it)) }
        // 15555550100 has eleven digits. The spaced dashes make 18 characters with ten digits,
        // over the limit, while (555) 555-0100 is exactly 14 and passes, so the limit includes 14.
        // null is invalid here, unlike an empty email.
        listOf("555-0100", "15555550100", "555a5550100", "(555) - 555 - 0100", null)
            .forEach { assertEquals(it, INVALID_PHONE_NUMBER, PHONE.validate(it)) }
    }

    @Test
    fun `a password needs 8 characters, both cases and a non-letter, checked in that order`() {
        // ab! also has no uppercase letter, yet only the length message comes back. The two
        // eight-character values each lack one case, and Abcdefgh has no non-letter.
        assertEquals(PASSWORD_MINIMUM_LENGTH, PASSWORD.validate("ab!"))
        assertEquals(PASSWORD_NEEDS_LOWERCASE, PASSWORD.validate("ABCDEFG!"))
        assertEquals(PASSWORD_NEEDS_UPPERCASE, PASSWORD.validate("abcdefg!"))
        assertEquals(PASSWORD_NEEDS_SPECIAL, PASSWORD.validate("Abcdefgh"))
        assertNull(PASSWORD.validate("Abcdefg!"))
    }

    @Test
    fun `postal codes, names and birthdates`() {
        assertNull(POSTALCODE.validate("22202"))
        listOf("2220", "2220a").forEach { assertEquals(it, INVALID_POSTAL_CODE, POSTALCODE.validate(it)) }
        // A value of only spaces counts as missing.
        assertEquals(MISSING_FIRST_NAME, FIRSTNAME.validate("  "))
        // A hyphen, a space and an apostrophe are allowed in the checked first name, but a hash is
        // not.
        assertNull(FIRSTNAME_VALID.validate("Ann-Marie O'Neil"))
        assertEquals(INVALID_FIRST_NAME, FIRSTNAME_VALID.validate("Ann#"))
        val thirteenToday = LocalDate.now().minusYears(13)
        // The limit is exactly 13 years: a birthdate 13 years before today passes, one day later
        // is too young, and null is invalid.
        assertNull(BIRTHDATE.validate(thirteenToday))
        assertEquals(INVALID_BIRTHDATE, BIRTHDATE.validate(thirteenToday.plusDays(1)))
        assertEquals(INVALID_BIRTHDATE, BIRTHDATE.validate(null))
    }
}
