/*
 * Sets the injected fields of a coupon detail activity from ten providers given to create. The
 * first six feed fields the base activity declares, through that class's static injectors. The
 * last four feed the activity's own actionCreator, mainStore, cdpService and
 * firebaseAnalyticsService. Each injectMembers call asks every provider for a new value.
 */
package com.velvevex.android.coupons;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the fields of a CouponDetailActivity: first the ones its base activity declares, then the
 * ones CouponDetailActivity declares itself.
 */
public final class CouponDetailActivity_MembersInjector implements MembersInjector<CouponDetailActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * From here on the providers feed CouponDetailActivity's own fields. Several repeat a type used
   * above (MainStore, CdpService, FirebaseAnalyticsService, CouponsActionCreator), so the activity
   * and its base get their values from separate providers.
   */
  private final Provider<CouponsActionCreator> actionCreatorProvider;

  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<CdpService> cdpServiceProvider2;

  /**
   * Feeds only the activity's own firebaseAnalyticsService field; the base activity's is fed by
   * firebaseAnalyticsServiceProvider.
   */
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  private CouponDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  /**
   * Ten arguments in constructor order; four types appear twice, so a swap between the base and
   * own provider of the same type still compiles and goes unnoticed.
   */
  public static MembersInjector<CouponDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new CouponDetailActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, actionCreatorProvider, mainStoreProvider2, cdpServiceProvider2, firebaseAnalyticsServiceProvider2);
  }

  @Override
  public void injectMembers(CouponDetailActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * These static setters write the package-private fields directly, which works because this class
   * sits in the activity's package; each can also be called alone to set one field.
   */
  public static void injectActionCreator(CouponDetailActivity instance, CouponsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectMainStore(CouponDetailActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(CouponDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(CouponDetailActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
