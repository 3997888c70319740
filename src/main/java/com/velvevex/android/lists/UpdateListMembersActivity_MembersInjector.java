/*
 * Fills the members screen's injected fields from nine providers kept since construction. It is
 * built through create, which passes its arguments straight to the private constructor in the same
 * order. Each injectMembers call reads every provider once. It hands the first six values to the
 * base activity's static setters, then sets this screen's own mainStore, actionCreator and
 * cdpService fields through the setters below. MainStore and CdpService each come from two
 * separate providers, one for the base activity and one for the screen's own field. Each of the
 * two is read independently.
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
 * Fills UpdateListMembersActivity's injected fields: the BaseActivity members first, then its own.
 */
public final class UpdateListMembersActivity_MembersInjector implements MembersInjector<UpdateListMembersActivity> {
  /**
   * Its value goes only to the base activity's setter. The screen's mainStore field comes from
   * ownMainStoreProvider.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  /**
   * The base activity's CdpService. The field that sends list_shared is filled from
   * ownCdpServiceProvider instead.
   */
  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> ownMainStoreProvider;

  private final Provider<ListActionCreator> actionCreatorProvider;

  /**
   * Source of the cdpService field that onNewState uses after a save that added members.
   */
  private final Provider<CdpService> ownCdpServiceProvider;

  private UpdateListMembersActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.ownMainStoreProvider = ownMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.ownCdpServiceProvider = ownCdpServiceProvider;
  }

  /**
   * The nine arguments include two MainStore and two CdpService providers. Each pair has matching
   * types, so passing one pair swapped compiles and goes unnoticed.
   */
  public static MembersInjector<UpdateListMembersActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider) {
    return new UpdateListMembersActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, ownMainStoreProvider, actionCreatorProvider, ownCdpServiceProvider);
  }

  @Override
  public void injectMembers(UpdateListMembersActivity instance) {
    // Providers are read in field order, with one get() each, every time an activity is injected.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, ownMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
  }

  public static void injectMainStore(UpdateListMembersActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(UpdateListMembersActivity instance, ListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * A plain field assignment: whatever value arrives, including null, is stored as it is.
   */
  public static void injectCdpService(UpdateListMembersActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
