/*
 * Adapts AppModule.provideFirebaseService to a Factory with no dependencies. The module is stored
 * only so that get() can call its method.
 */
package com.velvevex.android;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideFirebaseServiceFactory implements Factory<FirebaseAnalyticsService> {
  private final AppModule module;

  private AppModule_ProvideFirebaseServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseAnalyticsService get() {
    return provideFirebaseService(module);
  }

  public static AppModule_ProvideFirebaseServiceFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseServiceFactory(module);
  }

  /**
   * A null result from the module method is rejected with a NullPointerException instead of
   * reaching the injection site.
   */
  public static FirebaseAnalyticsService provideFirebaseService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseService());
  }
}
