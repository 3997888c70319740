/*
 * Supplies FilterProductsActionCreator objects to Dagger. It keeps one provider for each of the
 * four constructor dependencies: the API client, the MainStore, the ApiError body converter and
 * the CurrentStoreRepository. The static create method wraps the providers once. Each get() call
 * reads all four and passes them, in constructor order, to newInstance.
 */
package com.velvevex.core.filter.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class FilterProductsActionCreator_Factory implements Factory<FilterProductsActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * This is the one dependency that the recipe filter factory lacks. It always comes last, both in
   * get() and in newInstance.
   */
  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  private FilterProductsActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.currentStoreRepositoryProvider = currentStoreRepositoryProvider;
  }

  /**
   * All four providers are queried on every call, so any sharing of instances between results
   * comes from how the providers are bound.
   */
  @Override
  public FilterProductsActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get(), currentStoreRepositoryProvider.get());
  }

  public static FilterProductsActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new FilterProductsActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * The argument order must stay the same as the FilterProductsActionCreator constructor's
   * parameter order, because the call passes the values by position.
   */
  public static FilterProductsActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter,
      CurrentStoreRepository currentStoreRepository) {
    return new FilterProductsActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
