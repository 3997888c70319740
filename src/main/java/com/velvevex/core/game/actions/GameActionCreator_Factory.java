/*
 * Supplies GameActionCreator objects to Dagger. It keeps providers for the API client, the
 * MainStore and the converter that turns error response bodies into ApiError. The static create
 * method wraps them once. Each get() call reads the three providers and passes their values to
 * newInstance.
 */
package com.velvevex.core.game.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class GameActionCreator_Factory implements Factory<GameActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private GameActionCreator_Factory(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
  }

  /**
   * Each call queries every provider again, so whether instances are shared depends on how the
   * providers are bound.
   */
  @Override
  public GameActionCreator get() {
    return newInstance(apiProvider.get(), storeProvider.get(), errorConverterProvider.get());
  }

  public static GameActionCreator_Factory create(Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider, Provider<Converter<ResponseBody, ApiError>> errorConverterProvider) {
    return new GameActionCreator_Factory(apiProvider, storeProvider, errorConverterProvider);
  }

  /**
   * This builds the creator from values already held, with the arguments in the constructor's
   * order.
   */
  public static GameActionCreator newInstance(LidlApi api, MainStore store, Converter<ResponseBody, ApiError> errorConverter) {
    return new GameActionCreator(api, store, errorConverter);
  }
}
