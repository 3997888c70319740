/*
 * Fills a CouponsListFragment's four injected fields from Dagger providers. create stores the
 * providers. injectMembers takes one value from each and assigns it through the static inject
 * methods, which write the package-visible fields directly. Unlike the activity injector, there is
 * no base-class step, because every field belongs to the fragment.
 */
package com.velvevex.android.coupons;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CouponsListFragment_MembersInjector implements MembersInjector<CouponsListFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CouponsActionCreator> actionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private CouponsListFragment_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<CouponsListFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new CouponsListFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(CouponsListFragment instance) {
    // Each get() runs on every injection, and whether fragments share the returned objects depends
    // on each provider's scope.
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Plain assignments that work with or without an injector instance, with no null check.
   */
  public static void injectMainStore(CouponsListFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(CouponsListFragment instance,
      CouponsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(CouponsListFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(CouponsListFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
