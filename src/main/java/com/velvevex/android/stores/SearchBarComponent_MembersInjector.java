/*
 * Sets the two analytics fields on an existing SearchBarComponent. Each injectMembers call takes a
 * fresh value from each provider. The static setters write the fields directly, so
 * SearchBarComponent_Factory reuses them after constructing a component instead of building an
 * injector object.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SearchBarComponent_MembersInjector
    implements MembersInjector<SearchBarComponent> {
  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private SearchBarComponent_MembersInjector(
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(SearchBarComponent instance) {
    // The CDP service is set before the Firebase service, but neither setter reads the other
    // field, so the order carries no dependency.
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<SearchBarComponent> create(
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new SearchBarComponent_MembersInjector(cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  public static void injectCdpService(SearchBarComponent instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(SearchBarComponent instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
