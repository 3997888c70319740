/*
 * Produces ChangePasswordActionCreator objects for Dagger from providers of the API, the main
 * store and the error-body converter. create captures the providers, get resolves them, and
 * newInstance runs the constructor, so no dependency is built before get.
 */
package com.velvevex.core.changepw.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ChangePasswordActionCreator_Factory implements Factory<ChangePasswordActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private ChangePasswordActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public ChangePasswordActionCreator get() {
    // Every call makes a new creator; the three providers are queried in the constructor's
    // parameter order.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static ChangePasswordActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new ChangePasswordActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Takes already-resolved dependencies and does no null checks of its own before constructing.
   */
  public static ChangePasswordActionCreator newInstance(LidlApi api, MainStore store,
      Converter<ResponseBody, ApiError> errorConverter) {
    return new ChangePasswordActionCreator(api, store, errorConverter);
  }
}
