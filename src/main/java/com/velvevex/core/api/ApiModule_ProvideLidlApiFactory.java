/*
 * Supplies the API interface by handing a Retrofit instance to ApiModule.provideLidlApi.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideLidlApiFactory implements Factory<LidlApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideLidlApiFactory(ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LidlApi get() {
    // Retrofit is requested only when get runs, not when the factory is created.
    return provideLidlApi(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideLidlApiFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideLidlApiFactory(module, retrofitProvider);
  }

  /**
   * Throws if the module returns null, so dependents never receive a missing service.
   */
  public static LidlApi provideLidlApi(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLidlApi(retrofit));
  }
}
