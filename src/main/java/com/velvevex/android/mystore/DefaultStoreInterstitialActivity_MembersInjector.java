/*
 * Fills DefaultStoreInterstitialActivity's injected fields from seven providers. injectMembers
 * first passes six of them to BaseActivity_MembersInjector for the inherited fields, then sets the
 * mainStore field the activity declares itself from the seventh. Two of the providers are both of
 * type MainStore: mainStoreProvider feeds BaseActivity's store, and mainStoreProvider2 feeds the
 * activity's own. create is the only way to build an instance and takes the providers in
 * constructor order.
 */
package com.velvevex.android.mystore;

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
 * Injects the BaseActivity members first, then the one field this activity declares itself.
 */
public final class DefaultStoreInterstitialActivity_MembersInjector implements MembersInjector<DefaultStoreInterstitialActivity> {
  /**
   * Feeds BaseActivity's store through BaseActivity_MembersInjector.injectMainStore.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds the mainStore field declared in DefaultStoreInterstitialActivity, separately from
   * mainStoreProvider.
   */
  private final Provider<MainStore> mainStoreProvider2;

  /**
   * Private; create forwards its arguments here in the same order.
   */
  private DefaultStoreInterstitialActivity_MembersInjector(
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
  public void injectMembers(DefaultStoreInterstitialActivity instance) {
    // Each get runs at injection time, so whether the activity gets a shared or a fresh object
    // depends on how the provider is bound, not on this class.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // Runs last, after every inherited field is set.
    injectMainStore(instance, mainStoreProvider2.get());
  }

  /**
   * Both MainStore parameters have the same type, so passing them in the wrong order compiles but
   * swaps which field gets which provider's value.
   */
  public static MembersInjector<DefaultStoreInterstitialActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2) {
    return new DefaultStoreInterstitialActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        mainStoreProvider2);
  }

  /**
   * The parameter is typed as DefaultStoreInterstitialActivity, so the assignment writes the field
   * declared there and not BaseActivity's field of the same name.
   */
  public static void injectMainStore(DefaultStoreInterstitialActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
