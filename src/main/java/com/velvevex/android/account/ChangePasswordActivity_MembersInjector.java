/*
 * Dagger members injector that fills the injected fields of a ChangePasswordActivity from ten
 * providers. injectMembers first passes six values to BaseActivity_MembersInjector for the fields
 * declared on the base activity. It then writes four more into the activity's own fields: a
 * MainStore, a ChangePasswordActionCreator, a CdpService and a FirebaseAnalyticsService.
 * Base-class fields are always set before subclass fields. Instances are built only through
 * create, which keeps the constructor's parameter order.
 */
package com.velvevex.android.account;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.changepw.actions.ChangePasswordActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ChangePasswordActivity_MembersInjector implements MembersInjector<ChangePasswordActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Second MainStore provider; it feeds the activity's own mainStore field, separately from
   * mainStoreProvider, which feeds the base-class injector.
   */
  private final Provider<MainStore> mainStoreProvider2;

  /**
   * The only provider here without a counterpart in the base-class group; it feeds the activity's
   * actionCreator field.
   */
  private final Provider<ChangePasswordActionCreator> actionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * Private, so create is the only entry point; it stores each provider as given.
   */
  private ChangePasswordActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<ChangePasswordActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.actionCreatorProvider = actionCreatorProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  @Override
  public void injectMembers(ChangePasswordActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // These four static setters target fields declared on ChangePasswordActivity and run after all
    // base-class fields are set.
    injectMainStore(instance, mainStoreProvider2.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * Several parameter pairs share a type, so a swapped argument here would compile and then inject
   * the wrong provider's value.
   */
  public static MembersInjector<ChangePasswordActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<ChangePasswordActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new ChangePasswordActivity_MembersInjector(mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        mainStoreProvider2,
        actionCreatorProvider,
        cdpServiceProvider2,
        firebaseAnalyticsServiceProvider2);
  }

  /**
   * Direct field writes; each field must be visible from this package for these setters to
   * compile.
   */
  public static void injectMainStore(ChangePasswordActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(ChangePasswordActivity instance,
      ChangePasswordActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(ChangePasswordActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(ChangePasswordActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
