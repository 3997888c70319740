/*
 * Fills the five @Inject fields of ListEntryPreferenceFragment from providers. create stores one
 * provider per dependency. injectMembers resolves each provider and assigns the result through the
 * static inject methods, always in the same order: store, list actions, coupon actions, CDP
 * service, Firebase analytics. The static methods can also be called on their own with instances
 * that are already resolved. They write the fragment's package-private fields directly, so this
 * class has to stay in the same package.
 */
package com.velvevex.android.lists;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.actions.ListActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ListEntryPreferenceFragment_MembersInjector
    implements MembersInjector<ListEntryPreferenceFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<ListActionCreator> listActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * The constructor is private, so instances come only from create, which passes the providers
   * through unchanged.
   */
  private ListEntryPreferenceFragment_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.listActionCreatorProvider = listActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(ListEntryPreferenceFragment instance) {
    // Each provider is queried once per injection. Whether repeated injections get the same
    // instance depends on how each provider is scoped.
    injectMainStore(instance, mainStoreProvider.get());
    injectListActionCreator(instance, listActionCreatorProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<ListEntryPreferenceFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new ListEntryPreferenceFragment_MembersInjector(
        mainStoreProvider,
        listActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider);
  }

  /**
   * Each setter assigns one field, with no null check, and does not need a provider, so a caller
   * can set a single dependency by hand.
   */
  public static void injectMainStore(ListEntryPreferenceFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectListActionCreator(
      ListEntryPreferenceFragment instance, ListActionCreator listActionCreator) {
    instance.listActionCreator = listActionCreator;
  }

  public static void injectCouponsActionCreator(
      ListEntryPreferenceFragment instance, CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectCdpService(
      ListEntryPreferenceFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(
      ListEntryPreferenceFragment instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
