/*
 * Fills the injected fields of ProductFilterActivity from eight Dagger providers. injectMembers
 * first passes six values to BaseActivity_MembersInjector for the fields the base classes declare.
 * It then sets the activity's own mainStore and actionCreator through the static helpers below.
 * Each provider's get() is called once per injectMembers call, in the order listed, so values are
 * obtained only when injection is performed.
 */
package com.velvevex.android.product.filter;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.filter.actions.FilterProductsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductFilterActivity_MembersInjector implements MembersInjector<ProductFilterActivity> {
  /**
   * Supplies the MainStore handed to the base-class injector; mainStoreProvider2 supplies the one
   * for this activity's own mainStore field.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<FilterProductsActionCreator> actionCreatorProvider;

  /**
   * Private, so instances come only from create, which passes its arguments through in the same
   * order.
   */
  private ProductFilterActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<FilterProductsActionCreator> actionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  @Override
  public void injectMembers(ProductFilterActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The activity's own fields are set last, after every base-class field.
    injectMainStore(instance, mainStoreProvider2.get());
    injectActionCreator(instance, actionCreatorProvider.get());
  }

  /**
   * Builds the injector. The argument order must match the constructor's parameters, because two
   * of them share the type Provider<MainStore> and a swap would not be caught by the compiler.
   */
  public static MembersInjector<ProductFilterActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<FilterProductsActionCreator> actionCreatorProvider) {
    return new ProductFilterActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, actionCreatorProvider);
  }

  /**
   * This assignment compiles because ProductFilterActivity declares mainStore and actionCreator
   * with no access modifier and this class is in the same package. Being public and static, these
   * helpers can be called without an injector instance.
   */
  public static void injectMainStore(ProductFilterActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(ProductFilterActivity instance,
      FilterProductsActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
