/*
 * Sets the four dependencies of QrCodeFragment from providers held since create. injectMembers
 * asks each provider for one value and assigns it directly to the fragment's package-visible
 * field, in this order: main store, coupons action creator, CDP service, Firebase analytics
 * service. The static inject methods can also set any single field on its own.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class QrCodeFragment_MembersInjector implements MembersInjector<QrCodeFragment> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * The constructor is private, so create is the only way to obtain an injector.
   */
  private QrCodeFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public void injectMembers(QrCodeFragment instance) {
    // A provider is asked for a new value on every injectMembers call; whether fragments share an
    // instance depends on how that provider is scoped.
    injectMainStore(instance, mainStoreProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  public static MembersInjector<QrCodeFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new QrCodeFragment_MembersInjector(mainStoreProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider);
  }

  /**
   * Direct assignment works because the fragment's fields are package-private and this class is in
   * the same package.
   */
  public static void injectMainStore(QrCodeFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectCouponsActionCreator(QrCodeFragment instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectCdpService(QrCodeFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(QrCodeFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
