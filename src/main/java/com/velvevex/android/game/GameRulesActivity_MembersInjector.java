/*
 * Fills the injectable fields of GameRulesActivity from Dagger providers. create builds the
 * injector from one provider per field, in the order they are assigned. injectMembers first sets
 * the six fields declared on BaseActivity through that class's own injector, then this activity's
 * mainStore and cdpService, each from its own provider. Whether the base and subclass copies end
 * up as the same object depends on how those providers are bound.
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

public final class GameRulesActivity_MembersInjector implements MembersInjector<GameRulesActivity> {
  /**
   * The first six providers serve BaseActivity fields; mainStoreProvider2 and cdpServiceProvider2
   * serve the fields declared in GameRulesActivity itself.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<CdpService> cdpServiceProvider2;

  private GameRulesActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2, Provider<CdpService> cdpServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.cdpServiceProvider2 = cdpServiceProvider2;
  }

  /**
   * Calls get() on every provider for each injection, so whether a fresh or a shared object comes
   * back depends on each binding's scope.
   */
  @Override
  public void injectMembers(GameRulesActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
    injectCdpService(instance, cdpServiceProvider2.get());
  }

  /**
   * The argument order must match the constructor exactly: the two MainStore and the two
   * CdpService providers share types, so swapping them would still compile.
   */
  public static MembersInjector<GameRulesActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2, Provider<CdpService> cdpServiceProvider2) {
    return new GameRulesActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, cdpServiceProvider2);
  }

  /**
   * Writes the package-private field directly, which is why GameRulesActivity declares its
   * injected fields without private.
   */
  public static void injectMainStore(GameRulesActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(GameRulesActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
