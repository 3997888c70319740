/*
 * Supplies the base web URL string from an ApiModule.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideBaseWebUrlFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ProvideBaseWebUrlFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBaseWebUrl(module);
  }

  public static ApiModule_ProvideBaseWebUrlFactory create(ApiModule module) {
    return new ApiModule_ProvideBaseWebUrlFactory(module);
  }

  public static String provideBaseWebUrl(ApiModule instance) {
    // Fails at once with a NullPointerException if the module holds a null URL, instead of passing
    // null to dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideBaseWebUrl());
  }
}
