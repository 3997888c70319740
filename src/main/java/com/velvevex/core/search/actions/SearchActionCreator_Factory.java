/*
 * Builds SearchActionCreator instances for dependency injection. create stores three dependency
 * providers. Each get call asks every provider for a value and passes the values to newInstance,
 * which always constructs a fresh creator.
 */
package com.velvevex.core.search.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SearchActionCreator_Factory implements Factory<SearchActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private, so instances come only from create. The providers are stored, not resolved, so no
   * dependency is fetched until get runs.
   */
  private SearchActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public SearchActionCreator get() {
    // Resolves the providers in api, store, error-converter order on every call. Because
    // newInstance always uses new, two get calls yield two distinct creators.
    return newInstance(
        apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static SearchActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new SearchActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Lets a caller that already holds the three concrete dependencies skip the providers.
   */
  public static SearchActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new SearchActionCreator(api, store, errorConverter);
  }
}
