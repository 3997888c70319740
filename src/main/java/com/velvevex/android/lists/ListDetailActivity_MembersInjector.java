/*
 * Fills a ListDetailActivity's injected fields from Dagger providers. The first six providers feed
 * the BaseActivity fields through BaseActivity_MembersInjector, and the last four feed the
 * activity's own fields. MainStore, CdpService and FirebaseAnalyticsService each have two
 * providers because both that injector and this class inject one of each. injectMembers sets the
 * base fields first, then the activity's, resolving each provider once per call.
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
 * Instances come only from create, because the constructor is private.
 */
public final class ListDetailActivity_MembersInjector implements MembersInjector<ListDetailActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds the activity's own mainStore field, separately from mainStoreProvider, which goes to the
   * base class.
   */
  private final Provider<MainStore> listMainStoreProvider;

  private final Provider<ListActionCreator> actionCreatorProvider;

  private final Provider<CdpService> listCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> listFirebaseAnalyticsServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  private ListDetailActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> listMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> listCdpServiceProvider,
      Provider<FirebaseAnalyticsService> listFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.listMainStoreProvider = listMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.listCdpServiceProvider = listCdpServiceProvider;
    this.listFirebaseAnalyticsServiceProvider = listFirebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(ListDetailActivity instance) {
    // Each provider's get is called once per injection; whether that yields a shared or a fresh
    // object depends on the provider's binding.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The activity's own fields are set after all base-class fields.
    injectMainStore(instance, listMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, listCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, listFirebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<ListDetailActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> listMainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> listCdpServiceProvider,
      Provider<FirebaseAnalyticsService> listFirebaseAnalyticsServiceProvider) {
    return new ListDetailActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, listMainStoreProvider, actionCreatorProvider, listCdpServiceProvider, listFirebaseAnalyticsServiceProvider);
  }

  public static void injectMainStore(ListDetailActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(ListDetailActivity instance,
      ListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(ListDetailActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(ListDetailActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
