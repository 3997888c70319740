/*
 * Starts the process-wide services in onCreate: injection first, then the store listener for user
 * flags, Firebase and CDP setup, notification channels and the Marketing Cloud listener, an
 * asynchronous reCAPTCHA client, and finally the launch analytics action. The dispatch comes last
 * so that listeners and analytics services are in place when it reaches the store.
 */
package com.velvevex.android;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.push.MarketingCloudNotificationsHelper;
import com.velvevex.android.push.MarketingCloudStateListener;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.UserFlagUpdateStateListener;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.analytics.AnalyticsLaunchAction;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;

/**
 * The application: builds the DI graph, joins the store listeners and starts the analytics, CDP,
 * push and reCAPTCHA clients before any screen opens.
 */
public class LidlApp extends Application {

    /**
     * Event names that asked for an in-app review in this process (see InAppPreferences).
     */
    public static Set<String> triggers = new HashSet<>();

    @Inject
    UserFlagUpdateStateListener userUpdateListener;

    @Inject
    MainStore mainStore;

    @Inject
    AccountActionCreator accountActionCreator;

    @Inject
    CdpService cdpService;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    FirebaseAnalytics firebaseAnalytics;

    @Nullable
    private RecaptchaTasksClient recaptchaClient;

    @Override
    public void onCreate() {
        super.onCreate();
        // The debug log tree is planted unconditionally and before anything else logs.
        Timber.plant(new Timber.DebugTree());

        AppComponent.Holder.getInstance(this).inject(this);
        // The listener joins right after injection so it sees every action dispatched afterwards,
        // including the launch action below.
        mainStore.addListener(userUpdateListener);

        firebaseAnalyticsService.initialize(firebaseAnalytics);
        cdpService.initialize(this, getString(R.string.cdp_environment_key), getString(R.string.cdp_environment_name));

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        MarketingCloudNotificationsHelper.configureNotificationChannels(this, notificationManager);
        // The Marketing Cloud listener joins the store only once the SDK hands over its instance
        // through this callback, so actions dispatched before then do not reach it.
        SFMCSdk.requestSdk(sdk -> mainStore.addListener(new MarketingCloudStateListener(sdk)));

        // The client arrives asynchronously; recaptchaClient() stays null until then.
        Recaptcha.getTasksClient(this, getString(R.string.recaptcha_site_key))
                .addOnSuccessListener(client -> recaptchaClient = client)
                .addOnFailureListener(e -> Timber.e(e, "reCAPTCHA client unavailable"));

        mainStore.dispatch(new AnalyticsLaunchAction());
    }

    @Nullable
    public RecaptchaTasksClient recaptchaClient() {
        // Callers must handle null: before the success callback, or after a failure, there is no
        // client.
        return recaptchaClient;
    }
}
