/*
 * Fills a WebViewActivity's seven injected fields: six inherited from BaseActivity, set through
 * that class's public static setters, and the activity's own cdpService field. Two separate
 * CdpService providers are held, one per field, so the inherited field and the activity's field
 * each hold whatever their own provider returns.
 */
package com.velvevex.android;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Injects the BaseActivity fields first, then WebViewActivity's own cdpService field.
 */
public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Feeds the cdpService field declared on WebViewActivity; cdpServiceProvider above feeds the one
   * inherited from BaseActivity.
   */
  private final Provider<CdpService> cdpServiceProvider2;

  private WebViewActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CdpService> cdpServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.cdpServiceProvider2 = cdpServiceProvider2;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Reusing the base setters sets the inherited fields exactly as for a plain BaseActivity.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    // The activity's onStart sends its weekly ad event through the field set here.
    injectCdpService(instance, cdpServiceProvider2.get());
  }

  /**
   * Parameter order must match the constructor: the six base providers first, then the provider
   * for the activity's own field; swapping the two CdpService providers would compile but feed the
   * wrong field.
   */
  public static MembersInjector<WebViewActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<CdpService> cdpServiceProvider2) {
    return new WebViewActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider,
        storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider,
        firebaseAnalyticsServiceProvider, cdpServiceProvider2);
  }

  /**
   * The parameter is typed WebViewActivity, so this writes the field declared there, not the
   * inherited one of the same name.
   */
  public static void injectCdpService(WebViewActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }
}
