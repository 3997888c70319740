/*
 * Adapts AppModule.provideCdpService to a Factory. Each get() calls the module method again, which
 * constructs a new AdobeExperiencePlatform, so a single shared instance depends on how the
 * component holds this factory.
 */
package com.velvevex.android;

import com.velvevex.android.cdp.CdpService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideCdpServiceFactory implements Factory<CdpService> {
  private final AppModule module;

  private AppModule_ProvideCdpServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CdpService get() {
    return provideCdpService(module);
  }

  public static AppModule_ProvideCdpServiceFactory create(AppModule module) {
    return new AppModule_ProvideCdpServiceFactory(module);
  }

  public static CdpService provideCdpService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCdpService());
  }
}
