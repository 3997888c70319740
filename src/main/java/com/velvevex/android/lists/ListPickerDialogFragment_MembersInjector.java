/*
 * Sets the dialog's three injected fields, calling each provider's get() once per injectMembers
 * call rather than when create builds the injector. The constructor is private, so create is the
 * only way in. The static setters write the fields directly and let one field be set on its own.
 */
package com.velvevex.android.lists;

import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.list.actions.ListActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Sets each injected field of the dialog from its provider.
 */
public final class ListPickerDialogFragment_MembersInjector implements MembersInjector<ListPickerDialogFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<ListActionCreator> actionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private ListPickerDialogFragment_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
  }

  /**
   * The three provider types all differ, so a wrong argument order fails to compile instead of
   * wiring the wrong field.
   */
  public static MembersInjector<ListPickerDialogFragment> create(
      Provider<MainStore> mainStoreProvider,
      Provider<ListActionCreator> actionCreatorProvider,
      Provider<CdpService> cdpServiceProvider) {
    return new ListPickerDialogFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, cdpServiceProvider);
  }

  @Override
  public void injectMembers(ListPickerDialogFragment instance) {
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
  }

  public static void injectMainStore(ListPickerDialogFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(ListPickerDialogFragment instance, ListActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectCdpService(ListPickerDialogFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
