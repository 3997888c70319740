/*
 * Sets the dependencies of a ProductDetailActivity through Dagger's MembersInjector. The create
 * method stores thirteen providers, and injectMembers takes one value from each provider and
 * writes it into the activity. The first six values go through BaseActivity_MembersInjector into
 * the inherited fields. The last seven go through this class's static inject methods into the
 * activity's own fields, so a type that both levels declare has two providers. Inherited fields
 * are always filled before the activity's own ones.
 */
package com.velvevex.android.product.detail;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.product.actions.ProductActionCreator;
import com.velvevex.core.recipes.actions.RecipesActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
  /**
   * Providers from here through firebaseAnalyticsServiceProvider feed the BaseActivity fields, in
   * the same order as the first six calls in injectMembers.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Providers from here down feed the activity's own fields. Each is held apart from the provider
   * of the same type above, and a suffix of 2 marks the second copy of a type.
   */
  private final Provider<MainStore> storeProvider;

  private final Provider<ProductActionCreator> actionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider2;

  private final Provider<RecipesActionCreator> recipesActionCreatorProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * Private, so instances come only through create. It only stores the providers and calls none of
   * them, so nothing is resolved until injectMembers runs.
   */
  private ProductDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> storeProvider,
      Provider<ProductActionCreator> actionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<RecipesActionCreator> recipesActionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.storeProvider = storeProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.couponsActionCreatorProvider2 = couponsActionCreatorProvider2;
    this.recipesActionCreatorProvider = recipesActionCreatorProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  @Override
  public void injectMembers(ProductDetailActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The activity's own fields are written after the inherited ones, through the static methods
    // below.
    injectStore(instance, storeProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider2.get());
    injectRecipesActionCreator(instance, recipesActionCreatorProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * Public way to build the injector. Arguments must keep the constructor's order, because several
   * parameters share a type and a swapped pair of the same type would still compile.
   */
  public static MembersInjector<ProductDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> storeProvider,
      Provider<ProductActionCreator> actionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<RecipesActionCreator> recipesActionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new ProductDetailActivity_MembersInjector(
        mainStoreProvider, 
        accountActionCreatorProvider, 
        storeActionCreatorProvider, 
        couponsActionCreatorProvider, 
        cdpServiceProvider, 
        firebaseAnalyticsServiceProvider, 
        storeProvider, 
        actionCreatorProvider, 
        couponsActionCreatorProvider2, 
        recipesActionCreatorProvider, 
        myStoreActionCreatorProvider, 
        cdpServiceProvider2, 
        firebaseAnalyticsServiceProvider2);
  }

  /**
   * Each static inject method assigns one field directly and does no null check, so the target
   * field must be visible to this package. They can also be called one at a time to set a single
   * dependency.
   */
  public static void injectStore(ProductDetailActivity instance, MainStore store) {
    instance.store = store;
  }

  public static void injectActionCreator(ProductDetailActivity instance,
      ProductActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCouponsActionCreator(ProductDetailActivity instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectRecipesActionCreator(ProductDetailActivity instance,
      RecipesActionCreator recipesActionCreator) {
    instance.recipesActionCreator = recipesActionCreator;
  }

  public static void injectMyStoreActionCreator(ProductDetailActivity instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }

  public static void injectCdpService(ProductDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(ProductDetailActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
