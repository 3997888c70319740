/*
 * Fills the dependency fields of an EditProfileActivity by implementing Dagger's MembersInjector.
 * The static create factory captures ten providers. Each injectMembers call pulls one value from
 * every provider and stores it on the activity. Values for the BaseActivity fields go to
 * BaseActivity_MembersInjector first, and only then are the activity's own four fields written
 * through the static helpers below, so the subclass assignments come last. The providers are kept
 * rather than their values, so every injection asks each provider again.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EditProfileActivity_MembersInjector implements MembersInjector<EditProfileActivity> {
  /**
   * The first six providers feed the BaseActivity fields. The last four feed fields on
   * EditProfileActivity itself, even where a type repeats.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Kept apart from mainStoreProvider although both yield a MainStore. Whether they return the
   * same object depends on the bindings behind them.
   */
  private final Provider<MainStore> ownMainStoreProvider;

  private final Provider<AccountActionCreator> actionCreatorProvider;

  private final Provider<CdpService> ownCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider;

  /**
   * Private, so instances come only from create. It stores the providers without calling get or
   * checking them for null.
   */
  private EditProfileActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider, 
      Provider<AccountActionCreator> accountActionCreatorProvider, 
      Provider<MyStoreActionCreator> storeActionCreatorProvider, 
      Provider<CouponsActionCreator> couponsActionCreatorProvider, 
      Provider<CdpService> cdpServiceProvider, 
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider, 
      Provider<MainStore> ownMainStoreProvider, 
      Provider<AccountActionCreator> actionCreatorProvider, 
      Provider<CdpService> ownCdpServiceProvider, 
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.ownMainStoreProvider = ownMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.ownCdpServiceProvider = ownCdpServiceProvider;
    this.ownFirebaseAnalyticsServiceProvider = ownFirebaseAnalyticsServiceProvider;
  }

  /**
   * Each get runs here at injection time, once per provider, so one call requests ten values. A
   * provider that throws leaves the activity with the fields set before it and none set after.
   */
  @Override
  public void injectMembers(EditProfileActivity instance) {
    com.velvevex.android.BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, ownMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, ownFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * Parameter order has to match the field order exactly. Four types appear twice, so swapping
   * cdpServiceProvider and ownCdpServiceProvider still compiles but sends each value to the other
   * field.
   */
  public static MembersInjector<EditProfileActivity> create(
      Provider<MainStore> mainStoreProvider, 
      Provider<AccountActionCreator> accountActionCreatorProvider, 
      Provider<MyStoreActionCreator> storeActionCreatorProvider, 
      Provider<CouponsActionCreator> couponsActionCreatorProvider, 
      Provider<CdpService> cdpServiceProvider, 
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider, 
      Provider<AccountActionCreator> actionCreatorProvider, 
      Provider<CdpService> ownCdpServiceProvider, 
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    return new EditProfileActivity_MembersInjector(
        mainStoreProvider, 
        accountActionCreatorProvider, 
        storeActionCreatorProvider, 
        couponsActionCreatorProvider, 
        cdpServiceProvider, 
        firebaseAnalyticsServiceProvider, 
        ownMainStoreProvider, 
        actionCreatorProvider, 
        ownCdpServiceProvider, 
        ownFirebaseAnalyticsServiceProvider);
  }

  /**
   * These helpers are plain field writes with no null check. They need the target field to be
   * visible from this package, and a null argument simply leaves the field null.
   */
  public static void injectMainStore(EditProfileActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(EditProfileActivity instance,
      AccountActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(EditProfileActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(EditProfileActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
