/*
 * Holds ten providers and, for each activity passed to injectMembers, takes one value from each
 * provider and writes it into a field of that activity. The first six values go through
 * BaseActivity_MembersInjector's setters. The last four go through this class's own static
 * setters, and they run in that order. Instances can be built only through create, because the
 * constructor is private. Each static setter can also be called by itself to assign a single
 * field.
 */
package com.velvevex.android.recipes.categories;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.recipes.actions.RecipesActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeCategoryDetailActivity_MembersInjector implements MembersInjector<RecipeCategoryDetailActivity> {
  /**
   * Feeds the base-activity store setter, while categoryMainStoreProvider feeds this activity's
   * own mainStore field; the two providers are stored and read separately.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This second MainStore provider is used only for the field written by injectMainStore on this
   * class.
   */
  private final Provider<MainStore> categoryMainStoreProvider;

  private final Provider<RecipesActionCreator> actionCreatorProvider;

  private final Provider<CdpService> categoryCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> categoryFirebaseAnalyticsServiceProvider;

  /**
   * The parameter order matches create's, and MainStore, CdpService and FirebaseAnalyticsService
   * each appear twice, so swapping two providers of the same type still compiles.
   */
  private RecipeCategoryDetailActivity_MembersInjector(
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
  public void injectMembers(RecipeCategoryDetailActivity instance) {
    // get() is called once per provider on every injectMembers call, so whether the activity
    // receives shared or fresh objects depends on the bindings behind the providers.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // These four setters run after the six base-class ones, so the values from the category
    // providers are the last ones written into this activity.
    injectMainStore(instance, categoryMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, categoryCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, categoryFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * This is the only way to build the injector, and it forwards all ten providers unchanged to the
   * private constructor.
   */
  public static MembersInjector<RecipeCategoryDetailActivity> create(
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
    return new RecipeCategoryDetailActivity_MembersInjector(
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
   * The field is assigned directly with no null check, so mainStore on the activity must stay
   * visible to this package.
   */
  public static void injectMainStore(RecipeCategoryDetailActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * Sets the recipes action creator that the activity uses, with the same direct field write as
   * the other setters.
   */
  public static void injectActionCreator(RecipeCategoryDetailActivity instance,
      RecipesActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Fills the activity's own cdpService field from the value passed in, which comes from
   * categoryCdpServiceProvider when called from injectMembers.
   */
  public static void injectCdpService(RecipeCategoryDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  /**
   * Fills the activity's own firebaseAnalyticsService field, which injectMembers takes from
   * categoryFirebaseAnalyticsServiceProvider.
   */
  public static void injectFirebaseAnalyticsService(RecipeCategoryDetailActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
