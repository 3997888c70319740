/*
 * Fills the application's six injected fields from providers captured at construction.
 * injectMembers reads each provider once and hands the value to a public static setter; the
 * application's onCreate relies on all six being set before it adds the listener and starts the
 * analytics services. The setters reach the package-visible fields directly because they share the
 * application's package.
 */
package com.velvevex.android;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.UserFlagUpdateStateListener;
import com.velvevex.core.account.actions.AccountActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the application's six fields; they are package-visible so the static methods can set
 * them.
 */
public final class LidlApp_MembersInjector implements MembersInjector<LidlApp> {
  /**
   * One provider per field, in the same order as the parameters of create() and the calls in
   * injectMembers.
   */
  private final Provider<UserFlagUpdateStateListener> userUpdateListenerProvider;

  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private LidlApp_MembersInjector(
      Provider<UserFlagUpdateStateListener> userUpdateListenerProvider,
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.userUpdateListenerProvider = userUpdateListenerProvider;
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public void injectMembers(LidlApp instance) {
    // The listener is set before the store, but nothing here joins them; the application does that
    // in onCreate after injection.
    injectUserUpdateListener(instance, userUpdateListenerProvider.get());
    injectMainStore(instance, mainStoreProvider.get());
    injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // This FirebaseAnalytics object is the one onCreate passes to
    // FirebaseAnalyticsService.initialize.
    injectFirebaseAnalytics(instance, firebaseAnalyticsProvider.get());
  }

  /**
   * The constructor is private, so create() is the entry point; it only stores the providers, and
   * none is called until injectMembers.
   */
  public static MembersInjector<LidlApp> create(
      Provider<UserFlagUpdateStateListener> userUpdateListenerProvider,
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new LidlApp_MembersInjector(userUpdateListenerProvider, mainStoreProvider,
        accountActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider,
        firebaseAnalyticsProvider);
  }

  /**
   * Each setter overwrites its field, so injecting the same instance twice replaces the earlier
   * values with what the providers return then.
   */
  public static void injectUserUpdateListener(LidlApp instance,
      UserFlagUpdateStateListener userUpdateListener) {
    instance.userUpdateListener = userUpdateListener;
  }

  public static void injectMainStore(LidlApp instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectAccountActionCreator(LidlApp instance,
      AccountActionCreator accountActionCreator) {
    instance.accountActionCreator = accountActionCreator;
  }

  public static void injectCdpService(LidlApp instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(LidlApp instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  /**
   * The FirebaseAnalytics object gets its own field, next to the service that onCreate initializes
   * with it.
   */
  public static void injectFirebaseAnalytics(LidlApp instance,
      FirebaseAnalytics firebaseAnalytics) {
    instance.firebaseAnalytics = firebaseAnalytics;
  }
}
