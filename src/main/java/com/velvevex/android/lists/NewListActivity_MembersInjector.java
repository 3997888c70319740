/*
 * Fills every injected field of the new-list screen from providers supplied at construction. The
 * constructor is private, so instances come only from create, which forwards its arguments in the
 * same order. Each injectMembers call reads every provider once. It passes the first six values to
 * the base activity's static setters and the last two to the setters here. MainStore comes from
 * two separate providers, one handed to the base activity's setter and one for the field this
 * screen declares itself. The static inject methods can also be called alone to set one field.
 */
package com.velvevex.android.lists;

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
 * Fills NewListActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class NewListActivity_MembersInjector implements MembersInjector<NewListActivity> {
  /**
   * Its value goes only to the base activity's setter. The screen's own mainStore field comes from
   * ownMainStoreProvider.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  /**
   * The screen declares no CdpService field of its own, so this base-activity value is the only
   * one it receives.
   */
  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> ownMainStoreProvider;

  /**
   * Supplies the ListActionCreator that the name field's done action calls.
   */
  private final Provider<ListActionCreator> actionCreatorProvider;

  private NewListActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.ownMainStoreProvider = ownMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  /**
   * The parameter order must match the constructor's. Two MainStore providers have the same type,
   * so passing them swapped still compiles and fills the wrong field without any error.
   */
  public static MembersInjector<NewListActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider) {
    return new NewListActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, ownMainStoreProvider, actionCreatorProvider);
  }

  @Override
  public void injectMembers(NewListActivity instance) {
    // Each provider's get() runs once per injection, so whether two screens share an instance
    // depends on each provider's own scope.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, ownMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so the activity needs no setter.
   */
  public static void injectMainStore(NewListActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(NewListActivity instance, ListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
