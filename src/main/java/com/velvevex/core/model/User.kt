/*
 * Models a user account for JSON conversion with Gson, grouping login credentials, personal
 * details, contact info, a profile picture and maps of food preferences, allergies and
 * intolerances. JSON keys follow the property names except where SerializedName renames them to
 * "personal", "contact" and "value". The create factory builds a new user from defaults.
 * ContactInfo replaces the generated equality so that phone numbers differing only in formatting
 * count as the same contact.
 */
package com.velvevex.core.model

import com.google.gson.annotations.SerializedName
import org.threeten.bp.LocalDate

data class User(
    val id: String?,
    val isLidlEmployee: Boolean?,
    val salesforceId: String?,

    val captchaToken: String?,
    val platform: String?,
    val email: String?,
    val credentials: Credentials,
    val storeId: String?,
    val receiveLidlNewsletter: Boolean,
    val smsOptIn: Boolean,
    @SerializedName("personal") val personalDetails: PersonalDetails,
    val tailorExperience: Boolean,
    val downloadedApp: Boolean,
    @SerializedName("contact") val contactInfo: ContactInfo,
    val profilePicture: ProfilePicture?,
    val foodPreferences: Map<String, FoodPreference>?,
    val foodAllergies: Map<String, FoodPreference>?,
    val foodIntolerances: Map<String, FoodPreference>?,

    val deviceId: String? = null
) {
    data class Credentials(
        val password: String?,
        val googleToken: String?,
        val facebookToken: String?,
        val googleId: String?,
        val facebookId: String?
    )

    /**
     * LocalDate here is the threetenbp backport type, not java.time.
     */
    data class PersonalDetails(val birthday: LocalDate?, val firstName: String?, val lastName: String?)

    data class ContactInfo(
        val zip: String?,
        val phone: String?,
        val mailingStreet: String?,
        val mailingCity: String?,
        val mailingState: String?
    ) {
        // Phone numbers are compared by their digits only, ignoring formatting.
        override fun equals(other: Any?): Boolean {
            // The identity check lets an object equal itself without running the regex
            // replacements below.
            if (other === this) return true
            if (other !is ContactInfo) return false

            // Phones are compared after deleting every non-digit, so "(555) 123-4567" and
            // "555.123.4567" both become "5551234567" and match. A null phone matches only another
            // null. A phone of "-" becomes "", which does not match null.
            return phone?.replace("\\D".toRegex(), "") == other.phone?.replace("\\D".toRegex(), "") &&
                    this.zip == other.zip &&
                    this.mailingStreet == other.mailingStreet &&
                    this.mailingCity == other.mailingCity &&
                    this.mailingState == other.mailingState
        }

        override fun hashCode(): Int {
            // The zip hash is multiplied by 31 before the remaining fields are folded in. The
            // result stays consistent with equals only because the phone is hashed after the same
            // digit stripping.
            var result = (zip?.hashCode() ?: 0) * 31
            // Without the stripping here, two contacts that equals treats as equal could land in
            // different hash buckets.
            result = 31 * result + (phone?.replace("\\D".toRegex(), "")?.hashCode() ?: 0)
            result = 31 * result + (mailingStreet?.hashCode() ?: 0)
            result = 31 * result + (mailingCity?.hashCode() ?: 0)
            result = 31 * result + (mailingState?.hashCode() ?: 0)
            return result
        }
    }

    data class FoodPreference(
        @SerializedName("value")
        val isSelected: Boolean,
        val displayName: String?
    )

    data class ProfilePicture(val url: String?)

    companion object {
        /**
         * Defaults are empty strings rather than null for captchaToken, email, password, first and
         * last name, and every contact field. The defaults also set platform to "android",
         * downloadedApp to true and both opt-in flags to false.
         */
        fun create(
            id: String? = null,
            isLidlEmployee: Boolean? = null,
            salesforceId: String? = null,
            captchaToken: String? = "",
            platform: String? = "android",
            email: String? = "",
            credentials: Credentials = Credentials("", null, null, null, null),
            storeId: String? = null,
            receiveLidlNewsletter: Boolean = false,
            smsOptIn: Boolean = false,
            personalDetails: PersonalDetails = PersonalDetails(null, "", ""),
            tailorExperience: Boolean = false,
            downloadedApp: Boolean = true,
            contactInfo: ContactInfo = ContactInfo("", "", "", "", ""),
            profilePicture: ProfilePicture? = null,
            foodPreferences: Map<String, FoodPreference>? = null,
            foodAllergies: Map<String, FoodPreference>? = null,
            foodIntolerances: Map<String, FoodPreference>? = null
        ): User = User(
            id = id,
            isLidlEmployee = isLidlEmployee,
            salesforceId = salesforceId,

            captchaToken = captchaToken,
            platform = platform,
            email = email,
            credentials = credentials,
            storeId = storeId,
            receiveLidlNewsletter = receiveLidlNewsletter,
            smsOptIn = smsOptIn,
            personalDetails = personalDetails,
            tailorExperience = tailorExperience,
            downloadedApp = downloadedApp,
            contactInfo = contactInfo,
            profilePicture = profilePicture,
            foodPreferences = foodPreferences,
            foodAllergies = foodAllergies,
            foodIntolerances = foodIntolerances
        )
    }
}
