/*
 * Dagger members injector that fills the five @Inject fields of LandingCardFragment. The
 * constructor only stores the providers; injectMembers reads one value from each provider and
 * writes it through the matching static inject method. The static methods assign the
 * package-visible fields directly, so they can also be called one at a time with values from
 * elsewhere.
 */
package com.velvevex.android.stores;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

import javax.inject.Named;

public final class LandingCardFragment_MembersInjector implements MembersInjector<LandingCardFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<String> baseWebUrlProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private LandingCardFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<String> baseWebUrlProvider, Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.baseWebUrlProvider = baseWebUrlProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(LandingCardFragment instance) {
    // Each provider's get() is called once per injectMembers, in field order: store, base URL,
    // action creator, CDP service, analytics service.
    injectMainStore(instance, mainStoreProvider.get());
    injectBaseWebUrl(instance, baseWebUrlProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<LandingCardFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<String> baseWebUrlProvider, Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new LandingCardFragment_MembersInjector(mainStoreProvider, baseWebUrlProvider, myStoreActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  public static void injectMainStore(LandingCardFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * Carries the same qualifier as the field, marking the String as the base_web_url binding.
   */
  @Named("base_web_url")
  public static void injectBaseWebUrl(LandingCardFragment instance, String baseWebUrl) {
    instance.baseWebUrl = baseWebUrl;
  }

  public static void injectMyStoreActionCreator(LandingCardFragment instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }

  public static void injectCdpService(LandingCardFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(LandingCardFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
