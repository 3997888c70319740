/*
 * Dagger members injector that sets StoreDetailView's two injected fields by direct assignment,
 * which works because the fields are package-private and this class shares their package.
 * injectMembers calls get on each Provider on every call and assigns CdpService before
 * FirebaseAnalyticsService. The static inject methods let other code set one field without an
 * injector instance.
 */
package com.velvevex.android.view;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StoreDetailView_MembersInjector implements MembersInjector<StoreDetailView> {
  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private StoreDetailView_MembersInjector(
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(StoreDetailView instance) {
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * The only way to build an instance, since the constructor is private.
   */
  public static MembersInjector<StoreDetailView> create(
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new StoreDetailView_MembersInjector(cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  public static void injectCdpService(StoreDetailView instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(StoreDetailView instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
