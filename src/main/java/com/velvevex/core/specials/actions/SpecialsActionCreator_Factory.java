/*
 * Builds SpecialsActionCreator instances for dependency injection from four providers: the API,
 * the main store, the error-body converter and the current-store repository. create only captures
 * the providers. Each get call resolves all four and hands them to newInstance, which always
 * constructs a new creator.
 */
package com.velvevex.core.specials.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;
import com.velvevex.core.mystore.CurrentStoreRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class SpecialsActionCreator_Factory implements Factory<SpecialsActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<CurrentStoreRepository> currentStoreRepositoryProvider;

  /**
   * Private, so construction goes through create. Keeping providers rather than values defers
   * every lookup until get is called.
   */
  private SpecialsActionCreator_Factory(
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
  public SpecialsActionCreator get() {
    // All four providers are queried on every call, in declaration order. No creator is cached
    // here, so repeated get calls return separate objects.
    return newInstance(
        apiProvider.get(),
        storeProvider.get(),
        errorConverterProvider.get(),
        currentStoreRepositoryProvider.get());
  }

  public static SpecialsActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<CurrentStoreRepository> currentStoreRepositoryProvider) {
    return new SpecialsActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider, currentStoreRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding concrete dependencies. The argument order must
   * match the SpecialsActionCreator constructor, which takes the repository last.
   */
  public static SpecialsActionCreator newInstance(
      LidlApi api,
      MainStore store,
      Converter<ResponseBody, ApiError> errorConverter,
      CurrentStoreRepository currentStoreRepository) {
    return new SpecialsActionCreator(api, store, errorConverter, currentStoreRepository);
  }
}
