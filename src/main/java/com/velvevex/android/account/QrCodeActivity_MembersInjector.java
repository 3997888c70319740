/*
 * Fills the injectable fields of a QrCodeActivity from nine Dagger providers. Each injectMembers
 * call asks every provider once for a value. The first six values are passed to
 * BaseActivity_MembersInjector's static setters. The last three go to QrCodeActivity's own
 * mainStore, cdpService and firebaseAnalyticsService fields through the setters declared here. The
 * main store, CDP service and analytics service are each requested twice, from separate providers,
 * so the base fields and the activity's own fields come from independent get() calls.
 */
package com.velvevex.android.account;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Keeps one provider per injected field, in the same order as injectMembers uses them.
 */
public final class QrCodeActivity_MembersInjector implements MembersInjector<QrCodeActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds QrCodeActivity's own mainStore field; mainStoreProvider feeds the one set through the
   * base activity injector.
   */
  private final Provider<MainStore> mainStoreProvider2;

  /**
   * Feeds QrCodeActivity's own cdpService field, separately from cdpServiceProvider.
   */
  private final Provider<CdpService> cdpServiceProvider2;

  /**
   * Feeds QrCodeActivity's own firebaseAnalyticsService field, separately from
   * firebaseAnalyticsServiceProvider.
   */
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  /**
   * Private, so instances come only from create.
   */
  private QrCodeActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2, Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.cdpServiceProvider2 = cdpServiceProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  @Override
  public void injectMembers(QrCodeActivity instance) {
    // Base activity fields are filled before the activity's own fields.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
    injectCdpService(instance, cdpServiceProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * Arguments must follow the constructor order; swapping same-typed providers, such as the two
   * MainStore ones, would compile but fill the wrong fields.
   */
  public static MembersInjector<QrCodeActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2, Provider<CdpService> cdpServiceProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new QrCodeActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, mainStoreProvider2, cdpServiceProvider2, firebaseAnalyticsServiceProvider2);
  }

  /**
   * Writes the field directly, which is why QrCodeActivity declares it with package visibility.
   */
  public static void injectMainStore(QrCodeActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * Sets the cdpService field that onResume uses for the screen view.
   */
  public static void injectCdpService(QrCodeActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  /**
   * Sets the analytics field that onCreate uses for the link-tap event.
   */
  public static void injectFirebaseAnalyticsService(QrCodeActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
