/*
 * Resolves the base URLs the app uses from default shared preferences, with built-in fallbacks,
 * and builds the weekly ad and magazine page URLs on top of the web base. showPicker writes a
 * chosen API URL back under the same key that getEnvironment reads.
 */
package com.velvevex.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.appcompat.app.AlertDialog;

/**
 * The backend environment the app talks to. The API and web base URLs are settings in the app's
 * default shared preferences; the API URL defaults to the process setting "velvevex.api.url" (a
 * system property), else the backend stand-in on this machine. The DI graph reads them once, so a
 * change takes effect on the next start of the process.
 */
public class EnvironmentPicker {
    /**
     * Both keys are package-visible, so other classes in this package can read or write the same
     * preferences.
     */
    static final String KEY_API_URL = "environment_api_url";
    static final String KEY_WEB_URL = "environment_web_url";

    private static final String DEFAULT_API_URL = "http://127.0.0.1:8080/";
    private static final String DEFAULT_WEB_URL = "https://web.velvevex.test/";

    private static final String[] ENVIRONMENT_NAMES = {"Local stand-in"};
    private static final String[] ENVIRONMENT_API_URLS = {DEFAULT_API_URL};

    private EnvironmentPicker() {
    }

    /**
     * Switching environments is not offered in this build, so there is no picker.
     */
    public static EnvironmentPicker create(Activity activity) {
        return null;
    }

    /**
     * Base URL of the API, ending in "/".
     */
    public static String getEnvironment(Context context) {
        // A stored preference wins; only when none is stored does the system property apply, and
        // only when that is unset does the built-in default.
        return prefs(context).getString(KEY_API_URL, System.getProperty("velvevex.api.url", DEFAULT_API_URL));
    }

    public static String getBaseWebUrl(Context context) {
        return prefs(context).getString(KEY_WEB_URL, DEFAULT_WEB_URL);
    }

    public static String getBaseWeeklyAdUrl(Context context) {
        // No separator is added, so the result is correct only while the web base ends in "/"; a
        // base of "X/" yields "X/weekly-ad".
        return getBaseWebUrl(context) + "weekly-ad";
    }

    public static String getMagazineUrl(Context context) {
        return getBaseWebUrl(context) + "magazine";
    }

    public void showPicker(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.environment_picker)
                .setItems(ENVIRONMENT_NAMES, (dialog, which) ->
                        prefs(activity).edit().putString(KEY_API_URL, ENVIRONMENT_API_URLS[which]).apply())
                .show();
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
