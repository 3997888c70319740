/*
 * Fills SpecialsTabFragment's mainStore field. injectMembers pulls a value from the provider on
 * each call and passes it to the static injectMainStore, which writes the package-visible field
 * directly.
 */
package com.velvevex.android.specials;

import com.velvevex.core.MainStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialsTabFragment_MembersInjector
    implements MembersInjector<SpecialsTabFragment> {
  private final Provider<MainStore> mainStoreProvider;

  public SpecialsTabFragment_MembersInjector(Provider<MainStore> mainStoreProvider) {
    this.mainStoreProvider = mainStoreProvider;
  }

  public static MembersInjector<SpecialsTabFragment> create(Provider<MainStore> mainStoreProvider) {
    return new SpecialsTabFragment_MembersInjector(mainStoreProvider);
  }

  @Override
  public void injectMembers(SpecialsTabFragment instance) {
    // The provider is asked again on each injection; whether the same store comes back depends on
    // how it is bound.
    injectMainStore(instance, mainStoreProvider.get());
  }

  public static void injectMainStore(SpecialsTabFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }
}
