/*
 * Fills the four dependency fields of a SpecialsListingFragment. create builds the injector from
 * one provider per field, and injectMembers asks each provider once and assigns its value through
 * the matching static method below. No base-class injector is called, so only these four fields
 * are set here.
 */
package com.velvevex.android.specials;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.specials.actions.SpecialsActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpecialsListingFragment_MembersInjector implements MembersInjector<SpecialsListingFragment> {
  private final Provider<SpecialsActionCreator> specialsActionCreatorProvider;

  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Private; instances come only from create, which passes the arguments in the same order.
   */
  private SpecialsListingFragment_MembersInjector(
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.specialsActionCreatorProvider = specialsActionCreatorProvider;
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  /**
   * Each call fetches a fresh provider value, so a second injectMembers call may assign different
   * objects depending on the providers' scoping.
   */
  @Override
  public void injectMembers(SpecialsListingFragment instance) {
    injectSpecialsActionCreator(instance, specialsActionCreatorProvider.get());
    injectMainStore(instance, mainStoreProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<SpecialsListingFragment> create(
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new SpecialsListingFragment_MembersInjector(specialsActionCreatorProvider, mainStoreProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Direct field assignment with no null check, and it can be called without any provider.
   */
  public static void injectSpecialsActionCreator(SpecialsListingFragment instance,
      SpecialsActionCreator specialsActionCreator) {
    instance.specialsActionCreator = specialsActionCreator;
  }

  public static void injectMainStore(SpecialsListingFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(SpecialsListingFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(SpecialsListingFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
