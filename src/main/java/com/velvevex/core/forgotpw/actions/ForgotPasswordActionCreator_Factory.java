/*
 * Supplies ForgotPasswordActionCreator objects to Dagger. It keeps providers for the API client,
 * the MainStore, the ApiError body converter and a redirect URL string. The static create method
 * wraps all four once. Each get() call reads them and passes their values to newInstance.
 */
package com.velvevex.core.forgotpw.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ForgotPasswordActionCreator_Factory implements Factory<ForgotPasswordActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> converterProvider;

  /**
   * The redirect URL comes in as a plain String. It is read on every get() call, just like the
   * other dependencies.
   */
  private final Provider<String> redirectUrlProvider;

  private ForgotPasswordActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> converterProvider,
      Provider<String> redirectUrlProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.converterProvider = converterProvider;
    this.redirectUrlProvider = redirectUrlProvider;
  }

  /**
   * The four providers are queried on each call, in the same order as the constructor's
   * parameters.
   */
  @Override
  public ForgotPasswordActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), converterProvider.get(), redirectUrlProvider.get());
  }

  public static ForgotPasswordActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> converterProvider,
      Provider<String> redirectUrlProvider) {
    return new ForgotPasswordActionCreator_Factory(apiProvider, storeProvider, converterProvider, redirectUrlProvider);
  }

  /**
   * The String goes last in this call, so swapping the constructor's parameters would need this
   * call changed to match.
   */
  public static ForgotPasswordActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> converter,
      String redirectUrl) {
    return new ForgotPasswordActionCreator(api, store, converter, redirectUrl);
  }
}
