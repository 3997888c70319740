/*
 * Supplies LoginActionCreator objects to dependency injection: create() stores providers for the
 * API, the main store and the error-body converter, and get() pulls one value from each and passes
 * them to newInstance.
 */
package com.velvevex.core.login.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class LoginActionCreator_Factory implements Factory<LoginActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private LoginActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public LoginActionCreator get() {
    // Every call queries all three providers anew, so the dependencies are resolved when a creator
    // is requested rather than when the factory is built.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static LoginActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new LoginActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Lets callers that already hold the dependencies build a creator directly, bypassing the
   * providers.
   */
  public static LoginActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new LoginActionCreator(api, store, errorConverter);
  }
}
