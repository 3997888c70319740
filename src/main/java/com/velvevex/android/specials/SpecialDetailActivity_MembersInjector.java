/*
 * Fills the dependency fields of a SpecialDetailActivity from eleven providers. create is the only
 * way to build an instance, because the constructor is private. injectMembers first passes six
 * provider values to BaseActivity_MembersInjector for the base-class fields. It then assigns the
 * activity's own five fields through the static methods below. Each provider is queried once per
 * injectMembers call, so whether the base and subclass fields receive the same object depends on
 * the providers passed in.
 */
package com.velvevex.android.specials;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.specials.actions.SpecialsActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SpecialDetailActivity_MembersInjector implements MembersInjector<SpecialDetailActivity> {
  /**
   * The first six providers feed the base-class fields.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This provider and the four declared after it supply the activity's own fields, even where the
   * type repeats one from the base group.
   */
  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<SpecialsActionCreator> specialsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider2;

  /**
   * Parameter order is positional and must match create's call exactly, since several parameters
   * share a type.
   */
  private SpecialDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.specialsActionCreatorProvider = specialsActionCreatorProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
    this.couponsActionCreatorProvider2 = couponsActionCreatorProvider2;
  }

  @Override
  public void injectMembers(SpecialDetailActivity instance) {
    // Base-class fields are filled before the subclass's own fields, and the order of the six
    // calls matches the first six constructor parameters.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // These assign fields directly, so they must be visible from this package.
    injectMainStore(instance, mainStoreProvider2.get());
    injectSpecialsActionCreator(instance, specialsActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider2.get());
  }

  /**
   * Providers of the same type, such as the two MainStore ones, are told apart only by position.
   */
  public static MembersInjector<SpecialDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<SpecialsActionCreator> specialsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2) {
    return new SpecialDetailActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, specialsActionCreatorProvider, cdpServiceProvider2, firebaseAnalyticsServiceProvider2, couponsActionCreatorProvider2);
  }

  /**
   * No null check: whatever value is passed is stored on the activity as given.
   */
  public static void injectMainStore(SpecialDetailActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectSpecialsActionCreator(SpecialDetailActivity instance,
      SpecialsActionCreator specialsActionCreator) {
    instance.specialsActionCreator = specialsActionCreator;
  }

  public static void injectCdpService(SpecialDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(SpecialDetailActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectCouponsActionCreator(SpecialDetailActivity instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }
}
