/*
 * Sets the three injected fields of a ListOverviewFragment, calling each provider's get() once per
 * injectMembers call rather than when create builds the injector. The constructor is private, so
 * create is the only way in. The static setters write the fields directly and can set one field
 * without the others.
 */
package com.velvevex.android.lists;

import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.list.actions.ListActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets each injected field of the fragment from its provider.
 */
public final class ListOverviewFragment_MembersInjector implements MembersInjector<ListOverviewFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<ListActionCreator> actionCreatorProvider;

  private ListOverviewFragment_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<ListActionCreator> actionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  /**
   * The three provider types all differ, so passing them in the wrong order fails to compile.
   */
  public static MembersInjector<ListOverviewFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<ListActionCreator> actionCreatorProvider) {
    return new ListOverviewFragment_MembersInjector(mainStoreProvider, cdpServiceProvider, actionCreatorProvider);
  }

  @Override
  public void injectMembers(ListOverviewFragment instance) {
    injectMainStore(instance, mainStoreProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
  }

  public static void injectMainStore(ListOverviewFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(ListOverviewFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectActionCreator(ListOverviewFragment instance, ListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
