/*
 * Supplies ProductActionCreator objects to dependency injection. Unlike the other action-creator
 * factories it takes a fourth provider, for CurrentStoreRepository, so each creator also receives
 * the repository that resolves the current store id. get() reads all four providers and passes
 * their values to newInstance.
 */
package com.velvevex.core.product.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ProductActionCreator_Factory implements Factory<ProductActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  /**
   * Private, so create() is the only way in; the four providers must be given in the order API,
   * store, converter, repository.
   */
  private ProductActionCreator_Factory(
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
  public ProductActionCreator get() {
    // Each call reads all four providers afresh, so every returned creator gets whatever
    // repository the provider yields at that moment.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get(), currentStoreRepositoryProvider.get());
  }

  public static ProductActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new ProductActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * Build path that skips providers, for callers already holding all four dependencies.
   */
  public static ProductActionCreator newInstance(
      LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter, CurrentStoreRepository currentStoreRepository) {
    return new ProductActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
