/*
 * Sets up the two notification channels and runs the push and geofence opt-in flow for a host
 * Activity or Fragment. A create factory picks the subclass whose askFor*Permission methods send
 * EasyPermissions requests through that host. promptToEnableNotifications shows a one-off dialog;
 * its positive choice leads into enablePushNotifications and enableGeofenceNotifications, which
 * either switch the feature on through sdk.mp or ask for the missing runtime permission. The host
 * must forward permission results to onRequestPermissionsResult, which routes them by request code
 * to callbacks and then runs the stored completion listener.
 */
package com.velvevex.android.push;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.widget.EditText;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.velvevex.android.R;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsDimensionAction;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.Dimension;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.function.VoidFunction;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import java.util.Arrays;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Helper for configuring and managing push notification and geofence messaging.
 */
public abstract class MarketingCloudNotificationsHelper {
    /**
     * The hash is masked to its low 16 bits because androidx FragmentActivity rejects permission
     * request codes that use higher bits. The push code is this value plus one, so callbacks can
     * tell the two requests apart.
     */
    private static final int LOCATION_REQUEST_CODE = "MarketingCloudNotificationsHelper".hashCode() & 0x0000ffff;
    private static final int SFMC_PUSH_REQUEST_CODE = LOCATION_REQUEST_CODE + 1;

    /**
     * Notifications must name one of these ids to land in the channels that
     * configureNotificationChannels creates.
     */
    public static final String PUSH_CHANNEL_ID = "push_channel";
    public static final String GEOFENCE_CHANNEL_ID = "geofence_channel";

    private static String PREFS_NAME = "marketing_cloud_prompt_prefs";
    private static String KEY_LAST_PROMPT_VERSION_CODE = "last_prompt_version_code";

    /**
     * A missing key reads as true in isFirstCloudSdkLaunch, so a fresh install counts as a first
     * launch until setFirstCloudSdkLaunchOccurred writes false.
     */
    private static String KEY_FIRST_LAUNCH = "first_launch";

    private final Context context;
    private final SFMCSdk sdk;
    private final MainStore mainStore;
    private final SharedPreferences promptPrefs;

    /**
     * Starts as a no-op so enableGeofenceNotifications and onRequestPermissionsResult can call it
     * even when promptToEnableNotifications was never called. Each prompt call replaces it.
     */
    private VoidFunction promptsCompleteListener = () -> {
    };


    private MarketingCloudNotificationsHelper(Context context, SFMCSdk sdk, MainStore mainStore) {
        this.context = context;
        this.sdk = sdk;
        this.mainStore = mainStore;
        // This is the same preferences file that the static first-launch methods open, so the
        // prompt marker and the first-launch flag are stored side by side.
        this.promptPrefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Calls to configure notification channels.
     */
    public static void configureNotificationChannels(Context context, NotificationManager nm) {
        // Calling this again with the same ids is harmless: Android keeps existing channels and
        // only refreshes their name and description, so importance the user changed is kept.
        nm.createNotificationChannels(Arrays.asList(getPushChannel(context), getGeofenceChannel(context)));
    }

    private static NotificationChannel getPushChannel(Context context) {
        NotificationChannel pushChannel = new NotificationChannel(PUSH_CHANNEL_ID, context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        pushChannel.setDescription(context.getString(R.string.push_notifications_setting_description));
        return pushChannel;
    }

    private static NotificationChannel getGeofenceChannel(Context context) {
        NotificationChannel geofenceChannel = new NotificationChannel(GEOFENCE_CHANNEL_ID, context.getString(R.string.location_channel_name), NotificationManager.IMPORTANCE_DEFAULT);
        geofenceChannel.setDescription(context.getString(R.string.location_notifications_setting_description));
        return geofenceChannel;
    }

    public static MarketingCloudNotificationsHelper create(Activity activity, SFMCSdk sdk, MainStore mainStore) {
        return new ActivityHelper(activity, sdk, mainStore);
    }

    /**
     * Returns null when the fragment has no context yet, so callers must check the result before
     * using it.
     */
    public static MarketingCloudNotificationsHelper create(Fragment fragment, SFMCSdk sdk, MainStore mainStore) {
        if(fragment.getContext()!=null)
            return new FragmentHelper(fragment, sdk, mainStore);
        else
            return null;
    }

    public static boolean isFirstCloudSdkLaunch(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prefs.getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setFirstCloudSdkLaunchOccurred(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        prefs.edit().putBoolean(KEY_FIRST_LAUNCH, false).apply();
    }

    /**
     * Calls to prompt the user for notification access.
     * Prompt is only shown if:
     * <ul>
     * <li>The user hasn't turned either notifications or location notifications on</li>
     * <li>The stored version code differs from the one saved when the prompt was last shown.</li>
     * </ul>
     */
    public void promptToEnableNotifications(final VoidFunction promptsCompleteListener) {
        // Stored so that later permission results, arriving through onRequestPermissionsResult or
        // enableGeofenceNotifications, can run the same listener.
        this.promptsCompleteListener = promptsCompleteListener;
        sdk.mp(pmi -> {
            boolean areNotificationsEnabled = pmi.getNotificationManager().areNotificationsEnabled();
            boolean areLocationNotificationsEnabled = pmi.getRegionMessageManager().isGeofenceMessagingEnabled();
            // Prompt only when the stored marker allows it and both push and geofence messaging
            // are currently off. If either is already on, no dialog appears, but the listener
            // still runs below.
            boolean shouldPrompt = mayShowPrompt() && !areNotificationsEnabled && !areLocationNotificationsEnabled;
            if (shouldPrompt) {
                CustomDialogAlert alertDialog = new CustomDialogAlert();
                String title = context.getResources().getString(R.string.enable_notifications_prompt_title);
                String body = context.getResources().getString(R.string.enable_notifications_prompt_body);
                alertDialog.setCustomDialogFields(title, body, null, null,
                        context.getResources().getString(R.string.not_now),
                        context.getResources().getString(R.string.ok), R.drawable.lidl_logo_60);
                alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
                    @Override
                    public void onDialogCloseClick() {
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogLeftNegativeClick() {
                        // Deny reports the analytics event and completes the flow without changing
                        // SDK settings; the close button only dismisses.
                        mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getPUSH_PROMPT_DENY()));
                        promptsCompleteListener.apply();
                        alertDialog.dismiss();
                    }

                    @Override
                    public void onDialogRightPositiveClick(String editTextInput) {
                        mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getPUSH_PROMPT_ALLOW()));
                        // Push is handled first, then geofence. Each either enables its feature
                        // through sdk.mp or starts its own permission request, so on Android 13+
                        // with neither permission granted, two requests are issued.
                        enablePushNotifications();
                        enableGeofenceNotifications();
                        alertDialog.dismiss();

                    }

                    @Override
                    public void onDialogEditText(EditText editText) {

                    }
                });
                // The cast needs context to be a FragmentActivity; any other Context passed in
                // through create makes it throw ClassCastException.
                alertDialog.show(((FragmentActivity) context).getSupportFragmentManager(), null);
                // Recorded as soon as the dialog is shown, whatever the user later picks, so it
                // is not offered again for the same marker.
                persistPromptShown();
            }
           // Runs right after the dialog is shown, not after the user answers. So when a prompt
           // appears, the listener can fire again later from the deny button or a permission
           // result.
           promptsCompleteListener.apply();
        });
    }

    private boolean mayShowPrompt() {
        int lastDismissedVersionCode = promptPrefs.getInt(KEY_LAST_PROMPT_VERSION_CODE, 0);
        // Reads 0 when nothing was stored, so on a fresh install the prompt may show. Once
        // persistPromptShown writes the same constant, the prompt stays suppressed, and both
        // methods must use matching values.
        return lastDismissedVersionCode != 2952;
    }

    private void persistPromptShown() {
        promptPrefs.edit().putInt(KEY_LAST_PROMPT_VERSION_CODE, 2952).apply();
    }

    public void enableGeofenceNotifications() {
        // Enabling geofences needs fine location. With it granted, the SDK flag is turned on and
        // the flow completes at once; otherwise the host subclass asks, and the result arrives in
        // callbacks.
        int locationPermissionGranted = ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
        if (locationPermissionGranted == PackageManager.PERMISSION_GRANTED) {
            sdk.mp(pmi -> {
                pmi.getRegionMessageManager().enableGeofenceMessaging();
            });
            promptsCompleteListener.apply();
        } else {
            askForLocationPermission();
        }
    }

    public void disableGeofenceNotifications() {
        sdk.mp(pmi -> {
            pmi.getRegionMessageManager().disableGeofenceMessaging();
        });
    }

    public void enablePushNotifications() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); below that, the
        // SDK is switched on directly. When the permission is missing, the method returns early
        // and enabling happens later in onPermissionsGranted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                askForNotificationsPermission();
                return;
            }
        }
        sdk.mp(pmi -> {
            pmi.getNotificationManager().enableNotifications();
        });
    }

    public void disablePushNotifications() {
        sdk.mp(pmi -> {
            pmi.getNotificationManager().disableNotifications();
        });
    }

    protected abstract void askForLocationPermission();

    protected abstract void askForNotificationsPermission();

    /**
     * Results are split by request code: SFMC_PUSH_REQUEST_CODE means the notifications request,
     * and any other code is treated as the location request.
     */
    private final EasyPermissions.PermissionCallbacks callbacks = new EasyPermissions.PermissionCallbacks() {
        @Override
        public void onPermissionsGranted(int requestCode, List<String> perms) {
            if (requestCode == SFMC_PUSH_REQUEST_CODE) {
                sdk.mp(pmi -> pmi.getNotificationManager().enableNotifications());
            } else {
                // On API 33+ the location request also asks for POST_NOTIFICATIONS, so a grant
                // callback may cover only that permission. Fine location is checked again before
                // geofencing and the analytics dimension are turned on.
                int locationPermissionGranted = ActivityCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION);
                if (locationPermissionGranted == PackageManager.PERMISSION_GRANTED) {
                    mainStore.dispatch(new AnalyticsDimensionAction(Dimension.Companion.locationPermission(true)));
                    sdk.mp(pmi -> pmi.getRegionMessageManager().enableGeofenceMessaging());
                }
            }
        }

        @Override
        public void onPermissionsDenied(int requestCode, List<String> perms) {
            if (requestCode == SFMC_PUSH_REQUEST_CODE) {
                sdk.mp(pmi -> pmi.getNotificationManager().disableNotifications());
            } else if (perms.contains(ACCESS_FINE_LOCATION)) {
                mainStore.dispatch(new AnalyticsDimensionAction(Dimension.Companion.locationPermission(false)));
                sdk.mp(pmi -> pmi.getRegionMessageManager().disableGeofenceMessaging());
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        }
    };

    /**
     * Hosts must forward their permission results here. EasyPermissions dispatches to callbacks
     * first, and then the completion listener runs whatever the outcome.
     */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, callbacks);
        promptsCompleteListener.apply();
    }

    private static class FragmentHelper extends MarketingCloudNotificationsHelper {
        private final Fragment fragment;

        private FragmentHelper(Fragment fragment, SFMCSdk sdk, MainStore mainStore) {
            // getContext is non-null here only because create checks it first. A detached fragment
            // would pass null to the base constructor, and getSharedPreferences would fail.
            super(fragment.getContext(), sdk, mainStore);
            this.fragment = fragment;
        }

        @Override
        protected void askForLocationPermission() {
            // On API 33+ the notifications permission is requested together with fine location
            // under LOCATION_REQUEST_CODE, so one system dialog covers both.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                        fragment,
                        fragment.getString(R.string.location_permission_rationale),
                        LOCATION_REQUEST_CODE,
                        ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
            EasyPermissions.requestPermissions(
                    fragment,
                    fragment.getString(R.string.location_permission_rationale),
                    LOCATION_REQUEST_CODE,
                    ACCESS_FINE_LOCATION);
        }

        @Override
        protected void askForNotificationsPermission() {
            // Uses SFMC_PUSH_REQUEST_CODE so that callbacks routes the result to the notification
            // manager rather than the geofence branch.
            EasyPermissions.requestPermissions(
                    fragment,
                    fragment.getString(R.string.notifications_permission_rationale),
                    SFMC_PUSH_REQUEST_CODE,
                    Manifest.permission.POST_NOTIFICATIONS);
        }
    }

    private static class ActivityHelper extends MarketingCloudNotificationsHelper {
        private final Activity activity;

        private ActivityHelper(Activity activity, SFMCSdk sdk, MainStore mainStore) {
            super(activity, sdk, mainStore);
            this.activity = activity;
        }

        @Override
        protected void askForLocationPermission() {
            // Mirrors FragmentHelper, but requests go through the Activity, so their results
            // return to the Activity's onRequestPermissionsResult, which must forward them here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                EasyPermissions.requestPermissions(
                        activity,
                        activity.getString(R.string.location_permission_rationale),
                        LOCATION_REQUEST_CODE,
                        ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS);
                return;
            }
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.location_permission_rationale),
                    LOCATION_REQUEST_CODE,
                    ACCESS_FINE_LOCATION);
        }

        @Override
        protected void askForNotificationsPermission() {
            EasyPermissions.requestPermissions(
                    activity,
                    activity.getString(R.string.notifications_permission_rationale),
                    SFMC_PUSH_REQUEST_CODE,
                    Manifest.permission.POST_NOTIFICATIONS);
        }
    }
}
