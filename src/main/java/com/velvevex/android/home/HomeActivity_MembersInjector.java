/*
 * Fills a HomeActivity's injected fields from Dagger providers through the MembersInjector
 * interface. create stores one provider per field. injectMembers first fills the fields
 * HomeActivity inherits from BaseActivity through BaseActivity_MembersInjector, then the fields
 * HomeActivity declares itself through the static inject methods below. The main store, the store
 * action creator and the CDP service each have two providers, one for the base-class field and one
 * for the HomeActivity field of the same name. Each call to injectMembers asks every provider
 * once.
 */
package com.velvevex.android.home;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> homeMainStoreProvider;

  private final Provider<ListActionCreator> listActionCreatorProvider;

  private final Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider;

  private final Provider<MyStoreActionCreator> homeStoreActionCreatorProvider;

  private final Provider<CdpService> homeCdpServiceProvider;

  /**
   * Private; instances come only from create, which takes the providers in this same order.
   */
  private HomeActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> homeMainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider,
      Provider<MyStoreActionCreator> homeStoreActionCreatorProvider,
      Provider<CdpService> homeCdpServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.homeMainStoreProvider = homeMainStoreProvider;
    this.listActionCreatorProvider = listActionCreatorProvider;
    this.storeSearchActionCreatorProvider = storeSearchActionCreatorProvider;
    this.homeStoreActionCreatorProvider = homeStoreActionCreatorProvider;
    this.homeCdpServiceProvider = homeCdpServiceProvider;
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The first six calls fill BaseActivity's fields, including the accountActionCreator that
    // HomeActivity's tab listener uses.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(
        instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(
        instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(
        instance, firebaseAnalyticsServiceProvider.get());
    // These calls assign the fields HomeActivity declares itself. Because HomeActivity declares
    // them, its own code reads these values and not the base-class ones filled above.
    injectMainStore(instance, homeMainStoreProvider.get());
    injectListActionCreator(instance, listActionCreatorProvider.get());
    injectStoreSearchActionCreator(instance, storeSearchActionCreatorProvider.get());
    injectStoreActionCreator(instance, homeStoreActionCreatorProvider.get());
    injectCdpService(instance, homeCdpServiceProvider.get());
  }

  public static MembersInjector<HomeActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> homeMainStoreProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<StoreSearchActionCreator> storeSearchActionCreatorProvider,
      Provider<MyStoreActionCreator> homeStoreActionCreatorProvider,
      Provider<CdpService> homeCdpServiceProvider) {
    // The arguments are passed straight through in constructor order, so swapping two providers of
    // the same type, such as the two MainStore ones, would go unnoticed by the compiler.
    return new HomeActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider,
        storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider,
        firebaseAnalyticsServiceProvider, homeMainStoreProvider, listActionCreatorProvider,
        storeSearchActionCreatorProvider, homeStoreActionCreatorProvider, homeCdpServiceProvider);
  }

  public static void injectMainStore(HomeActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectListActionCreator(HomeActivity instance,
      ListActionCreator listActionCreator) {
    instance.listActionCreator = listActionCreator;
  }

  public static void injectStoreSearchActionCreator(HomeActivity instance,
      StoreSearchActionCreator storeSearchActionCreator) {
    instance.storeSearchActionCreator = storeSearchActionCreator;
  }

  public static void injectStoreActionCreator(HomeActivity instance,
      MyStoreActionCreator storeActionCreator) {
    instance.storeActionCreator = storeActionCreator;
  }

  public static void injectCdpService(HomeActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
