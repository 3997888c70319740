/*
 * Supplies CouponsActionCreator to Dagger from four providers: the API, the main store, an
 * ApiError converter for error response bodies, and the current store repository. The private
 * constructor only stores them; get resolves each one per call and forwards the values to
 * newInstance, where the creator is constructed.
 */
package com.velvevex.core.coupons.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CouponsActionCreator_Factory implements Factory<CouponsActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  /**
   * Private; callers go through create, which passes the providers straight here.
   */
  private CouponsActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.currentStoreRepositoryProvider = currentStoreRepositoryProvider;
  }

  @Override
  public CouponsActionCreator get() {
    // No caching here: two get calls produce two creators, each built from whatever the providers
    // return at that moment.
    return newInstance(
        apiProvider.get(),
        storeProvider.get(),
        errorConverterProvider.get(),
        currentStoreRepositoryProvider.get());
  }

  public static CouponsActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new CouponsActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * Argument order must match the CouponsActionCreator constructor: api, store, errorConverter,
   * then currentStoreRepository.
   */
  public static CouponsActionCreator newInstance(
      LidlApi api,
      MainStore store,
      Converter<ResponseBody, ApiError> errorConverter,
      CurrentStoreRepository currentStoreRepository) {
    return new CouponsActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
