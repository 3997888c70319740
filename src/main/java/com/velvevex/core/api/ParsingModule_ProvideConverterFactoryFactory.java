/*
 * Adapts ParsingModule.provideConverterFactory to Dagger's Factory interface. get takes a Gson
 * from the injected provider and passes it, with the module instance, to the static helper, which
 * throws rather than returning a null result.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class ParsingModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final ParsingModule module;

  private final Provider<Gson> gsonProvider;

  public ParsingModule_ProvideConverterFactoryFactory(ParsingModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    // A new Gson is requested from the provider on each get, so whether Gson instances are reused
    // depends on how that provider is scoped.
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static ParsingModule_ProvideConverterFactoryFactory create(ParsingModule module,
      Provider<Gson> gsonProvider) {
    return new ParsingModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(ParsingModule instance, Gson gson) {
    return Preconditions.checkNotNullFromProvides(instance.provideConverterFactory(gson));
  }
}
