/*
 * Factory that builds an OkHttpClient each time get() is called, taking the interceptor set from
 * its provider at that moment rather than at construction. The static provideOkHttpClient lets a
 * caller pass a set directly, with no provider involved. Either path rejects a null client through
 * checkNotNullFromProvides.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<Set<Interceptor>> interceptorsProvider;

  public NetModule_ProvideOkHttpClientFactory(NetModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call builds a separate client, because the module method creates a new builder every
    // time.
    return provideOkHttpClient(module, interceptorsProvider.get());
  }

  public static NetModule_ProvideOkHttpClientFactory create(NetModule module,
      Provider<Set<Interceptor>> interceptorsProvider) {
    return new NetModule_ProvideOkHttpClientFactory(module, interceptorsProvider);
  }

  public static OkHttpClient provideOkHttpClient(NetModule instance, Set<Interceptor> interceptors) {
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClient(interceptors));
  }
}
