/*
 * Holds ten providers and, for each activity passed to injectMembers, takes one value from each
 * and writes it into that activity. Six values go to BaseActivity's setters, the store from the
 * seventh provider goes to CategoryOverviewBaseActivity's setter, and the last three go to this
 * class's own setters, in that order. Instances can be built only through create, because the
 * constructor is private.
 */
package com.velvevex.android.recipes.categories;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.categories.CategoryOverviewBaseActivity_MembersInjector;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.recipes.actions.RecipesActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeCategoryOverviewActivity_MembersInjector implements MembersInjector<RecipeCategoryOverviewActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This second MainStore provider is used only for CategoryOverviewBaseActivity's store field,
   * not for a field declared on this class.
   */
  private final Provider<MainStore> categoryMainStoreProvider;

  private final Provider<RecipesActionCreator> actionCreatorProvider;

  private final Provider<CdpService> categoryCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> categoryFirebaseAnalyticsServiceProvider;

  /**
   * The parameter order matches create's, and three types appear twice, so swapping two providers
   * of the same type still compiles.
   */
  private RecipeCategoryOverviewActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> categoryMainStoreProvider,
      Provider<RecipesActionCreator> actionCreatorProvider,
      Provider<CdpService> categoryCdpServiceProvider,
      Provider<FirebaseAnalyticsService> categoryFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.categoryMainStoreProvider = categoryMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.categoryCdpServiceProvider = categoryCdpServiceProvider;
    this.categoryFirebaseAnalyticsServiceProvider = categoryFirebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(RecipeCategoryOverviewActivity instance) {
    // get() is called once per provider on every injectMembers call, so whether shared objects are
    // returned depends on the bindings behind the providers.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The seventh provider goes to CategoryOverviewBaseActivity's setter, which is why this class
    // has no injectMainStore of its own.
    CategoryOverviewBaseActivity_MembersInjector.injectMainStore(instance, categoryMainStoreProvider.get());
    // These three setters run last, after both base-class layers have been filled.
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, categoryCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, categoryFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * This is the only way to build the injector, and it forwards all ten providers unchanged to the
   * private constructor.
   */
  public static MembersInjector<RecipeCategoryOverviewActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> categoryMainStoreProvider,
      Provider<RecipesActionCreator> actionCreatorProvider,
      Provider<CdpService> categoryCdpServiceProvider,
      Provider<FirebaseAnalyticsService> categoryFirebaseAnalyticsServiceProvider) {
    return new RecipeCategoryOverviewActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        categoryMainStoreProvider,
        actionCreatorProvider,
        categoryCdpServiceProvider,
        categoryFirebaseAnalyticsServiceProvider);
  }

  /**
   * The field is assigned directly with no null check, so actionCreator on the activity must stay
   * visible to this package.
   */
  public static void injectActionCreator(RecipeCategoryOverviewActivity instance,
      RecipesActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Writes the value that injectMembers takes from categoryCdpServiceProvider into the activity's
   * cdpService field.
   */
  public static void injectCdpService(RecipeCategoryOverviewActivity instance,
      CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  /**
   * Writes the value that injectMembers takes from categoryFirebaseAnalyticsServiceProvider into
   * the activity's firebaseAnalyticsService field.
   */
  public static void injectFirebaseAnalyticsService(RecipeCategoryOverviewActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
