/*
 * Fills the injected fields of LandingActivity from five providers. injectMembers first sets the
 * four fields inherited from BaseActivity through BaseActivity_MembersInjector, then the
 * activity's own mainStore field. Each injection calls get() on every provider once, so how often
 * new objects are made depends on each provider's binding.
 */
package com.velvevex.android;

import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  /**
   * Feeds the mainStore field declared on LandingActivity itself, kept separate from the provider
   * used for the BaseActivity field.
   */
  private final Provider<MainStore> activityMainStoreProvider;

  public LandingActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<MainStore> activityMainStoreProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.activityMainStoreProvider = activityMainStoreProvider;
  }

  /**
   * Same as calling the constructor, with the providers in the same order.
   */
  public static MembersInjector<LandingActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<MainStore> activityMainStoreProvider) {
    return new LandingActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        activityMainStoreProvider);
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // Base class fields are set before the subclass field, matching how the constructor stores the
    // providers.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectMainStore(instance, activityMainStoreProvider.get());
  }

  /**
   * Static so that it can be called with any MainStore, not just one from a provider; it writes
   * the package-private field directly.
   */
  public static void injectMainStore(LandingActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
