/*
 * Wraps ParsingModule.provideGson as a Dagger Factory. get and the static provideGson both
 * delegate to the module, and a null return from the module throws instead of reaching callers.
 */
package com.velvevex.core.api;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ParsingModule_ProvideGsonFactory implements Factory<Gson> {
  private final ParsingModule module;

  public ParsingModule_ProvideGsonFactory(ParsingModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static ParsingModule_ProvideGsonFactory create(ParsingModule module) {
    return new ParsingModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(ParsingModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
