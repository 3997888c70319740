/*
 * Supplies JoinActionCreator objects to Dagger. It keeps providers for the API client, the
 * MainStore and the ApiError body converter. The static create method wraps them once. Each get()
 * call reads the three providers and passes their values to newInstance.
 */
package com.velvevex.core.join.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class JoinActionCreator_Factory implements Factory<JoinActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private JoinActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * The providers are read anew on every call, so any instance sharing comes from how the
   * providers are bound.
   */
  @Override
  public JoinActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static JoinActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new JoinActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * This builds the creator directly from values already held, with the arguments in the
   * constructor's order.
   */
  public static JoinActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new JoinActionCreator(api, store, errorConverter);
  }
}
