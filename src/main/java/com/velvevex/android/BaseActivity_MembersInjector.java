/*
 * Fills the six injected fields of a BaseActivity from providers held since construction.
 * injectMembers calls get() on each provider in turn and passes the value to a static setter;
 * those setters are public and take any BaseActivity, so injectors of subclasses reuse them for
 * the inherited fields and then set their own. Each setter writes one field and reads none, so the
 * order of the six calls does not change the result.
 */
package com.velvevex.android;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the six fields every BaseActivity shares; subclass injectors call the static methods
 * below before setting their own fields.
 */
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private BaseActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Every provider is queried on each injection, so two activities share an object only if that
    // provider returns the same one.
    injectMainStore(instance, mainStoreProvider.get());
    injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * The constructor is private, so create() is the only way to build an injector; it stores the
   * providers without calling any of them.
   */
  public static MembersInjector<BaseActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new BaseActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider,
        storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider,
        firebaseAnalyticsServiceProvider);
  }

  /**
   * The setters write the protected fields directly; the injector shares BaseActivity's package,
   * which is what allows that access.
   */
  public static void injectMainStore(BaseActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectAccountActionCreator(BaseActivity instance,
      AccountActionCreator accountActionCreator) {
    instance.accountActionCreator = accountActionCreator;
  }

  public static void injectStoreActionCreator(BaseActivity instance,
      MyStoreActionCreator storeActionCreator) {
    instance.storeActionCreator = storeActionCreator;
  }

  public static void injectCouponsActionCreator(BaseActivity instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  /**
   * WebViewActivity declares its own cdpService field, which this setter does not touch; that
   * activity's injector sets the other one separately.
   */
  public static void injectCdpService(BaseActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(BaseActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
