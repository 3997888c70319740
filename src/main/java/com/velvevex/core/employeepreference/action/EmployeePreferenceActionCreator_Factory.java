/*
 * Supplies EmployeePreferenceActionCreator objects to Dagger. It keeps one provider for each
 * constructor dependency: the API client, the MainStore and the converter that turns error
 * response bodies into ApiError. The static create method wraps the three providers once. Each
 * get() call then reads the providers and passes their values to newInstance.
 */
package com.velvevex.core.employeepreference.action;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class EmployeePreferenceActionCreator_Factory implements Factory<EmployeePreferenceActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private EmployeePreferenceActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Each call asks every provider again, so whether two results share one store or client depends
   * on how those providers are bound.
   */
  @Override
  public EmployeePreferenceActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static EmployeePreferenceActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new EmployeePreferenceActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * Callers who already hold the three values can build the creator directly with this method,
   * with no providers involved.
   */
  public static EmployeePreferenceActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new EmployeePreferenceActionCreator(api, store, errorConverter);
  }
}
