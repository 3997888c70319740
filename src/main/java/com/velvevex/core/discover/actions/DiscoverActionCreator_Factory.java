/*
 * Creates DiscoverActionCreator for Dagger, combining the API, the main store, the ApiError
 * converter and a CMS service. create fills the provider fields once, and each get resolves them
 * and delegates to newInstance for construction, so every call returns a new creator.
 */
package com.velvevex.core.discover.actions;

import com.velvevex.core.MainStore;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.api.LidlCmsService;
import com.velvevex.core.model.ApiError;

import dagger.internal.Factory;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class DiscoverActionCreator_Factory implements Factory<DiscoverActionCreator> {
  private final Provider<LidlApi> apiProvider;

  private final Provider<MainStore> storeProvider;

  private final Provider<Converter<ResponseBody, ApiError>> errorConverterProvider;

  private final Provider<LidlCmsService> cmsServiceProvider;

  /**
   * Holding Provider rather than resolved values keeps these dependencies unbuilt until a creator
   * is requested.
   */
  private DiscoverActionCreator_Factory(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<LidlCmsService> cmsServiceProvider) {
    this.apiProvider = apiProvider;
    this.storeProvider = storeProvider;
    this.errorConverterProvider = errorConverterProvider;
    this.cmsServiceProvider = cmsServiceProvider;
  }

  @Override
  public DiscoverActionCreator get() {
    // The CMS service is resolved last, after the converter, matching the order newInstance
    // expects.
    return newInstance(
        apiProvider.get(),
        storeProvider.get(),
        errorConverterProvider.get(),
        cmsServiceProvider.get());
  }

  public static DiscoverActionCreator_Factory create(
      Provider<LidlApi> apiProvider,
      Provider<MainStore> storeProvider,
      Provider<Converter<ResponseBody, ApiError>> errorConverterProvider,
      Provider<LidlCmsService> cmsServiceProvider) {
    return new DiscoverActionCreator_Factory(
        apiProvider, storeProvider, errorConverterProvider, cmsServiceProvider);
  }

  /**
   * Builds a creator directly from resolved dependencies, bypassing the providers entirely.
   */
  public static DiscoverActionCreator newInstance(
      LidlApi api,
      MainStore store,
      Converter<ResponseBody, ApiError> errorConverter,
      LidlCmsService cmsService) {
    return new DiscoverActionCreator(api, store, errorConverter, cmsService);
  }
}
