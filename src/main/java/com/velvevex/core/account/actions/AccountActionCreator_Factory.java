/*
 * Supplies AccountActionCreator instances by resolving the API interface, the main store and the
 * error-body converter from providers on each get. Nothing is cached, so every call yields a new
 * action creator around whatever the providers return at that time.
 */
package com.velvevex.core.account.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class AccountActionCreator_Factory implements Factory<AccountActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  /**
   * Converts an error response body into an ApiError; the action creator receives it ready-made
   * instead of building it.
   */
  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  /**
   * Private; instances come only from create.
   */
  private AccountActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  @Override
  public AccountActionCreator get() {
    // Arguments are passed in the constructor's order: API, store, then converter.
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static AccountActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new AccountActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  public static AccountActionCreator newInstance(LidlApi api, MainStore store,
      Converter<ResponseBody, ApiError> errorConverter) {
    return new AccountActionCreator(api, store, errorConverter);
  }
}
