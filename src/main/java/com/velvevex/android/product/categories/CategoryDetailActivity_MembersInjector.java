/*
 * Fills the injected fields of CategoryDetailActivity from eleven providers. The first six go to
 * the BaseActivity injector's static methods for the inherited fields. The last five go to this
 * class's static methods, which assign the activity's own package-private fields directly. Four
 * types (the store, the coupons action creator and both analytics services) are requested twice,
 * once for the base class and once for the activity. Whether both requests return the same object
 * depends on how those providers are scoped.
 */
package com.velvevex.android.product.categories;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class CategoryDetailActivity_MembersInjector implements MembersInjector<CategoryDetailActivity> {
  /**
   * Providers are only stored at construction; get() is called in injectMembers, so each injection
   * resolves its values at that moment.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This and the next four feed the fields declared in CategoryDetailActivity itself, apart from
   * the like-typed base class values set from the first six.
   */
  private final Provider<MainStore> activityMainStoreProvider;

  private final Provider<CategoriesActionCreator> actionCreatorProvider;

  private final Provider<CdpService> activityCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> activityFirebaseAnalyticsServiceProvider;

  private final Provider<CouponsActionCreator> activityCouponsActionCreatorProvider;

  /**
   * Private, so instances come only through create.
   */
  private CategoryDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> activityMainStoreProvider,
      Provider<CategoriesActionCreator> actionCreatorProvider,
      Provider<CdpService> activityCdpServiceProvider,
      Provider<FirebaseAnalyticsService> activityFirebaseAnalyticsServiceProvider,
      Provider<CouponsActionCreator> activityCouponsActionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.activityMainStoreProvider = activityMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.activityCdpServiceProvider = activityCdpServiceProvider;
    this.activityFirebaseAnalyticsServiceProvider = activityFirebaseAnalyticsServiceProvider;
    this.activityCouponsActionCreatorProvider = activityCouponsActionCreatorProvider;
  }

  @Override
  public void injectMembers(CategoryDetailActivity instance) {
    // Base class values are set before the activity's own fields, which are written by the second
    // group of calls.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // These assignments reach the fields directly, which works only because the activity declares
    // them without the private modifier in this same package.
    injectMainStore(instance, activityMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, activityCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, activityFirebaseAnalyticsServiceProvider.get());
    injectCouponsActionCreator(instance, activityCouponsActionCreatorProvider.get());
  }

  /**
   * Takes the providers in the same order the constructor stores them. Passing two same-typed
   * providers in swapped positions would compile yet feed the wrong group of fields.
   */
  public static MembersInjector<CategoryDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> activityMainStoreProvider,
      Provider<CategoriesActionCreator> actionCreatorProvider,
      Provider<CdpService> activityCdpServiceProvider,
      Provider<FirebaseAnalyticsService> activityFirebaseAnalyticsServiceProvider,
      Provider<CouponsActionCreator> activityCouponsActionCreatorProvider) {
    return new CategoryDetailActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, activityMainStoreProvider, actionCreatorProvider, activityCdpServiceProvider, activityFirebaseAnalyticsServiceProvider, activityCouponsActionCreatorProvider);
  }

  /**
   * Being static, it sets a single field without needing an injector instance.
   */
  public static void injectMainStore(CategoryDetailActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(CategoryDetailActivity instance,
      CategoriesActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(CategoryDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(CategoryDetailActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectCouponsActionCreator(CategoryDetailActivity instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }
}
