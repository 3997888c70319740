/*
 * Fills the six injectable fields of a ResultsCardFragment from Dagger providers. create builds an
 * injector that holds one Provider per field. Each injectMembers call asks every provider for a
 * value and passes it to the matching static inject method, which only assigns the fragment's
 * field. The static methods can also be called alone to set a single field. The constructor and
 * create take the providers in the same positional order, so a reordering in one must be matched
 * in the other.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class ResultsCardFragment_MembersInjector implements MembersInjector<ResultsCardFragment> {
  /**
   * The injector keeps Providers, not values, so every injectMembers call performs a fresh get().
   * Whether that returns a new or a shared instance depends on how the binding is scoped.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<StoreSearchActionCreator> actionCreatorProvider;

  /**
   * Supplies the String bound under the name base_web_url, the same qualifier that appears on
   * injectBaseWebUrl.
   */
  private final Provider<String> baseWebUrlProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private ResultsCardFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.baseWebUrlProvider = baseWebUrlProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
  }

  @Override
  public void injectMembers(ResultsCardFragment instance) {
    // Fields are set in declaration order, and each get() runs just before its own assignment. If
    // a provider throws, the fields before it are already set and the ones after it are left
    // untouched.
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectBaseWebUrl(instance, baseWebUrlProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectStoreActionCreator(instance, storeActionCreatorProvider.get());
  }

  public static MembersInjector<ResultsCardFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider) {
    return new ResultsCardFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, baseWebUrlProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, storeActionCreatorProvider);
  }

  /**
   * The static injectors write the fields directly, so the fragment's fields must be visible to
   * this package, not private.
   */
  public static void injectMainStore(ResultsCardFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(ResultsCardFragment instance,
      StoreSearchActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * The qualifier is repeated here so it matches the named binding that baseWebUrlProvider was
   * built from.
   */
  @Named("base_web_url")
  public static void injectBaseWebUrl(ResultsCardFragment instance, String baseWebUrl) {
    instance.baseWebUrl = baseWebUrl;
  }

  public static void injectCdpService(ResultsCardFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(ResultsCardFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  public static void injectStoreActionCreator(ResultsCardFragment instance,
      MyStoreActionCreator storeActionCreator) {
    instance.storeActionCreator = storeActionCreator;
  }
}
