/*
 * Dagger factory that builds MapComponent in two steps: the constructor receives a Context and a
 * MainStore, then the CDP and analytics services are written into fields through
 * MapComponent_MembersInjector's static methods. Each get() requests fresh values from all four
 * providers and returns a new component.
 */
package com.velvevex.android.stores;

import android.content.Context;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class MapComponent_Factory implements Factory<MapComponent> {
  private final Provider<Context> contextProvider;

  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private MapComponent_Factory(Provider<Context> contextProvider,
      Provider<MainStore> mainStoreProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public MapComponent get() {
    MapComponent instance = newInstance(contextProvider.get(), mainStoreProvider.get());
    // These two fields are set only after the constructor returns, so they are still null while
    // MapComponent's constructor runs.
    MapComponent_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    MapComponent_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    return instance;
  }

  /**
   * Keeps the four providers; none is asked for a value until get is called.
   */
  public static MapComponent_Factory create(Provider<Context> contextProvider,
      Provider<MainStore> mainStoreProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new MapComponent_Factory(contextProvider, mainStoreProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Calls the constructor only; the two field services are not set on the returned component.
   */
  public static MapComponent newInstance(Context context, MainStore mainStore) {
    return new MapComponent(context, mainStore);
  }
}
