/*
 * Adapts AppModule.provideGoogleAnalytics to a Factory. get() asks the context provider for a
 * Context and passes it to the module, which returns GoogleAnalytics.getInstance for that context.
 */
package com.velvevex.android;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AppModule_ProvideGoogleAnalyticsFactory implements Factory<GoogleAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private AppModule_ProvideGoogleAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleAnalytics get() {
    return provideGoogleAnalytics(module, contextProvider.get());
  }

  /**
   * create only stores its two arguments; no Context is resolved until get() is called.
   */
  public static AppModule_ProvideGoogleAnalyticsFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideGoogleAnalyticsFactory(module, contextProvider);
  }

  public static GoogleAnalytics provideGoogleAnalytics(AppModule instance, Context context) {
    // A null GoogleAnalytics from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideGoogleAnalytics(context));
  }
}
