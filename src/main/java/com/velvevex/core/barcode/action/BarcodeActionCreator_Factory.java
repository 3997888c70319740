/*
 * Builds BarcodeActionCreator instances for Dagger from three providers: the API, the main store,
 * and a converter that turns an error response body into ApiError. get resolves each provider and
 * hands the values to newInstance, which calls the constructor.
 */
package com.velvevex.core.barcode.action;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class BarcodeActionCreator_Factory implements Factory<BarcodeActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private, so instances come from create; the providers are held here and only resolved later,
   * in get.
   */
  private BarcodeActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public BarcodeActionCreator get() {
    // Providers are resolved on every call, in the order api, store, converter, so each get yields
    // a new BarcodeActionCreator.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static BarcodeActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new BarcodeActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  public static BarcodeActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new BarcodeActionCreator(api, store, errorConverter);
  }
}
