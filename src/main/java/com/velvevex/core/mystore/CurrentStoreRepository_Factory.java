/*
 * Supplies CurrentStoreRepository objects to dependency injection, building each one from the
 * current values of a main-store provider and a MyStoreActionCreator provider.
 */
package com.velvevex.core.mystore;

import com.velvevex.core.MainStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrentStoreRepository_Factory implements Factory<CurrentStoreRepository> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  /**
   * Unlike the sibling factories, this constructor is public and takes javax.inject providers, so
   * it can be called directly as well as through create().
   */
  public CurrentStoreRepository_Factory(
      Provider<MainStore> mainStoreProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
  }

  @Override
  public CurrentStoreRepository get() {
    return newInstance(mainStoreProvider.get(), myStoreActionCreatorProvider.get());
  }

  public static CurrentStoreRepository_Factory create(
      Provider<MainStore> mainStoreProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider) {
    return new CurrentStoreRepository_Factory(mainStoreProvider, myStoreActionCreatorProvider);
  }

  public static CurrentStoreRepository newInstance(
      MainStore mainStore, MyStoreActionCreator myStoreActionCreator) {
    // Direct construction path used by get(); callers holding both dependencies can use it too.
    return new CurrentStoreRepository(mainStore, myStoreActionCreator);
  }
}
