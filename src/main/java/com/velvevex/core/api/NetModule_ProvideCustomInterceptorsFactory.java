/*
 * Factory that supplies the interceptor set by calling provideCustomInterceptors on the NetModule
 * it holds. Both get() and the static method route the result through checkNotNullFromProvides,
 * which throws on null; the module's own null check keeps that from happening when no interceptors
 * were given. The static create method is the way to build an instance without calling the
 * constructor.
 */
package com.velvevex.core.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import okhttp3.Interceptor;

public final class NetModule_ProvideCustomInterceptorsFactory implements Factory<Set<Interceptor>> {
  private final NetModule module;

  public NetModule_ProvideCustomInterceptorsFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public Set<Interceptor> get() {
    return provideCustomInterceptors(module);
  }

  public static NetModule_ProvideCustomInterceptorsFactory create(NetModule module) {
    return new NetModule_ProvideCustomInterceptorsFactory(module);
  }

  public static Set<Interceptor> provideCustomInterceptors(NetModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomInterceptors());
  }
}
