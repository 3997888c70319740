/*
 * Fills every injected field of ProductCategoryOverviewActivity with a value from its matching
 * Provider, holding one Provider per field. injectMembers runs in a fixed order: the six
 * BaseActivity fields, then the CategoryOverviewBaseActivity main store, then the six fields
 * declared on the activity itself. Each Provider is asked for a value on every injectMembers call,
 * and create is the only way to build an instance. The static inject methods assign the fields
 * directly, which is why Dagger needs the activity's own @Inject fields to be package-visible
 * rather than private.
 */
package com.velvevex.android.product.categories;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.categories.CategoryOverviewBaseActivity_MembersInjector;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class ProductCategoryOverviewActivity_MembersInjector
    implements MembersInjector<ProductCategoryOverviewActivity> {
  /**
   * This provider and the next five feed the fields set through BaseActivity_MembersInjector.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * A second MainStore provider, kept apart from mainStoreProvider. It feeds the main store set
   * through CategoryOverviewBaseActivity_MembersInjector.
   */
  private final Provider<MainStore> categoryOverviewMainStoreProvider;

  /**
   * This provider and the ones after it feed the fields declared on the activity itself.
   */
  private final Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider;

  private final Provider<CategoriesActionCreator> categoriesActionCreatorProvider;

  /**
   * Has the same type as couponsActionCreatorProvider but feeds the activity's own
   * couponsActionCreator field rather than the one set through BaseActivity_MembersInjector. The
   * CDP and Firebase providers below follow the same split.
   */
  private final Provider<CouponsActionCreator> ownCouponsActionCreatorProvider;

  private final Provider<CdpService> ownCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider;

  /**
   * Has the same type as categoriesActionCreatorProvider, but feeds the separate actionCreator
   * field.
   */
  private final Provider<CategoriesActionCreator> actionCreatorProvider;

  /**
   * Arguments are stored in the order given. If two providers of the same type were swapped at the
   * call site, the code would still compile but the values would land in the wrong fields. A
   * trailing 2 marks the second provider of a type.
   */
  private ProductCategoryOverviewActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<CategoriesActionCreator> actionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.categoryOverviewMainStoreProvider = mainStoreProvider2;
    this.myLidlDealsActionCreatorProvider = myLidlDealsActionCreatorProvider;
    this.categoriesActionCreatorProvider = categoriesActionCreatorProvider;
    this.ownCouponsActionCreatorProvider = couponsActionCreatorProvider2;
    this.ownCdpServiceProvider = cdpServiceProvider2;
    this.ownFirebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider2;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  @Override
  public void injectMembers(ProductCategoryOverviewActivity instance) {
    // Base class fields are set first, then the intermediate class, then this class. Each
    // provider's get() is called once per injection.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The main store is written a second time here, from the separate provider, after the
    // BaseActivity one.
    CategoryOverviewBaseActivity_MembersInjector.injectMainStore(instance, categoryOverviewMainStoreProvider.get());
    // The activity's own fields follow. Each is a plain assignment, so their order among
    // themselves has no effect.
    injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreatorProvider.get());
    injectCategoriesActionCreator(instance, categoriesActionCreatorProvider.get());
    injectCouponsActionCreator(instance, ownCouponsActionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, ownFirebaseAnalyticsServiceProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
  }

  /**
   * Takes the same thirteen providers in the same order as the constructor and passes them
   * straight through.
   */
  public static MembersInjector<ProductCategoryOverviewActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2,
      Provider<CategoriesActionCreator> actionCreatorProvider) {
    return new ProductCategoryOverviewActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, myLidlDealsActionCreatorProvider, categoriesActionCreatorProvider, couponsActionCreatorProvider2, cdpServiceProvider2, firebaseAnalyticsServiceProvider2, actionCreatorProvider);
  }

  /**
   * Each of these static methods assigns exactly one field, so any of them can also be called
   * alone to set a single field.
   */
  public static void injectMyLidlDealsActionCreator(ProductCategoryOverviewActivity instance,
      MyLidlDealsActionCreator myLidlDealsActionCreator) {
    instance.myLidlDealsActionCreator = myLidlDealsActionCreator;
  }

  public static void injectCategoriesActionCreator(ProductCategoryOverviewActivity instance,
      CategoriesActionCreator categoriesActionCreator) {
    instance.categoriesActionCreator = categoriesActionCreator;
  }

  public static void injectCouponsActionCreator(ProductCategoryOverviewActivity instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectCdpService(ProductCategoryOverviewActivity instance,
      CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(ProductCategoryOverviewActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  /**
   * Sets actionCreator, which is kept separate from categoriesActionCreator even though both take
   * a CategoriesActionCreator.
   */
  public static void injectActionCreator(ProductCategoryOverviewActivity instance,
      CategoriesActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
