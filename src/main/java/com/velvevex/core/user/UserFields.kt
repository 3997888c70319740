/*
 * Maps each user form field to its validation rules and to a way of writing the value into a fresh
 * User copy. String fields run their validators in order and report the first failure. Boolean
 * fields never fail, and the single date field checks the birthdate. Several password and name
 * entries write the same User property: PASSWORD checks all four password rules, while each
 * PASSWORD_* entry checks just one.
 */
package com.velvevex.core.user

import com.velvevex.core.model.User
import com.velvevex.core.user.UserValidationMessage.*
import com.velvevex.core.util.DateUtil
import com.velvevex.core.validation.ContainsLowerCaseValidator
import com.velvevex.core.validation.ContainsSpecialValidator
import com.velvevex.core.validation.ContainsUpperCaseValidator
import com.velvevex.core.validation.EmailValidator
import com.velvevex.core.validation.Field
import com.velvevex.core.validation.FirstLastNameValidator
import com.velvevex.core.validation.MinimumLengthValidator
import com.velvevex.core.validation.NumericStringValidator
import com.velvevex.core.validation.PhoneNumberValidator
import com.velvevex.core.validation.RequiredFieldValidator
import com.velvevex.core.validation.Validator
import org.threeten.bp.LocalDate

class UserFields {

    /**
     * The validators are a vararg, so MAILINGADDRESS, CITY and STATE, which pass none, always
     * validate to null.
     */
    enum class StringField(private vararg val validators: Validator<String, UserValidationMessage>) : Field<String, UserValidationMessage> {
        /**
         * Unlike most entries, EMAIL stores the value unchanged, so an empty string is kept rather
         * than turned into null.
         */
        EMAIL(EmailValidator(INVALID_EMAIL)) {
            override fun applyTo(user: User, value: String) = user.copy(
                email = value
            )
        },
        /**
         * The order matters for reporting: "abc" returns PASSWORD_MINIMUM_LENGTH, even though it
         * also lacks an uppercase letter and a special character.
         */
        PASSWORD(
            MinimumLengthValidator(8, PASSWORD_MINIMUM_LENGTH),
            ContainsLowerCaseValidator(PASSWORD_NEEDS_LOWERCASE),
            ContainsUpperCaseValidator(PASSWORD_NEEDS_UPPERCASE),
            ContainsSpecialValidator(PASSWORD_NEEDS_SPECIAL)
        ) {
            // An empty entry clears the stored password by writing null instead of "".
            override fun applyTo(user: User, value: String?) = user.copy(
                credentials = user.credentials.copy(password = value.nullIfEmpty)
            )
        },
        /**
         * This entry writes the same credentials.password as PASSWORD but checks only the length
         * rule.
         */
        PASSWORD_MINIMUM(MinimumLengthValidator(8, PASSWORD_MINIMUM_LENGTH)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                credentials = user.credentials.copy(password = value.nullIfEmpty)
            )
        },
        PASSWORD_LOWERCASE(ContainsLowerCaseValidator(PASSWORD_NEEDS_LOWERCASE)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                credentials = user.credentials.copy(password = value.nullIfEmpty)
            )
        },
        PASSWORD_UPPERCASE(ContainsUpperCaseValidator(PASSWORD_NEEDS_UPPERCASE)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                credentials = user.credentials.copy(password = value.nullIfEmpty)
            )
        },
        PASSWORD_SPECIAL(ContainsSpecialValidator(PASSWORD_NEEDS_SPECIAL)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                credentials = user.credentials.copy(password = value.nullIfEmpty)
            )
        },
        /**
         * FIRSTNAME checks only that a value is present, and FIRSTNAME_VALID checks only its form.
         * Both write firstName.
         */
        FIRSTNAME(RequiredFieldValidator(MISSING_FIRST_NAME)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                personalDetails = user.personalDetails.copy(firstName = value.nullIfEmpty)
            )
        },
        FIRSTNAME_VALID(FirstLastNameValidator(INVALID_FIRST_NAME)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                personalDetails = user.personalDetails.copy(firstName = value.nullIfEmpty)
            )
        },
        /**
         * LASTNAME and LASTNAME_VALID mirror the first-name pair but write lastName.
         */
        LASTNAME(RequiredFieldValidator(MISSING_LAST_NAME)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                personalDetails = user.personalDetails.copy(lastName = value.nullIfEmpty)
            )
        },
        LASTNAME_VALID(FirstLastNameValidator(INVALID_LAST_NAME)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                personalDetails = user.personalDetails.copy(lastName = value.nullIfEmpty)
            )
        },
        /**
         * PHONE and POSTALCODE skip nullIfEmpty, so an empty string is stored as it is.
         */
        PHONE(PhoneNumberValidator(INVALID_PHONE_NUMBER)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                contactInfo = user.contactInfo.copy(phone = value)
            )
        },
        /**
         * Both rules share INVALID_POSTAL_CODE, so a caller can't tell which one failed: "1234"
         * fails on length and "12a45" fails as not numeric.
         */
        POSTALCODE(MinimumLengthValidator(5, INVALID_POSTAL_CODE), NumericStringValidator(INVALID_POSTAL_CODE)) {
            override fun applyTo(user: User, value: String?) = user.copy(
                contactInfo = user.contactInfo.copy(zip = value)
            )
        },
        MAILINGADDRESS {
            override fun applyTo(user: User, value: String?) = user.copy(
                contactInfo = user.contactInfo.copy(mailingStreet = value.nullIfEmpty)
            )
        },
        CITY {
            override fun applyTo(user: User, value: String?) = user.copy(
                contactInfo = user.contactInfo.copy(mailingCity = value.nullIfEmpty)
            )
        },
        STATE {
            override fun applyTo(user: User, value: String?) = user.copy(
                contactInfo = user.contactInfo.copy(mailingState = value.nullIfEmpty)
            )
        };

        /**
         * The first non-null message wins and stops the loop, and null means every validator
         * passed.
         */
        override fun validate(value: String?): UserValidationMessage? {
            validators.forEach {
                val message = it.validate(value)
                if (message != null) {
                    return message
                }
            }
            return null
        }

        companion object {
            /**
             * A private helper that maps both null and "" to null so that blank form fields are
             * stored as absent.
             */
            private val String?.nullIfEmpty: String?
                get() = if (this.isNullOrEmpty()) null else this
        }
    }

    /**
     * These fields carry no rules, and each one copies the flag straight into the matching User
     * property.
     */
    enum class BooleanField : Field<Boolean, UserValidationMessage> {
        TAILOREDEXPERIENCE {
            override fun applyTo(user: User, value: Boolean) = user.copy(
                tailorExperience = value
            )
        },
        SMSOPTIN {
            override fun applyTo(user: User, value: Boolean) = user.copy(
                smsOptIn = value
            )
        },
        NEWSLETTER {
            override fun applyTo(user: User, value: Boolean) = user.copy(
                receiveLidlNewsletter = value
            )
        };

        /**
         * A boolean value can never be invalid here.
         */
        override fun validate(value: Boolean): UserValidationMessage? = null
    }

    enum class DateField : Field<LocalDate, UserValidationMessage> {
        BIRTHDATE {
            // A null date fails outright, and any other date passes or fails according to
            // DateUtil.isBirthdateAllowable.
            override fun validate(value: LocalDate?): UserValidationMessage? {
                if (value == null) {
                    return INVALID_BIRTHDATE
                }
                if (DateUtil.isBirthdateAllowable(value)) {
                    return null
                }
                return INVALID_BIRTHDATE
            }

            // The value is stored even when it failed validate, so callers must validate before
            // applying.
            override fun applyTo(user: User, value: LocalDate?) = user.copy(
                personalDetails = user.personalDetails.copy(birthday = value)
            )
        }
    }
}
