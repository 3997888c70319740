/*
 * Dagger factory for BottomCardComponent: each get() reads a MainStore from the provider and
 * passes it to the constructor, so every call returns a new component.
 */
package com.velvevex.android.stores;

import com.velvevex.core.MainStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BottomCardComponent_Factory implements Factory<BottomCardComponent> {
  private final Provider<MainStore> mainStoreProvider;

  private BottomCardComponent_Factory(Provider<MainStore> mainStoreProvider) {
    this.mainStoreProvider = mainStoreProvider;
  }

  @Override
  public BottomCardComponent get() {
    return newInstance(mainStoreProvider.get());
  }

  public static BottomCardComponent_Factory create(Provider<MainStore> mainStoreProvider) {
    return new BottomCardComponent_Factory(mainStoreProvider);
  }

  /**
   * Builds the component directly from a given MainStore, without any provider.
   */
  public static BottomCardComponent newInstance(MainStore mainStore) {
    return new BottomCardComponent(mainStore);
  }
}
