/*
 * Supplies RecipesActionCreator objects to dependency injection: create() keeps providers for the
 * API, the main store and the error-body converter, and get() turns their current values into a
 * new creator through newInstance.
 */
package com.velvevex.core.recipes.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class RecipesActionCreator_Factory implements Factory<RecipesActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private, so instances come only from create(); the providers are stored untouched.
   */
  private RecipesActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public RecipesActionCreator get() {
    // No caching: each call resolves all three providers again before constructing.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static RecipesActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new RecipesActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Also usable directly when the three dependencies are already at hand.
   */
  public static RecipesActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new RecipesActionCreator(api, store, errorConverter);
  }
}
