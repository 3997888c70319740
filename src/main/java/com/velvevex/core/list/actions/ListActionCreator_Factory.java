/*
 * Supplies ListActionCreator objects to Dagger. It keeps one provider for each of the four
 * constructor dependencies: the API client, the MainStore, the ApiError body converter and the
 * CurrentStoreRepository. The static create method wraps the providers once. Each get() call reads
 * all four and passes them, in constructor order, to newInstance.
 */
package com.velvevex.core.list.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ListActionCreator_Factory implements Factory<ListActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * This dependency is passed last, in the same position it takes in the ListActionCreator
   * constructor.
   */
  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  private ListActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.currentStoreRepositoryProvider = currentStoreRepositoryProvider;
  }

  /**
   * All four providers are queried on every call, so any sharing of instances between results
   * depends on how the providers are bound.
   */
  @Override
  public ListActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get(), currentStoreRepositoryProvider.get());
  }

  public static ListActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new ListActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * The values are passed to the constructor by position, so the parameter order here must match
   * ListActionCreator's constructor.
   */
  public static ListActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter,
      CurrentStoreRepository currentStoreRepository) {
    return new ListActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
