/*
 * Fills all ten injected fields of a ListsOverviewActivity from ten providers. MainStore,
 * CdpService and FirebaseAnalyticsService each have two providers. The plain-named one feeds
 * BaseActivity's field, and the own-prefixed one feeds the same-named field ListsOverviewActivity
 * declares, which hides the base one. Every provider's get() runs once per injectMembers call, so
 * each of those three types is requested twice.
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
 * Fills ListsOverviewActivity's injected fields: the BaseActivity members first, then the fields the activity declares again.
 */
public final class ListsOverviewActivity_MembersInjector implements MembersInjector<ListsOverviewActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This is the provider for the activity's own mainStore. It has the same type as
   * mainStoreProvider, so swapping the two in create's arguments compiles and quietly wires each
   * field from the other provider.
   */
  private final Provider<MainStore> ownMainStoreProvider;

  /**
   * This is the only provider whose type has no counterpart among the BaseActivity providers.
   */
  private final Provider<ListActionCreator> listActionCreatorProvider;

  private final Provider<CdpService> ownCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider;

  /**
   * Private, so instances come only from create, which forwards its arguments unchanged and in the
   * same order.
   */
  private ListsOverviewActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider,
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.ownMainStoreProvider = ownMainStoreProvider;
    this.listActionCreatorProvider = listActionCreatorProvider;
    this.ownCdpServiceProvider = ownCdpServiceProvider;
    this.ownFirebaseAnalyticsServiceProvider = ownFirebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<ListsOverviewActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CdpService> ownCdpServiceProvider,
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    return new ListsOverviewActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, ownMainStoreProvider, listActionCreatorProvider, ownCdpServiceProvider, ownFirebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(ListsOverviewActivity instance) {
    // These six calls set BaseActivity's fields, which BaseActivity's own code reads. Code in
    // ListsOverviewActivity that names mainStore, cdpService or firebaseAnalyticsService reads the
    // fields set by the last four calls.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, ownMainStoreProvider.get());
    injectListActionCreator(instance, listActionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, ownFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * This writes the field directly, so ListsOverviewActivity's mainStore must stay visible to this
   * package. It changes only the hiding field and leaves BaseActivity's mainStore as the base pass
   * set it.
   */
  public static void injectMainStore(ListsOverviewActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectListActionCreator(ListsOverviewActivity instance, ListActionCreator listActionCreator) {
    instance.listActionCreator = listActionCreator;
  }

  /**
   * As with injectMainStore, only the activity's own cdpService changes here.
   */
  public static void injectCdpService(ListsOverviewActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  /**
   * Only the activity's own firebaseAnalyticsService changes, and that field is the one onResume
   * sends screen views through.
   */
  public static void injectFirebaseAnalyticsService(ListsOverviewActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
