/*
 * Supplies the converter that turns an error response body into an ApiError, taken from the
 * Retrofit instance its provider returns.
 */
package com.velvevex.core.api;

import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class ApiModule_ProviderErrorResponseConverterFactory implements Factory<Converter<ResponseBody, ApiError>> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProviderErrorResponseConverterFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Converter<ResponseBody, ApiError> get() {
    // The converter comes from whichever Retrofit the provider returns on this call, so it uses
    // that instance's converter factories.
    return providerErrorResponseConverter(module, retrofitProvider.get());
  }

  public static ApiModule_ProviderErrorResponseConverterFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProviderErrorResponseConverterFactory(module, retrofitProvider);
  }

  /**
   * Static form that callers use when they already hold the module and a Retrofit; it throws on a
   * null result.
   */
  public static Converter<ResponseBody, ApiError> providerErrorResponseConverter(ApiModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providerErrorResponseConverter(retrofit));
  }
}
