/*
 * Wraps one private SharedPreferences file holding: the in-app review flag and date, a launch
 * value, a review-request counter, the aisle flag, the location-permission denial flags, and
 * whether a store is set for logged-out users. Every setter writes with apply, so the disk write
 * is asynchronous, but reads through the same preferences see the new value at once. addTrigger
 * ties the counter to the app's static triggers list, so each event name raises the counter only
 * once while it stays in that list.
 */
package com.velvevex.android.discover;

import android.content.Context;
import android.content.SharedPreferences;

import com.velvevex.android.LidlApp;

import java.util.Date;

public class InAppPreferences {


    public static final String IS_AISLE = "is_aisle";
    private static final String PREFS_NAME = "app_review";

    private static final String IS_REVIEWED = "in_app_reviewed";
    private static final String IS_REVIEWED_DATE = "in_app_reviewed_date";
    private static final String IS_LAUNCH = "is_launch";
    private static final String IN_APP_COUNTER = "in_app_counter";

    public static final String ADD_PRODUCT = "add_product";
    public static final String RECIPE_DIRECTION = "recipe_direction";
    public static final String LIST_ENTRY = "list_entry";
    public static final String SEE_OPENING = "see_opening";
    public static final String WEEKLY_ADD = "weeklyAdd";
    public static final String FEATURED_PRODUCT = "feature_product";

    public static final String LOC_DENIED = "loc-denied";
    public static final String LOC_PERM_DENIED = "loc-denied_perm";
    public static final String IS_STORE_SET = "is_store_set";

    private SharedPreferences prefs;

    public InAppPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean inAppReviewed() {
        return prefs.getBoolean(IS_REVIEWED, false);

    }

    public void persistInAppReviewed(boolean status) {

        prefs.edit().putBoolean(IS_REVIEWED, status).apply();

    }

    public int isLaunch() {
        return prefs.getInt(IS_LAUNCH, 0);
    }

    public void persistIsLaunch(int status) {
        prefs.edit().putInt(IS_LAUNCH, status).apply();
    }

    public int isAppCounter() {
        return prefs.getInt(IN_APP_COUNTER, 0);
    }

    public void persistIsAppCounter(int status) {
        prefs.edit().putInt(IN_APP_COUNTER, status).apply();
    }

    /**
     * Milliseconds since the epoch, as saved by persistIsReviewedDate; 0 when none has been saved.
     */
    public Long isReviewedDate() {
        return prefs.getLong(IS_REVIEWED_DATE, 0);
    }

    public void persistIsReviewedDate(Long status) {
        prefs.edit().putLong(IS_REVIEWED_DATE, status).apply();
    }

    /**
     * Adds 1 to the stored counter only for an event name not yet in the triggers list, ignoring
     * case. With the counter at 2, adding list_entry stores 3, and a later LIST_ENTRY changes
     * nothing.
     */
    public void addTrigger(String eventName) {
        int numberOfReviewRequest = isAppCounter();
        if (!LidlApp.triggers.isEmpty()) {
            if (!dublicateTrigger(eventName)) {
                addingTrigger(eventName, numberOfReviewRequest);
            }
        } else {
            addingTrigger(eventName, numberOfReviewRequest);
        }
    }

    private void addingTrigger(String eventName, int numberOfReviewRequest) {
        // The name is recorded before the counter is written, so a repeat call finds it as a
        // duplicate.
        LidlApp.triggers.add(eventName);
        persistIsAppCounter(numberOfReviewRequest + 1);
    }

    private Boolean dublicateTrigger(String eventName) {

        for (String trigger : LidlApp.triggers) {
            if (trigger.equalsIgnoreCase(eventName))
                return true;
        }
        return false;
    }

    /**
     * Zeroes only the launch value and the counter; the reviewed flag, the review date and the
     * triggers list are left as they are.
     */
    public void resetInAppLaunch() {
        prefs.edit().putInt(IS_LAUNCH, 0).apply();
        prefs.edit().putInt(IN_APP_COUNTER, 0).apply();
    }

    /**
     * Returns whole days since the stored review date, rounded down by integer division, so 36
     * hours gives 1. With no date stored the base is 0, and the result is the day count since the
     * epoch.
     */
    public Long diffTime() {

        Date date1 = new Date(isReviewedDate());

        long millis1 = date1.getTime();
        long millis2 = new Date(System.currentTimeMillis()).getTime();

        long diff = millis2 - millis1;

        long diffDays = diff / (24 * 60 * 60 * 1000);

        return diffDays;
    }

    public boolean isAsle() {
        return prefs.getBoolean(IS_AISLE, false);
    }

    public void persistIsAsle(boolean isAsle) {
        prefs.edit().putBoolean(IS_AISLE, isAsle).apply();
    }

    private boolean isLocationPermissionsDenied() {
        return prefs.getBoolean(LOC_DENIED, false);
    }

    /**
     * Going from denied to not denied marks the permission as permanently denied and leaves
     * LOC_DENIED set. The permanent flag is never cleared; setLocationPermissionsDeniedPerm is
     * only called with true.
     */
    public void setLocationPermissionsDenied(boolean denied) {
        boolean isCurrentlyDenied = isLocationPermissionsDenied();
        if (isCurrentlyDenied && !denied) {
            setLocationPermissionsDeniedPerm(true);
            return;
        }
        // Every other transition, including a first denial or staying denied, stores the value as
        // given.
        prefs.edit().putBoolean(LOC_DENIED, denied).apply();
    }

    public boolean isLocationPermissionsDeniedPrem() {
        return prefs.getBoolean(LOC_PERM_DENIED, false);
    }

    private void setLocationPermissionsDeniedPerm(boolean denied) {
        prefs.edit().putBoolean(LOC_PERM_DENIED, denied).apply();
    }

    public boolean isStoreSetForLoggedOutUsers() {
        return prefs.getBoolean(IS_STORE_SET, false);
    }

    public void setStoreSetForLoggedOutUsers(boolean storeSetStatus) {
        prefs.edit().putBoolean(IS_STORE_SET, storeSetStatus).apply();
    }
}
