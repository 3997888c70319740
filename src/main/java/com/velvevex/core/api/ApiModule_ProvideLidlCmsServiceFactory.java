/*
 * Supplies the CMS service interface by passing a Retrofit from its provider to the ApiModule
 * method.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLidlCmsServiceFactory implements Factory<LidlCmsService> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLidlCmsServiceFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LidlCmsService get() {
    // Each call pulls a Retrofit from the provider; caching is up to the caller, as
    // DaggerApiComponent does with DoubleCheck.
    return provideLidlCmsService(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLidlCmsServiceFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLidlCmsServiceFactory(module, retrofitProvider);
  }

  /**
   * Throws a NullPointerException when the module yields null.
   */
  public static LidlCmsService provideLidlCmsService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLidlCmsService(retrofit));
  }
}
