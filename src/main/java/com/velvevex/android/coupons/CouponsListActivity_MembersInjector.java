/*
 * Fills a CouponsListActivity's injected fields from Dagger providers. create wraps nine providers
 * in an injector. injectMembers takes one value from each provider: it first hands six of them to
 * BaseActivity_MembersInjector for the inherited fields, then sets the activity's own mainStore,
 * actionCreator and cdpService. The static inject methods write those fields directly, so the
 * fields must be visible within this package.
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

public final class CouponsListActivity_MembersInjector implements MembersInjector<CouponsListActivity> {
  /**
   * The first six providers feed inherited base-activity fields, and the last three feed fields
   * declared on the activity itself.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This is separate from mainStoreProvider because it fills the activity's own mainStore field.
   * Whether both fields receive the same object depends on how each provider is scoped.
   */
  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<CouponsActionCreator> actionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider2;

  /**
   * The constructor is private, so instances are made only through create, which passes the
   * arguments through in the same order.
   */
  private CouponsListActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.actionCreatorProvider = actionCreatorProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
  }

  public static MembersInjector<CouponsListActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<CouponsActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2) {
    return new CouponsListActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, actionCreatorProvider, cdpServiceProvider2);
  }

  @Override
  public void injectMembers(CouponsListActivity instance) {
    // Base-class fields are set before the subclass fields. Each provider's get() is called once
    // per injection, so an unscoped provider supplies a fresh object every time.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // These three calls fill fields declared on CouponsListActivity, using the second group of
    // providers.
    injectMainStore(instance, mainStoreProvider2.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider2.get());
  }

  /**
   * The method is static, so the same assignment can be used without an injector instance. It only
   * stores the reference and does no null check.
   */
  public static void injectMainStore(CouponsListActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(CouponsListActivity instance,
      CouponsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(CouponsListActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
