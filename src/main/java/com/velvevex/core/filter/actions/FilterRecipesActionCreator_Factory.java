/*
 * Supplies FilterRecipesActionCreator objects to Dagger. It keeps providers for the API client,
 * the MainStore and the ApiError body converter. The static create method wraps them once. Each
 * get() call reads the three providers and passes their values to newInstance.
 */
package com.velvevex.core.filter.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class FilterRecipesActionCreator_Factory implements Factory<FilterRecipesActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private FilterRecipesActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * The providers are asked again on every call, so each result gets whatever instances their
   * bindings supply at that moment.
   */
  @Override
  public FilterRecipesActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static FilterRecipesActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new FilterRecipesActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * This builds the creator directly from values already held, in the constructor's parameter
   * order.
   */
  public static FilterRecipesActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new FilterRecipesActionCreator(api, store, errorConverter);
  }
}
