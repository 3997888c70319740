/*
 * Sets every injected field of a SearchActivity from twelve providers captured at creation.
 * injectMembers first fills the six inherited fields by calling BaseActivity_MembersInjector. It
 * then fills the six fields SearchActivity declares through the static setters below, with one
 * get() per provider per call. MainStore, CouponsActionCreator, CdpService and
 * FirebaseAnalyticsService each appear twice: once for the inherited field and once for
 * SearchActivity's own. Each copy is filled from its own provider.
 */
package com.velvevex.android.search;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.search.actions.SearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Fills the fields of a SearchActivity: first the ones its base activity declares, then the
 * ones SearchActivity declares itself.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  /**
   * Providers for the inherited fields; only the first six statements of injectMembers use them.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Providers with a 2 suffix feed SearchActivity's own fields that share a type with inherited
   * ones. Mixing up a suffixed and an unsuffixed provider still compiles, because their types
   * match.
   */
  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<SearchActionCreator> actionCreatorProvider;

  private final Provider<ListActionCreator> listActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider2;

  private final Provider<CdpService> cdpServiceProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * Parameters are matched by position, so the constructor, create and the field list must agree.
   * Several neighbouring parameters share a type, and a swap between them would not be a compile
   * error.
   */
  private SearchActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<SearchActionCreator> actionCreatorProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.actionCreatorProvider = actionCreatorProvider;
    this.listActionCreatorProvider = listActionCreatorProvider;
    this.couponsActionCreatorProvider2 = couponsActionCreatorProvider2;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  /**
   * Builds the injector, passing all twelve providers through unchanged in the order received.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<SearchActionCreator> actionCreatorProvider,
      Provider<ListActionCreator> listActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider2,
      Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new SearchActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, actionCreatorProvider, listActionCreatorProvider, couponsActionCreatorProvider2, cdpServiceProvider2, firebaseAnalyticsServiceProvider2);
  }

  /**
   * Calls get() on every provider each time it runs, so injecting one activity again asks each
   * provider anew.
   */
  @Override
  public void injectMembers(SearchActivity instance) {
    // Base-class fields go first, so the inherited state exists before any subclass field is
    // written.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // From here on the setters write SearchActivity's own fields, starting with the second
    // MainStore, which comes from mainStoreProvider2.
    injectMainStore(instance, mainStoreProvider2.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectListActionCreator(instance, listActionCreatorProvider.get());
    // Fills SearchActivity's own couponsActionCreator, separately from the one set a few
    // statements above through BaseActivity_MembersInjector.
    injectCouponsActionCreator(instance, couponsActionCreatorProvider2.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * Each setter assigns the field directly, so the fields it writes must not be private in
   * SearchActivity. Because the setters are public and static, any one of them can fill a single
   * field without an injector instance.
   */
  public static void injectMainStore(SearchActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(SearchActivity instance, SearchActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectListActionCreator(SearchActivity instance, ListActionCreator listActionCreator) {
    instance.listActionCreator = listActionCreator;
  }

  public static void injectCouponsActionCreator(SearchActivity instance, CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectCdpService(SearchActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(SearchActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
