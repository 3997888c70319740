/*
 * Dagger members injector that writes a MainStore, a CdpService and a FirebaseAnalyticsService
 * into the matching fields of a BaseSettingsFragment. create builds an injector from the three
 * providers. injectMembers takes one value from each provider and passes it to the static setters,
 * in the order store, CDP, then Firebase.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BaseSettingsFragment_MembersInjector implements MembersInjector<BaseSettingsFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private BaseSettingsFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(BaseSettingsFragment instance) {
    injectMainStore(instance, mainStoreProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<BaseSettingsFragment> create(
      Provider<MainStore> mainStoreProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new BaseSettingsFragment_MembersInjector(mainStoreProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Package-visible field writes; these setters can also be called on their own to set a single
   * field.
   */
  public static void injectMainStore(BaseSettingsFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(BaseSettingsFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(BaseSettingsFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
