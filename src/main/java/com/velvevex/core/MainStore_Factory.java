/*
 * Supplies MainStore instances for dependency injection by pulling the three constructor arguments
 * from providers.
 */
package com.velvevex.core;

import com.velvevex.core.analytics.ActionTracker;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;
import com.velvevex.core.user.UserPersistence;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, so no dependency is resolved until get is called.
 */
public final class MainStore_Factory implements Factory<MainStore> {
  private final Provider<UserPersistence> userPersistenceProvider;

  private final Provider<ActionTracker> actionTrackerProvider;

  private final Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider;

  public MainStore_Factory(Provider<UserPersistence> userPersistenceProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider) {
    this.userPersistenceProvider = userPersistenceProvider;
    this.actionTrackerProvider = actionTrackerProvider;
    this.seenSpecialCouponsPersistenceProvider = seenSpecialCouponsPersistenceProvider;
  }

  @Override
  public MainStore get() {
    // Each call asks all three providers afresh and builds a new MainStore; any reuse of one store
    // has to come from whatever wraps this factory.
    return newInstance(userPersistenceProvider.get(), actionTrackerProvider.get(), seenSpecialCouponsPersistenceProvider.get());
  }

  /**
   * Static entry point that bundles the providers into a factory.
   */
  public static MainStore_Factory create(Provider<UserPersistence> userPersistenceProvider,
      Provider<ActionTracker> actionTrackerProvider,
      Provider<SeenSpecialCouponsPersistence> seenSpecialCouponsPersistenceProvider) {
    return new MainStore_Factory(userPersistenceProvider, actionTrackerProvider, seenSpecialCouponsPersistenceProvider);
  }

  /**
   * Lets callers build a store directly from ready objects, bypassing the providers.
   */
  public static MainStore newInstance(UserPersistence userPersistence, ActionTracker actionTracker, SeenSpecialCouponsPersistence seenSpecialCouponsPersistence) {
    return new MainStore(userPersistence, actionTracker, seenSpecialCouponsPersistence);
  }
}
