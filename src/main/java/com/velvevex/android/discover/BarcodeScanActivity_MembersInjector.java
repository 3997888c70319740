/*
 * Puts dependencies into BarcodeScanActivity for Dagger, with one Provider for each field it
 * fills. The static create factory is the only way to build it, because the constructor is
 * private. injectMembers first fills the fields inherited from BaseActivity through
 * BaseActivity_MembersInjector, then this activity's barcodeActionCreator and store. MainStore has
 * two providers: mainStoreProvider for BaseActivity's field and storeProvider for the activity's
 * own store, and each get() call is made separately.
 */
package com.velvevex.android.discover;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.barcode.action.BarcodeActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class BarcodeScanActivity_MembersInjector implements MembersInjector<BarcodeScanActivity> {
  /**
   * Supplies the MainStore written into the field BaseActivity declares.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Supplies BarcodeScanActivity.barcodeActionCreator, which scannerPreview uses to start lookups.
   */
  private final Provider<BarcodeActionCreator> barcodeActionCreatorProvider;

  /**
   * Supplies BarcodeScanActivity.store, the store the activity listens to and dispatches on.
   */
  private final Provider<MainStore> storeProvider;

  private BarcodeScanActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BarcodeActionCreator> barcodeActionCreatorProvider,
      Provider<MainStore> storeProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.barcodeActionCreatorProvider = barcodeActionCreatorProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * Argument order must match the constructor's, since two parameters share the type
   * Provider<MainStore> and swapping them would still compile.
   */
  public static MembersInjector<BarcodeScanActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<BarcodeActionCreator> barcodeActionCreatorProvider,
      Provider<MainStore> storeProvider) {
    return new BarcodeScanActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, barcodeActionCreatorProvider, storeProvider);
  }

  /**
   * Every provider is asked once per call, base-class fields first, so after this returns all
   * eight fields are set on the instance.
   */
  @Override
  public void injectMembers(BarcodeScanActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectBarcodeActionCreator(instance, barcodeActionCreatorProvider.get());
    injectStore(instance, storeProvider.get());
  }

  /**
   * Writes the field directly, so BarcodeScanActivity.barcodeActionCreator must be reachable from
   * this package and not private.
   */
  public static void injectBarcodeActionCreator(BarcodeScanActivity instance,
      BarcodeActionCreator barcodeActionCreator) {
    instance.barcodeActionCreator = barcodeActionCreator;
  }

  /**
   * Same direct write for store; with field injection the field cannot be final.
   */
  public static void injectStore(BarcodeScanActivity instance, MainStore store) {
    instance.store = store;
  }
}
