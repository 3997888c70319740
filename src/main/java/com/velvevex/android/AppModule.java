/*
 * Supplies the app-level bindings: the Application and its context, a MainStore, a Google
 * Analytics action tracker, seen-coupon persistence, and analytics and CDP services.
 * GoogleAnalytics feeds the Tracker, the Tracker feeds the ActionTracker, and the ActionTracker
 * feeds MainStore, so building MainStore pulls in that whole chain. Methods marked AppScope give
 * one instance per AppComponent. The two unscoped methods run on each request but return the same
 * held Application.
 */
package com.velvevex.android;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvevex.android.analytics.GoogleAnalyticsActionTracker;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.adobeexperienceplatform.AdobeExperiencePlatform;
import com.velvevex.android.coupons.SharedPrefsSeenSpecialCouponsPersistence;
import com.velvevex.android.persistence.SharedPrefsUserPersistence;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.ActionTracker;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;
import com.velvevex.core.scope.AppScope;

import dagger.Module;
import dagger.Provides;

@Module
public class AppModule {

    private final Application application;

    /**
     * Holding the application context means a component built from an Activity keeps no reference
     * to that Activity. If the application context is not an Application, this cast throws
     * ClassCastException.
     */
    public AppModule(Context context) {
        this.application = (Application) context.getApplicationContext();
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application.getApplicationContext();
    }

    @Provides
    @AppScope
    MainStore provideMainStore(SharedPrefsUserPersistence userPersistence,
                               ActionTracker tracker,
                               SeenSpecialCouponsPersistence seenSpecialCouponsPersistence) {
        return new MainStore(userPersistence, tracker, seenSpecialCouponsPersistence);
    }

    @Provides
    @AppScope
    GoogleAnalytics provideGoogleAnalytics(Context context) {
        return GoogleAnalytics.getInstance(context);
    }

    @Provides
    @AppScope
    Tracker provideTracker(GoogleAnalytics googleAnalytics) {
        // The tracker's configuration comes from the global_tracker XML resource. Advertising ID
        // collection is switched on before the tracker is handed to anything else.
        Tracker tracker = googleAnalytics.newTracker(R.xml.global_tracker);
        tracker.enableAdvertisingIdCollection(true);
        return tracker;
    }

    @Provides
    @AppScope
    ActionTracker provideActionTracker(Tracker googleAnalyticsTracker) {
        return new GoogleAnalyticsActionTracker(googleAnalyticsTracker);
    }

    @Provides
    @AppScope
    SeenSpecialCouponsPersistence provideSeenSpecialCouponsPersistence(Context context) {
        return new SharedPrefsSeenSpecialCouponsPersistence(context);
    }

    @Provides
    @AppScope
    CdpService provideCdpService() {
        return new AdobeExperiencePlatform();
    }

    @Provides
    @AppScope
    FirebaseAnalytics provideFirebaseAnalytics(Context context) {
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @AppScope
    FirebaseAnalyticsService provideFirebaseService() {
        return new FirebaseAnalyticsService();
    }
}
