/*
 * Sets the mainStore field of a ProductAdapterDelegate from a MainStore provider for Dagger.
 */
package com.velvevex.android.product;

import com.velvevex.core.MainStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductAdapterDelegate_MembersInjector implements MembersInjector<ProductAdapterDelegate> {
  private final Provider<MainStore> mainStoreProvider;

  public ProductAdapterDelegate_MembersInjector(Provider<MainStore> mainStoreProvider) {
    this.mainStoreProvider = mainStoreProvider;
  }

  public static MembersInjector<ProductAdapterDelegate> create(Provider<MainStore> mainStoreProvider) {
    return new ProductAdapterDelegate_MembersInjector(mainStoreProvider);
  }

  @Override
  public void injectMembers(ProductAdapterDelegate instance) {
    // The provider is asked once per injected instance.
    injectMainStore(instance, mainStoreProvider.get());
  }

  public static void injectMainStore(ProductAdapterDelegate instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
