/*
 * Fills the injectable fields of a LoggedInSettingsFragment from eight Dagger providers. Each
 * injectMembers call asks every provider once for a value. It first passes the main store, CDP
 * service and Firebase analytics service to the static setters of
 * BaseSettingsFragment_MembersInjector. It then sets the fragment's own fields through the static
 * setters declared here. The CDP and analytics services are each requested twice, from separate
 * providers, so the two sets of fields are filled by independent get() calls.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

/**
 * Holds one provider per injected field, in the same order that injectMembers uses them.
 */
public final class LoggedInSettingsFragment_MembersInjector implements MembersInjector<LoggedInSettingsFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<AccountActionCreator> actionCreatorProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private final Provider<String> baseWebUrlProvider;

  /**
   * Feeds the fragment's own cdpService field; cdpServiceProvider feeds the one set through the
   * base settings injector.
   */
  private final Provider<CdpService> cdpServiceProvider2;

  /**
   * Feeds the fragment's own firebaseAnalyticsService field, separately from
   * firebaseAnalyticsServiceProvider.
   */
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * Private, so instances come only from create.
   */
  private LoggedInSettingsFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<AccountActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
    this.baseWebUrlProvider = baseWebUrlProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  @Override
  public void injectMembers(LoggedInSettingsFragment instance) {
    // Fields handled by the base settings injector are filled before this fragment's own fields.
    BaseSettingsFragment_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseSettingsFragment_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseSettingsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
    injectBaseWebUrl(instance, baseWebUrlProvider.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * Takes the eight providers in the same order as the constructor; a swapped argument of the same
   * type, such as the two CdpService providers, would still compile but fill the wrong field.
   */
  public static MembersInjector<LoggedInSettingsFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<AccountActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<String> baseWebUrlProvider, Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new LoggedInSettingsFragment_MembersInjector(mainStoreProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, actionCreatorProvider, myStoreActionCreatorProvider, baseWebUrlProvider, cdpServiceProvider2, firebaseAnalyticsServiceProvider2);
  }

  /**
   * Writes the field directly, so it must be visible from this package rather than private.
   */
  public static void injectActionCreator(LoggedInSettingsFragment instance,
      AccountActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectMyStoreActionCreator(LoggedInSettingsFragment instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }

  /**
   * The qualifier names which String binding fills baseWebUrl, since a plain String would not
   * identify it.
   */
  @Named("base_web_url")
  public static void injectBaseWebUrl(LoggedInSettingsFragment instance, String baseWebUrl) {
    instance.baseWebUrl = baseWebUrl;
  }

  public static void injectCdpService(LoggedInSettingsFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(LoggedInSettingsFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
