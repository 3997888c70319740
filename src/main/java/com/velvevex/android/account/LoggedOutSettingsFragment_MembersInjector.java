/*
 * Fills the injected fields of the logged-out settings fragment from five providers. injectMembers
 * first sets the three fields declared by BaseSettingsFragment through that class's own injector,
 * then sets the two fields the fragment declares itself. The fragment has its own
 * firebaseAnalyticsService field, which hides the base-class field of the same name. Each of the
 * two fields therefore gets its value from a separate provider, and the two values may be
 * different instances. Each provider's get is called once per injectMembers call.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class LoggedOutSettingsFragment_MembersInjector implements MembersInjector<LoggedOutSettingsFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<String> baseWebUrlProvider;

  /**
   * Supplies the subclass's own firebaseAnalyticsService field, not the base-class field.
   */
  private final Provider<FirebaseAnalyticsService> loggedOutFirebaseAnalyticsServiceProvider;

  private LoggedOutSettingsFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<String> baseWebUrlProvider,
      Provider<FirebaseAnalyticsService> loggedOutFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.baseWebUrlProvider = baseWebUrlProvider;
    this.loggedOutFirebaseAnalyticsServiceProvider = loggedOutFirebaseAnalyticsServiceProvider;
  }

  /**
   * Base-class fields are set before the subclass fields. No field is written twice, even though
   * two of the calls share the name injectFirebaseAnalyticsService.
   */
  @Override
  public void injectMembers(LoggedOutSettingsFragment instance) {
    BaseSettingsFragment_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseSettingsFragment_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseSettingsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectBaseWebUrl(instance, baseWebUrlProvider.get());
    injectFirebaseAnalyticsService(instance, loggedOutFirebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<LoggedOutSettingsFragment> create(
      Provider<MainStore> mainStoreProvider, Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<String> baseWebUrlProvider,
      Provider<FirebaseAnalyticsService> loggedOutFirebaseAnalyticsServiceProvider) {
    return new LoggedOutSettingsFragment_MembersInjector(mainStoreProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, baseWebUrlProvider, loggedOutFirebaseAnalyticsServiceProvider);
  }

  /**
   * The qualifier matches the one on the field, so the value comes from the String binding named
   * base_web_url.
   */
  @Named("base_web_url")
  public static void injectBaseWebUrl(LoggedOutSettingsFragment instance, String baseWebUrl) {
    instance.baseWebUrl = baseWebUrl;
  }

  public static void injectFirebaseAnalyticsService(LoggedOutSettingsFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
