/*
 * Fills the eight injected fields of StoreSearchFragment from one provider per field. create is
 * the only way to build it, since the constructor is private, and it keeps the providers. Each
 * injectMembers call takes a value from every provider and assigns it through a public static
 * setter per field. The setters write the fragment's package-private fields directly, which works
 * because both classes share a package.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

/**
 * Holds only the providers, never values, so each injection takes fresh values from them.
 */
public final class StoreSearchFragment_MembersInjector implements MembersInjector<StoreSearchFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<StoreSearchActionCreator> actionCreatorProvider;

  private final Provider<String> baseWebUrlProvider;

  private final Provider<SearchBarComponent> searchBarComponentProvider;

  private final Provider<MapComponent> mapComponentProvider;

  private final Provider<BottomCardComponent> bottomCardComponentProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Private so that create is the single entry point; it only stores the eight providers.
   */
  private StoreSearchFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<SearchBarComponent> searchBarComponentProvider,
      Provider<MapComponent> mapComponentProvider,
      Provider<BottomCardComponent> bottomCardComponentProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.baseWebUrlProvider = baseWebUrlProvider;
    this.searchBarComponentProvider = searchBarComponentProvider;
    this.mapComponentProvider = mapComponentProvider;
    this.bottomCardComponentProvider = bottomCardComponentProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  public static MembersInjector<StoreSearchFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<SearchBarComponent> searchBarComponentProvider,
      Provider<MapComponent> mapComponentProvider,
      Provider<BottomCardComponent> bottomCardComponentProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new StoreSearchFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, baseWebUrlProvider, searchBarComponentProvider, mapComponentProvider, bottomCardComponentProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  @Override
  public void injectMembers(StoreSearchFragment instance) {
    // get is called once per provider on each call, in this fixed order; whether a value is new or
    // shared depends on how that provider was bound.
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectBaseWebUrl(instance, baseWebUrlProvider.get());
    injectSearchBarComponent(instance, searchBarComponentProvider.get());
    injectMapComponent(instance, mapComponentProvider.get());
    injectBottomCardComponent(instance, bottomCardComponentProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Each setter can also be called on its own to set one field, for example to replace a single
   * dependency.
   */
  public static void injectMainStore(StoreSearchFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(StoreSearchFragment instance,
      StoreSearchActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * The qualifier matches the one on the fragment's baseWebUrl field, which tells this string
   * apart from other injected strings.
   */
  @Named("base_web_url")
  public static void injectBaseWebUrl(StoreSearchFragment instance, String baseWebUrl) {
    instance.baseWebUrl = baseWebUrl;
  }

  public static void injectSearchBarComponent(StoreSearchFragment instance,
      SearchBarComponent searchBarComponent) {
    instance.searchBarComponent = searchBarComponent;
  }

  public static void injectMapComponent(StoreSearchFragment instance, MapComponent mapComponent) {
    instance.mapComponent = mapComponent;
  }

  public static void injectBottomCardComponent(StoreSearchFragment instance,
      BottomCardComponent bottomCardComponent) {
    instance.bottomCardComponent = bottomCardComponent;
  }

  public static void injectCdpService(StoreSearchFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(StoreSearchFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    // The last field written by injectMembers, so after this call every injected field is set.
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
