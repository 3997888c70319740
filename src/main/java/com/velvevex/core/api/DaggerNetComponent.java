/*
 * Builds the NetComponent that produces Retrofit and Gson from a required NetModule and a
 * ParsingModule, which is created if it is not supplied. Nothing is stored except the two modules.
 * Every retrofit call rebuilds the interceptor set, the OkHttpClient, a Gson and the converter
 * factory, then asks NetModule to assemble a new Retrofit from them. gson likewise calls the
 * provider method again on each request.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;

import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class DaggerNetComponent {
  private DaggerNetComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private NetModule netModule;

    private ParsingModule parsingModule;

    private Builder() {
    }

    public Builder netModule(NetModule netModule) {
      this.netModule = Preconditions.checkNotNull(netModule);
      return this;
    }

    public Builder parsingModule(ParsingModule parsingModule) {
      this.parsingModule = Preconditions.checkNotNull(parsingModule);
      return this;
    }

    /**
     * Only NetModule must be supplied; a missing ParsingModule is filled with a default instance
     * instead of failing.
     */
    public NetComponent build() {
      Preconditions.checkBuilderRequirement(netModule, NetModule.class);
      if (parsingModule == null) {
        this.parsingModule = new ParsingModule();
      }
      return new NetComponentImpl(netModule, parsingModule);
    }
  }

  private static final class NetComponentImpl implements NetComponent {
    private final NetModule netModule;

    private final ParsingModule parsingModule;

    private final NetComponentImpl netComponentImpl = this;

    private NetComponentImpl(NetModule netModuleParam, ParsingModule parsingModuleParam) {
      this.netModule = netModuleParam;
      this.parsingModule = parsingModuleParam;

    }

    /**
     * The set starts with room for one entry and takes all custom interceptors NetModule provides,
     * which are then passed to the client.
     */
    private Set<Interceptor> setOfInterceptor() {
      return SetBuilder.<Interceptor>newSetBuilder(1).addAll(NetModule_ProvideCustomInterceptorsFactory.provideCustomInterceptors(netModule)).build();
    }

    /**
     * A new OkHttpClient is built on each call, with a freshly made interceptor set.
     */
    private OkHttpClient okHttpClient() {
      return NetModule_ProvideOkHttpClientFactory.provideOkHttpClient(netModule, setOfInterceptor());
    }

    /**
     * The Gson passed to the converter factory comes from its own provideGson call, separate from
     * the one gson returns.
     */
    private Converter.Factory converterFactory() {
      return ParsingModule_ProvideConverterFactoryFactory.provideConverterFactory(parsingModule, ParsingModule_ProvideGsonFactory.provideGson(parsingModule));
    }

    /**
     * No Retrofit is kept, so each call builds a new client, converter factory and Retrofit.
     */
    @Override
    public Retrofit retrofit() {
      return NetModule_ProvideRetrofitFactory.provideRetrofit(netModule, okHttpClient(), converterFactory());
    }

    @Override
    public Gson gson() {
      // Calls the provider method on every request; this component holds no Gson of its own.
      return ParsingModule_ProvideGsonFactory.provideGson(parsingModule);
    }
  }
}
