/*
 * Supplies MyStoreActionCreator objects to dependency injection; CurrentStoreRepository receives
 * this creator type as a dependency and uses it to fetch the default store. create() wraps three
 * providers, and get() builds a creator from their current values.
 */
package com.velvevex.core.mystore;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MyStoreActionCreator_Factory implements Factory<MyStoreActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private MyStoreActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public MyStoreActionCreator get() {
    // Providers are read on each call, in the constructor's order of API, store, converter, so no
    // instance is cached here.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static MyStoreActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new MyStoreActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Builds a creator straight from the given dependencies without touching any provider.
   */
  public static MyStoreActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new MyStoreActionCreator(api, store, errorConverter);
  }
}
