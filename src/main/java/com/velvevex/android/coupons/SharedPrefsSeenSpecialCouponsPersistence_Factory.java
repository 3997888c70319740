/*
 * Builds SharedPrefsSeenSpecialCouponsPersistence objects for Dagger, passing the Context taken
 * from a provider into the constructor.
 */
package com.velvevex.android.coupons;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsSeenSpecialCouponsPersistence_Factory implements Factory<SharedPrefsSeenSpecialCouponsPersistence> {
  private final Provider<Context> contextProvider;

  public SharedPrefsSeenSpecialCouponsPersistence_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefsSeenSpecialCouponsPersistence get() {
    // Every call fetches the Context and builds a new object; nothing is cached in this class.
    return newInstance(contextProvider.get());
  }

  public static SharedPrefsSeenSpecialCouponsPersistence_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPrefsSeenSpecialCouponsPersistence_Factory(contextProvider);
  }

  public static SharedPrefsSeenSpecialCouponsPersistence newInstance(Context context) {
    return new SharedPrefsSeenSpecialCouponsPersistence(context);
  }
}
