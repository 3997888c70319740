/*
 * Builds SearchBarComponent instances for Dagger. The store and the search action creator go
 * through the constructor. The CDP and Firebase analytics services are then set on fields through
 * SearchBarComponent_MembersInjector's static setters. A factory comes only from create, which
 * keeps the four providers. Each get call pulls a value from every provider and returns a new
 * component.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SearchBarComponent_Factory implements Factory<SearchBarComponent> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<StoreSearchActionCreator> actionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private SearchBarComponent_Factory(
      Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public SearchBarComponent get() {
    // Constructor arguments come first because the field setters need an existing instance.
    // newInstance can also be called on its own by code that already holds the two values.
    SearchBarComponent instance =
        newInstance(mainStoreProvider.get(), actionCreatorProvider.get());
    SearchBarComponent_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    SearchBarComponent_MembersInjector.injectFirebaseAnalyticsService(
        instance, firebaseAnalyticsServiceProvider.get());
    return instance;
  }

  public static SearchBarComponent_Factory create(
      Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new SearchBarComponent_Factory(
        mainStoreProvider, actionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  public static SearchBarComponent newInstance(
      MainStore mainStore, StoreSearchActionCreator actionCreator) {
    return new SearchBarComponent(mainStore, actionCreator);
  }
}
