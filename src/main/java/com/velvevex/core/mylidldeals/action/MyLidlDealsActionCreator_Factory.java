/*
 * Hands MyLidlDealsActionCreator objects to dependency injection. It holds three providers, for
 * the API, the main store and the converter that turns an error response body into ApiError, and
 * builds a creator from their current values on each request.
 */
package com.velvevex.core.mylidldeals.action;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class MyLidlDealsActionCreator_Factory implements Factory<MyLidlDealsActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private, so a factory is only obtained through create(); nothing is resolved here.
   */
  private MyLidlDealsActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public MyLidlDealsActionCreator get() {
    // Each get() yields a new creator, passing the dependencies in the constructor's order: API,
    // store, converter.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static MyLidlDealsActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new MyLidlDealsActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  public static MyLidlDealsActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new MyLidlDealsActionCreator(api, store, errorConverter);
  }
}
