/*
 * Supplies the Google Analytics Tracker: get() first resolves the GoogleAnalytics instance from
 * its provider, then lets AppModule.provideTracker build the tracker from it. The null check makes
 * a missing tracker fail at the point it is provided.
 */
package com.velvevex.android;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideTrackerFactory implements Factory<Tracker> {
  private final AppModule module;

  private final Provider<GoogleAnalytics> googleAnalyticsProvider;

  private AppModule_ProvideTrackerFactory(AppModule module, Provider<GoogleAnalytics> googleAnalyticsProvider) {
    this.module = module;
    this.googleAnalyticsProvider = googleAnalyticsProvider;
  }

  @Override
  public Tracker get() {
    // The GoogleAnalytics dependency is resolved lazily, only when a Tracker is requested.
    return provideTracker(module, googleAnalyticsProvider.get());
  }

  public static AppModule_ProvideTrackerFactory create(AppModule module,
      Provider<GoogleAnalytics> googleAnalyticsProvider) {
    return new AppModule_ProvideTrackerFactory(module, googleAnalyticsProvider);
  }

  public static Tracker provideTracker(AppModule instance, GoogleAnalytics googleAnalytics) {
    return Preconditions.checkNotNullFromProvides(instance.provideTracker(googleAnalytics));
  }
}
