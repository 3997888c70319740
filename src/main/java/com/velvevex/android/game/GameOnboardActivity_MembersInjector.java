/*
 * Fills the injected fields of GameOnboardActivity from seven providers. create builds the
 * injector, and injectMembers asks each provider for a value and writes the values in order. First
 * come the six fields inherited from BaseActivity, set through BaseActivity_MembersInjector. Last
 * comes this class's own mainStore field, set through injectMainStore. The two MainStore providers
 * are separate, one per field, and whether they hand out the same instance depends on how they are
 * bound.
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

public final class GameOnboardActivity_MembersInjector implements MembersInjector<GameOnboardActivity> {
  /**
   * Feeds the MainStore set through BaseActivity_MembersInjector, not the field declared in
   * GameOnboardActivity.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds GameOnboardActivity's own mainStore field, which its button listeners and onStart use.
   */
  private final Provider<MainStore> mainStoreProvider2;

  /**
   * Private, so instances come only from create.
   */
  private GameOnboardActivity_MembersInjector(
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
  public void injectMembers(GameOnboardActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
  }

  public static MembersInjector<GameOnboardActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new GameOnboardActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        mainStoreProvider2);
  }

  /**
   * Writes the field directly, which works because the field is package-visible and this class
   * shares its package.
   */
  public static void injectMainStore(GameOnboardActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
