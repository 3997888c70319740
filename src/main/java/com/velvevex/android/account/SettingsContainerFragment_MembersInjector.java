/*
 * Sets the main store and the CDP service on SettingsContainerFragment from two providers held
 * since create. injectMembers takes one value from each provider per call and assigns it directly
 * to the fragment's package-visible fields, setting the main store first.
 */
package com.velvevex.android.account;

import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class SettingsContainerFragment_MembersInjector implements MembersInjector<SettingsContainerFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private SettingsContainerFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
  }

  @Override
  public void injectMembers(SettingsContainerFragment instance) {
    injectMainStore(instance, mainStoreProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
  }

  public static MembersInjector<SettingsContainerFragment> create(
      Provider<MainStore> mainStoreProvider, Provider<CdpService> cdpServiceProvider) {
    return new SettingsContainerFragment_MembersInjector(mainStoreProvider, cdpServiceProvider);
  }

  /**
   * Each static setter writes a single field and can be used apart from injectMembers.
   */
  public static void injectMainStore(SettingsContainerFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCdpService(SettingsContainerFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
