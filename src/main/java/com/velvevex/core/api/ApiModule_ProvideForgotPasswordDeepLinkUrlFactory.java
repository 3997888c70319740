/*
 * Supplies the forgot-password redirect URL string held by an ApiModule.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideForgotPasswordDeepLinkUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideForgotPasswordDeepLinkUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideForgotPasswordDeepLinkUrl(module);
  }

  public static ApiModule_ProvideForgotPasswordDeepLinkUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideForgotPasswordDeepLinkUrlFactory(module);
  }

  /**
   * A null URL in the module makes this throw instead of returning null, so the value must be set
   * when ApiModule is created.
   */
  public static String provideForgotPasswordDeepLinkUrl(ApiModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideForgotPasswordDeepLinkUrl());
  }
}
