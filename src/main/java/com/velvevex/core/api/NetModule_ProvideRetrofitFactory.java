/*
 * Factory that builds a Retrofit instance each time get() is called, pulling the OkHttpClient and
 * Converter.Factory from their providers at that moment. Whatever those providers return, whether
 * new or shared objects, goes straight into NetModule.provideRetrofit. The static provideRetrofit
 * lets a caller pass both dependencies directly. Either path rejects a null result through
 * checkNotNullFromProvides.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> factoryProvider;

  public NetModule_ProvideRetrofitFactory(NetModule module, Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> factoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the converter provider, and both are called on every
    // get().
    return provideRetrofit(module, clientProvider.get(), factoryProvider.get());
  }

  public static NetModule_ProvideRetrofitFactory create(NetModule module,
      Provider<OkHttpClient> clientProvider, Provider<Converter.Factory> factoryProvider) {
    return new NetModule_ProvideRetrofitFactory(module, clientProvider, factoryProvider);
  }

  public static Retrofit provideRetrofit(NetModule instance, OkHttpClient okHttpClient,
      Converter.Factory gsonConverter) {
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gsonConverter));
  }
}
