/*
 * Sets every injected field of a RecipeDetailActivity from ten providers that are captured when
 * the injector is created. injectMembers first fills the fields RecipeDetailActivity inherits,
 * through BaseActivity_MembersInjector. It then fills the activity's own four fields through the
 * static setters below, calling get() once on each provider per call. The activity has its own
 * MainStore, CdpService and FirebaseAnalyticsService fields beside the inherited ones. Each of
 * these pairs is filled from a separate provider, so the two fields can hold different objects if
 * their bindings give different ones.
 */
package com.velvevex.android.recipes;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills RecipeDetailActivity's injected fields: the BaseActivity members first, then the fields the activity declares itself.
 */
public final class RecipeDetailActivity_MembersInjector implements MembersInjector<RecipeDetailActivity> {
  /**
   * The first six providers serve the inherited fields, in the same order as the
   * BaseActivity_MembersInjector calls in injectMembers.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<ListActionCreator> listActionCreatorProvider;

  /**
   * Several providers share a type with an earlier one: this one with cdpServiceProvider, and
   * storeProvider with mainStoreProvider. Two of them passed in swapped positions would still
   * compile, so the constructor, create and these fields must keep a single order.
   */
  private final Provider<CdpService> ownCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider;

  private RecipeDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> storeProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider,
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.storeProvider = storeProvider;
    this.listActionCreatorProvider = listActionCreatorProvider;
    this.ownCdpServiceProvider = ownCdpServiceProvider;
    this.ownFirebaseAnalyticsServiceProvider = ownFirebaseAnalyticsServiceProvider;
  }

  /**
   * Builds the injector by handing every argument to the private constructor in exactly the order
   * received.
   */
  public static MembersInjector<RecipeDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> storeProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider,
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    return new RecipeDetailActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, storeProvider, listActionCreatorProvider, ownCdpServiceProvider, ownFirebaseAnalyticsServiceProvider);
  }

  /**
   * Calls get() again on every provider each time it runs, so injecting the same activity twice
   * asks every provider anew.
   */
  @Override
  public void injectMembers(RecipeDetailActivity instance) {
    // Inherited fields are written first, so they are already set when the activity's own fields
    // are assigned.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The activity's own fields. Each setter assigns the field directly, so these fields must stay
    // visible to this package and cannot be private.
    injectStore(instance, storeProvider.get());
    injectListActionCreator(instance, listActionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, ownFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * Public and static, so one field can be set on an activity without an injector instance.
   */
  public static void injectStore(RecipeDetailActivity instance, MainStore store) {
    instance.store = store;
  }

  public static void injectListActionCreator(RecipeDetailActivity instance, ListActionCreator listActionCreator) {
    instance.listActionCreator = listActionCreator;
  }

  public static void injectCdpService(RecipeDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(RecipeDetailActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
