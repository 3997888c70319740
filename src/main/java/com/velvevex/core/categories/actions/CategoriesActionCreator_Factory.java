/*
 * Dagger factory for CategoriesActionCreator, which needs the API, the main store, an ApiError
 * body converter and the current store repository. create stores the four providers without
 * resolving them; get resolves all four and passes them to newInstance, which calls the
 * constructor directly.
 */
package com.velvevex.core.categories.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class CategoriesActionCreator_Factory implements Factory<CategoriesActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  /**
   * Reached only through create; keeping the providers unresolved defers building the dependencies
   * until get is called.
   */
  private CategoriesActionCreator_Factory(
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
  public CategoriesActionCreator get() {
    // Each get queries every provider again and constructs a new creator; any sharing of the
    // repository or store comes from the providers' own scoping, not from this class.
    return newInstance(
        apiProvider.get(),
        storeProvider.get(),
        errorConverterProvider.get(),
        currentStoreRepositoryProvider.get());
  }

  public static CategoriesActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new CategoriesActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * Usable without providers, for example when the caller already holds all four dependencies.
   */
  public static CategoriesActionCreator newInstance(
      LidlApi api,
      MainStore store,
      Converter<ResponseBody, ApiError> errorConverter,
      CurrentStoreRepository currentStoreRepository) {
    return new CategoriesActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
