/*
 * Dagger members injector that fills the injected fields of an AccountManagementActivity from nine
 * providers. injectMembers first hands six values to BaseActivity_MembersInjector for the fields
 * declared on the base activity. It then writes three more values into fields that this activity
 * declares itself: a CdpService, a FirebaseAnalyticsService and a MyStoreActionCreator. Because
 * base-class fields are set before subclass fields, anything the subclass setters write is in
 * place after the base values. Instances are built only through create, which passes the providers
 * to the private constructor in the same order.
 */
package com.velvevex.android.account;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AccountManagementActivity_MembersInjector implements MembersInjector<AccountManagementActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Second CdpService provider, kept apart from cdpServiceProvider: this one feeds the activity's
   * own field, while the first feeds the base-class injector.
   */
  private final Provider<CdpService> cdpServiceProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider2;

  /**
   * Private, so create is the only way to build an injector; every provider is stored as given.
   */
  private AccountManagementActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<MyStoreActionCreator> storeActionCreatorProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
    this.storeActionCreatorProvider2 = storeActionCreatorProvider2;
  }

  @Override
  public void injectMembers(AccountManagementActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // From here on the class's own static setters write the fields declared on
    // AccountManagementActivity, after all base-class fields are already set.
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
    injectStoreActionCreator(instance, storeActionCreatorProvider2.get());
  }

  /**
   * The argument order must match the private constructor exactly, because two pairs of parameters
   * share a type and a swap would still compile.
   */
  public static MembersInjector<AccountManagementActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<MyStoreActionCreator> storeActionCreatorProvider2) {
    return new AccountManagementActivity_MembersInjector(mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        cdpServiceProvider2,
        firebaseAnalyticsServiceProvider2,
        storeActionCreatorProvider2);
  }

  /**
   * Writes the field directly, so the field must not be private and must be visible from this
   * package.
   */
  public static void injectCdpService(AccountManagementActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(AccountManagementActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectStoreActionCreator(AccountManagementActivity instance,
      MyStoreActionCreator storeActionCreator) {
    instance.storeActionCreator = storeActionCreator;
  }
}
