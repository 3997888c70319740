/*
 * Dagger members injector for MapComponent's two field dependencies, the CDP service and the
 * analytics service. injectMembers reads each provider once and writes the value through the
 * static inject methods, which MapComponent_Factory also calls after construction.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class MapComponent_MembersInjector implements MembersInjector<MapComponent> {
  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private MapComponent_MembersInjector(Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(MapComponent instance) {
    // The CDP service is set before the analytics service, each from a single provider call.
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<MapComponent> create(Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MapComponent_MembersInjector(cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Assigns the field directly, so the field must be visible from this package.
   */
  public static void injectCdpService(MapComponent instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(MapComponent instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
