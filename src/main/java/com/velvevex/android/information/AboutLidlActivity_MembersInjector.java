/*
 * Dagger-generated injector that fills AboutLidlActivity's dependencies from providers given at
 * construction. injectMembers first runs the six base-class injections, in the same order as the
 * providers, and then the activity's own MainStore injection from a second provider. Because
 * injectMainStore here forwards to the same base-class injectMainStore, that base injection runs
 * twice per activity, and the call fed by mainStoreProvider2 runs last.
 */
package com.velvevex.android.information;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutLidlActivity_MembersInjector implements MembersInjector<AboutLidlActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds the activity-level injectMainStore; whether it yields the same object as
   * mainStoreProvider depends on how the two providers are bound.
   */
  private final Provider<MainStore> mainStoreProvider2;

  public AboutLidlActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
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
   * Takes the same arguments as the constructor, in the same order; swapping the two MainStore
   * providers would change which store is written last.
   */
  public static MembersInjector<AboutLidlActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new AboutLidlActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2);
  }

  @Override
  public void injectMembers(AboutLidlActivity instance) {
    // Each get() runs at injection time, so every injected activity asks the providers afresh;
    // whether that returns a shared instance depends on the binding's scope.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // Comes after the base injections, so its MainStore write is the final one.
    injectMainStore(instance, mainStoreProvider2.get());
  }

  /**
   * Can be called on its own to set just this member; it only forwards to the base-class injector.
   */
  public static void injectMainStore(AboutLidlActivity instance, MainStore mainStore) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStore);
  }
}
