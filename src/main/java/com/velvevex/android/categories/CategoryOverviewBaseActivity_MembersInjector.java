/*
 * Sets the injected fields of a category overview activity from the providers handed to create.
 * Six providers feed the fields the base activity declares, through that class's static injectors,
 * and a seventh feeds the activity's own mainStore. Each injectMembers call asks every provider
 * for a value afresh, so whether instances are shared depends on how the providers were built.
 */
package com.velvevex.android.categories;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the fields of a CategoryOverviewBaseActivity: first the ones its base activity declares,
 * then its own mainStore.
 */
public final class CategoryOverviewBaseActivity_MembersInjector implements MembersInjector<CategoryOverviewBaseActivity> {
  /**
   * Passed to the base activity's injectMainStore; it does not feed this class's own mainStore
   * field.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds CategoryOverviewBaseActivity.mainStore; it is a separate provider from
   * mainStoreProvider, even though both give a MainStore.
   */
  private final Provider<MainStore> mainStoreProvider2;

  private CategoryOverviewBaseActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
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

  /**
   * Providers must come in the constructor's order: the six for the base activity first, then the
   * one for mainStore. Two arguments share the MainStore type, so swapping them still compiles.
   */
  public static MembersInjector<CategoryOverviewBaseActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new CategoryOverviewBaseActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2);
  }

  /**
   * Base fields are set before the subclass field; for example, instance.mainStore ends up with
   * the value from mainStoreProvider2, never from mainStoreProvider.
   */
  @Override
  public void injectMembers(CategoryOverviewBaseActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
  }

  /**
   * Writes the field directly, which works because this class shares the activity's package and
   * the field is protected.
   */
  public static void injectMainStore(CategoryOverviewBaseActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
