/*
 * Adapts a User and an Android Context into display-ready strings for profile screens. Most text
 * accessors run through emptyIfNull, so callers get "" instead of null, while mailingState,
 * birthday and the profile image URL may still be null. The formatted methods build on these
 * accessors. The full name and birthday use the Context for a string resource and locale-aware
 * date formatting, and the address joins only the non-empty parts.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.velvevex.android.R;
import com.velvevex.core.model.User;
import com.velvevex.core.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;

public class UserViewModel {

    private final User user;
    private final Context context;

    /**
     * The context is kept for the object's lifetime and is only used by formattedFullName and
     * formattedBirthday.
     */
    public UserViewModel(@Nonnull User user, Context context) {
        this.user = user;
        this.context = context;
    }

    public User user() {
        return user;
    }

    public String email() {
        return emptyIfNull(user.getEmail());
    }

    public String password() {
        return emptyIfNull(user.getCredentials().getPassword());
    }

    public String firstName() {
        return emptyIfNull(user.getPersonalDetails().getFirstName());
    }

    public String lastName() {
        return emptyIfNull(user.getPersonalDetails().getLastName());
    }

    public String phone() {
        return emptyIfNull(user.getContactInfo().getPhone());
    }

    public String normalizedPhone() {
        // Strips every non-digit, so "(555) 123-4567" becomes "5551234567"; an absent phone gives
        // "".
        return phone().replaceAll("[^\\d]", "");
    }

    public String zip() {
        return emptyIfNull(user.getContactInfo().getZip());
    }

    public String mailingStreet() {
        return emptyIfNull(user.getContactInfo().getMailingStreet());
    }

    public String mailingCity() {
        return emptyIfNull(user.getContactInfo().getMailingCity());
    }

    public String mailingState() {
        // Unlike the other address accessors this is not wrapped in emptyIfNull, so it can return
        // null; formattedAddress handles that through TextUtils.isEmpty.
        return user.getContactInfo().getMailingState();
    }

    public boolean tailorExperience() {
        return user.getTailorExperience();
    }

    public boolean receiveLidlNewsletter() {
        return user.getReceiveLidlNewsletter();
    }

    @Nullable
    public LocalDate birthday() {
        return user.getPersonalDetails().getBirthday();
    }

    private static String emptyIfNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Returns first and last name formatted with the user name format resource
     */
    public String formattedFullName() {
        return context.getString(R.string.user_name_format, firstName(), lastName());
    }

    /**
     * Returns the profile image url
     */
    @Nullable
    public String getProfileImageURL() {
        if (user.getProfilePicture() != null) {
            return user.getProfilePicture().getUrl();
        }

        return null;
    }

    /**
     * Formats address fields in the following order: street - city - state
     */
    @Nullable
    public String formattedAddress() {
        // Each part is added only if non-empty. Street "1 Main St", no city and state "VA" give "1
        // Main St, VA", and all three empty give null.
        List<CharSequence> addressParts = new ArrayList<>(3);
        String street = mailingStreet();
        String city = mailingCity();
        String state = mailingState();

        if (!TextUtils.isEmpty(street)) {
            addressParts.add(street);
        }

        if (!TextUtils.isEmpty(city)) {
            addressParts.add(city);
        }

        if (!TextUtils.isEmpty(state)) {
            addressParts.add(state);
        }

        if (addressParts.isEmpty()) {
            return null;
        }

        return TextUtils.join(", ", addressParts);
    }

    public String formattedBirthday() {
        LocalDate date = birthday();
        if (date == null) {
            return "";
        }
        // The date is passed as epoch millis from DateUtil.asMillisMidnightLocalTime, and
        // FORMAT_SHOW_DATE limits the output to the date; a missing birthday gives "".
        return DateUtils.formatDateTime(context, DateUtil.asMillisMidnightLocalTime(date), DateUtils.FORMAT_SHOW_DATE);
    }

}
