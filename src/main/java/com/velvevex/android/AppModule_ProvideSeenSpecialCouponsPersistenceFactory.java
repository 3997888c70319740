/*
 * Supplies SeenSpecialCouponsPersistence: each get() reads a Context from its provider and hands
 * it to AppModule.provideSeenSpecialCouponsPersistence, and checkNotNullFromProvides turns a null
 * result into an exception. create() only stores the module and provider, so nothing is built
 * until get() is called.
 */
package com.velvevex.android;

import android.content.Context;

import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideSeenSpecialCouponsPersistenceFactory implements Factory<SeenSpecialCouponsPersistence> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideSeenSpecialCouponsPersistenceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SeenSpecialCouponsPersistence get() {
    return provideSeenSpecialCouponsPersistence(module, contextProvider.get());
  }

  public static AppModule_ProvideSeenSpecialCouponsPersistenceFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideSeenSpecialCouponsPersistenceFactory(module, contextProvider);
  }

  public static SeenSpecialCouponsPersistence provideSeenSpecialCouponsPersistence(AppModule instance, Context context) {
    // A null from the module throws here, so consumers never receive a null persistence object.
    return Preconditions.checkNotNullFromProvides(instance.provideSeenSpecialCouponsPersistence(context));
  }
}
