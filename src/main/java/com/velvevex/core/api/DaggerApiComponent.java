/*
 * Builds the ApiComponent from a required ApiModule and NetComponent. Each module-provided binding
 * is wrapped in DoubleCheck, so it is created once on first request and then reused for the
 * component's lifetime. Retrofit and Gson are fetched from NetComponent and are not cached here.
 * The two service interfaces and the error converter each make their first request for Retrofit
 * independently, and NetComponent builds a new Retrofit each time, so they end up backed by
 * separate Retrofit instances.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;
import com.velvevex.core.model.ApiError;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerApiComponent {
  private DaggerApiComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both setters reject null right away, so a missing dependency shows up at the setter rather
   * than later.
   */
  public static final class Builder {
    private ApiModule apiModule;

    private NetComponent netComponent;

    private Builder() {
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder netComponent(NetComponent netComponent) {
      this.netComponent = Preconditions.checkNotNull(netComponent);
      return this;
    }

    /**
     * Neither dependency has a default, so build throws IllegalStateException if apiModule or
     * netComponent was never set.
     */
    public ApiComponent build() {
      Preconditions.checkBuilderRequirement(apiModule, ApiModule.class);
      Preconditions.checkBuilderRequirement(netComponent, NetComponent.class);
      return new ApiComponentImpl(apiModule, netComponent);
    }
  }

  private static final class ApiComponentImpl implements ApiComponent {
    /**
     * Kept for gson, which is delegated rather than cached.
     */
    private final NetComponent netComponent;

    private final ApiComponentImpl apiComponentImpl = this;

    private Provider<LidlApi> provideLidlApiProvider;

    /**
     * Assigned inside initialize on the same line that first uses it, before the next two
     * factories read it.
     */
    private Provider<Retrofit> retrofitProvider;

    private Provider<LidlCmsService> provideLidlCmsServiceProvider;

    private Provider<String> provideForgotPasswordDeepLinkUrlProvider;

    private Provider<String> provideBaseWebUrlProvider;

    private Provider<Converter<ResponseBody, ApiError>> providerErrorResponseConverterProvider;

    private ApiComponentImpl(ApiModule apiModuleParam, NetComponent netComponentParam) {
      this.netComponent = netComponentParam;
      initialize(apiModuleParam, netComponentParam);

    }

    /**
     * Each binding is built once on first get and then reused; for example, two calls to lidlApi
     * return the same service object, while the first call triggers one netComponent.retrofit
     * call.
     */
    private void initialize(final ApiModule apiModuleParam, final NetComponent netComponentParam) {
      // The retrofitProvider assignment inside the argument must run before the following lines,
      // or they would receive null.
      this.provideLidlApiProvider = DoubleCheck.provider(ApiModule_ProvideLidlApiFactory.create(apiModuleParam, retrofitProvider = new RetrofitProvider(netComponentParam)));
      this.provideLidlCmsServiceProvider = DoubleCheck.provider(ApiModule_ProvideLidlCmsServiceFactory.create(apiModuleParam, retrofitProvider));
      this.provideForgotPasswordDeepLinkUrlProvider = DoubleCheck.provider(ApiModule_ProvideForgotPasswordDeepLinkUrlFactory.create(apiModuleParam));
      this.provideBaseWebUrlProvider = DoubleCheck.provider(ApiModule_ProvideBaseWebUrlFactory.create(apiModuleParam));
      this.providerErrorResponseConverterProvider = DoubleCheck.provider(ApiModule_ProviderErrorResponseConverterFactory.create(apiModuleParam, retrofitProvider));
    }

    @Override
    public LidlApi lidlApi() {
      return provideLidlApiProvider.get();
    }

    @Override
    public LidlCmsService lidlCmsService() {
      return provideLidlCmsServiceProvider.get();
    }

    @Override
    public String forgotPasswordRedirectUrl() {
      return provideForgotPasswordDeepLinkUrlProvider.get();
    }

    @Override
    public String baseWebUrl() {
      return provideBaseWebUrlProvider.get();
    }

    @Override
    public Gson gson() {
      // No caching: every call goes to netComponent.gson, and a null result throws.
      return Preconditions.checkNotNullFromComponent(netComponent.gson());
    }

    @Override
    public Converter<ResponseBody, ApiError> errorConverter() {
      return providerErrorResponseConverterProvider.get();
    }

    /**
     * Fetches Retrofit from NetComponent on every get; reuse comes only from the DoubleCheck
     * wrappers above.
     */
    private static final class RetrofitProvider implements Provider<Retrofit> {
      private final NetComponent netComponent;

      RetrofitProvider(NetComponent netComponent) {
        this.netComponent = netComponent;
      }

      @Override
      public Retrofit get() {
        return Preconditions.checkNotNullFromComponent(netComponent.retrofit());
      }
    }
  }
}
