/*
 * Dagger members injector for the reward screen. It holds one provider for each injected field,
 * and injectMembers fills the BaseActivity fields first and the screen's own mainStore last.
 */
package com.velvevex.android.game;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RewardAllocationInterstitialActivity_MembersInjector
    implements MembersInjector<RewardAllocationInterstitialActivity> {
  /**
   * Feeds the base-class store field, while mainStoreProvider2 feeds the subclass field, so the
   * two fields get separate get() calls.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> mainStoreProvider2;

  /**
   * Private, so instances come only through create, which passes the providers on in the same
   * order.
   */
  private RewardAllocationInterstitialActivity_MembersInjector(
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

  @Override
  public void injectMembers(RewardAllocationInterstitialActivity instance) {
    // Base-class fields are set before the subclass field, and each provider's get() is called
    // once per injectMembers call.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(
        instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(
        instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(
        instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(
        instance, firebaseAnalyticsServiceProvider.get());
    // The activity reads this field right after its inject call in onCreate, so it must be set by
    // the time injectMembers returns.
    injectMainStore(instance, mainStoreProvider2.get());
  }

  /**
   * Argument order must match the constructor, because two parameters share the MainStore provider
   * type and swapping them would still compile.
   */
  public static MembersInjector<RewardAllocationInterstitialActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new RewardAllocationInterstitialActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        mainStoreProvider2);
  }

  /**
   * Writes the field directly, which works only because it is not private, and can be used on its
   * own to set just this field.
   */
  public static void injectMainStore(RewardAllocationInterstitialActivity instance,
      MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
