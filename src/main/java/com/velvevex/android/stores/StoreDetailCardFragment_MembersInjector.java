/*
 * Sets the three injected fields of an existing StoreDetailCardFragment; the fragment requests
 * injection in its onCreate. injectMembers takes a fresh value from each provider every time it
 * runs. The static setters write the package-visible fields directly, which works because both
 * classes are in the same package.
 */
package com.velvevex.android.stores;

import com.velvevex.core.MainStore;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class StoreDetailCardFragment_MembersInjector implements MembersInjector<StoreDetailCardFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<StoreSearchActionCreator> actionCreatorProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private StoreDetailCardFragment_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
  }

  @Override
  public void injectMembers(StoreDetailCardFragment instance) {
    // Order does not matter here, since each setter only assigns its own field. All three fields
    // must be set before the fragment's onViewCreated, whose callbacks use them.
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
  }

  public static MembersInjector<StoreDetailCardFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<StoreSearchActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider) {
    // Provider arguments follow this class's field order: the store comes first, even though
    // actionCreator is declared first in the fragment.
    return new StoreDetailCardFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, myStoreActionCreatorProvider);
  }

  public static void injectMainStore(StoreDetailCardFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(StoreDetailCardFragment instance,
      StoreSearchActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectMyStoreActionCreator(StoreDetailCardFragment instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }
}
