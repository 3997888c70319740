/*
 * Adapts AppModule.provideMainStore to a Factory. get() pulls user persistence, the action tracker
 * and the seen-coupons persistence from their providers, left to right as Java evaluates
 * arguments. It then lets the module build the MainStore and rejects a null result. Asking for the
 * tracker can in turn build GoogleAnalytics and its Tracker if those do not exist yet.
 */
package com.velvevex.android;

import com.velvevex.android.persistence.SharedPrefsUserPersistence;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.ActionTracker;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideMainStoreFactory implements Factory<MainStore> {
  private final AppModule module;

  /**
   * This provider is typed to the concrete SharedPrefsUserPersistence class, matching the module
   * method's parameter, not to an interface.
   */
  private final Provider<SharedPrefsUserPersistence> persistenceProvider;

  private final Provider<ActionTracker> trackerProvider;

  private final Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider;

  private AppModule_ProvideMainStoreFactory(AppModule module,
      Provider<SharedPrefsUserPersistence> persistenceProvider,
      Provider<ActionTracker> trackerProvider,
      Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider) {
    this.module = module;
    this.persistenceProvider = persistenceProvider;
    this.trackerProvider = trackerProvider;
    this.seenSpecialCouponsPersistenceProvider = seenSpecialCouponsPersistenceProvider;
  }

  @Override
  public MainStore get() {
    // Every call resolves all three dependencies again. Whether they are new objects depends on
    // how their own providers are scoped.
    return provideMainStore(module, persistenceProvider.get(), trackerProvider.get(), seenSpecialCouponsPersistenceProvider.get());
  }

  public static AppModule_ProvideMainStoreFactory create(AppModule module,
      Provider<SharedPrefsUserPersistence> persistenceProvider,
      Provider<ActionTracker> trackerProvider,
      Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider) {
    return new AppModule_ProvideMainStoreFactory(module, persistenceProvider, trackerProvider, seenSpecialCouponsPersistenceProvider);
  }

  public static MainStore provideMainStore(AppModule instance,
      SharedPrefsUserPersistence userPersistence, ActionTracker tracker,
      SeenSpecialCouponsPersistence seenSpecialCouponsPersistence) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainStore(userPersistence, tracker, seenSpecialCouponsPersistence));
  }
}
