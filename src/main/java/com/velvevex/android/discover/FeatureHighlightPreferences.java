/*
 * Keeps feature-highlight flags, feature toggles and a minimum-version string in one private
 * SharedPreferences file. Every persist method writes through apply, which updates memory at once
 * and saves to disk in the background. Every getter falls back to false or "" when its key has
 * never been written.
 */
package com.velvevex.android.discover;

import android.content.Context;
import android.content.SharedPreferences;

public class FeatureHighlightPreferences {

    /**
     * Every instance opens this same file, so they all see one shared set of values.
     */
    private static final String PREFS_NAME = "new_feature_highlight";
    public static final String FEATURE_TOGGLE_KEY = "toggleStatus";
    public static final String FEATURE_TOGGLE_KEY_SHOW_REVIEW_LINK = "showReviewLink";
    public static final String FEATURE_TOGGLE_KEY_SHOW_SMS = "showSMS";
    public static final String FEATURE_STORE_NOTIFICATION = "featureStoreNotification";
    public static final String FEATURE_APP_MINIMUM_VERSION = "mobileAppMinimumVersion";

    private static final String IS_HIGHLIGHT_REVIEWED = "highlight_reviewed";

    private SharedPreferences prefs;

    public FeatureHighlightPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME,
                Context.MODE_PRIVATE);
    }

    public boolean highlightReviewed() {
        return prefs.getBoolean(IS_HIGHLIGHT_REVIEWED, false);
    }

    /**
     * Writes only under FEATURE_STORE_NOTIFICATION, while getReceiveNotification reads whatever
     * key it is given, so the two match only when that key is passed.
     */
    public void persistRecieveNotification(boolean hadViewed) {
        prefs.edit().putBoolean(FEATURE_STORE_NOTIFICATION, hadViewed).apply();
    }

    public boolean getReceiveNotification(String key) {
        return prefs.getBoolean(key, false);
    }

    public void persistHighlightReviewed(boolean hadViewed) {
        prefs.edit().putBoolean(IS_HIGHLIGHT_REVIEWED, hadViewed).apply();
    }

    /**
     * The toggle type is used as the key itself, e.g. FEATURE_TOGGLE_KEY_SHOW_SMS, in the same key
     * space as the other booleans.
     */
    public boolean getToggleKey(String toggleType) {
        return prefs.getBoolean(toggleType, false);
    }

    public void persistToggleKey(boolean hadViewed,String toggleType) {
        prefs.edit().putBoolean(toggleType, hadViewed).apply();
    }

    /**
     * The first argument is the key, but getAppMinimumVersion reads only
     * FEATURE_APP_MINIMUM_VERSION, so the value comes back there only when stored under that key.
     */
    public void persistAppMinimumVersion(String appMinimumVersion, String versionNumber) {
        prefs.edit().putString(appMinimumVersion, versionNumber).apply();
    }

    public String getAppMinimumVersion() {
        return prefs.getString(FEATURE_APP_MINIMUM_VERSION, "");
    }
}
