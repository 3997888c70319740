/*
 * Fills the injectable fields of a ProductFilterDrilldownActivity from Dagger providers. create
 * captures seven providers in a fixed order, and injectMembers later calls get on each of them in
 * that same order. The first six results go to the base-activity setters in
 * BaseActivity_MembersInjector, and the last goes to this class's own injectMainStore. The
 * providers are kept rather than their values, so every injectMembers call asks each provider
 * again.
 */
package com.velvevex.android.product.filter;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductFilterDrilldownActivity_MembersInjector implements MembersInjector<ProductFilterDrilldownActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * A second MainStore source, kept apart from mainStoreProvider because it feeds the subclass
   * field through injectMainStore rather than the base setter.
   */
  private final Provider<MainStore> mainStoreProvider2;

  /**
   * Private, so instances come only from create. The argument order must match create and the
   * field uses in injectMembers.
   */
  private ProductFilterDrilldownActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
  }

  @Override
  public void injectMembers(ProductFilterDrilldownActivity instance) {
    // Base-class fields are filled first, in the same order the providers were passed to create.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // This runs after all six base setters, so whatever injectMainStore writes is the last
    // MainStore assignment made on the instance during this call.
    injectMainStore(instance, mainStoreProvider2.get());
  }

  public static MembersInjector<ProductFilterDrilldownActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new ProductFilterDrilldownActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2);
  }

  /**
   * Static, so a component can set the field on an existing activity without building a provider
   * set. The value is assigned exactly as given, including null.
   */
  public static void injectMainStore(ProductFilterDrilldownActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
