/*
 * Builds StoreSearchActionCreator instances for dependency injection from three providers: API,
 * main store and error-body converter. create captures the providers. get resolves them and
 * delegates to newInstance, which always calls the constructor.
 */
package com.velvevex.core.storesearch;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class StoreSearchActionCreator_Factory implements Factory<StoreSearchActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private, so the static create method is the only way to build this factory. The providers are
   * held unresolved until get.
   */
  private StoreSearchActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public StoreSearchActionCreator get() {
    // Every call fetches fresh values from each provider and builds a new creator, so nothing is
    // shared between calls at this level.
    return newInstance(
        apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static StoreSearchActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new StoreSearchActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Builds a creator directly from ready dependencies, bypassing the providers.
   */
  public static StoreSearchActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new StoreSearchActionCreator(api, store, errorConverter);
  }
}
