/*
 * Fills a JoinActivity's injected fields from Dagger providers in two passes. The first six
 * providers feed BaseActivity_MembersInjector's static setters, and the last five are assigned
 * directly to the activity's own fields. Because the activity declares its own MainStore,
 * CdpService and FirebaseAnalyticsService fields, each of those three types has a provider in both
 * passes. Instances come only from create, whose parameters must stay in constructor order, and
 * each static inject method sets a single activity field.
 */
package com.velvevex.android.join;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.join.actions.JoinActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings("unused")
public final class JoinActivity_MembersInjector implements MembersInjector<JoinActivity> {
  /**
   * The first six providers serve the base-class setters.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService>
      firebaseAnalyticsServiceProvider;

  /**
   * From here on, providers for JoinActivity's own fields, kept separate from the base-class
   * providers of the same types.
   */
  private final Provider<MainStore> joinMainStoreProvider;

  private final Provider<LidlApi> apiProvider;

  private final Provider<JoinActionCreator> actionCreatorProvider;

  private final Provider<CdpService> joinCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService>
      joinFirebaseAnalyticsServiceProvider_;

  private JoinActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> joinMainStoreProvider,
      Provider<LidlApi> apiProvider,
      Provider<JoinActionCreator> actionCreatorProvider,
      Provider<CdpService> joinCdpServiceProvider,
      Provider<FirebaseAnalyticsService> joinFirebaseAnalyticsServiceProvider_) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.joinMainStoreProvider = joinMainStoreProvider;
    this.apiProvider = apiProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.joinCdpServiceProvider = joinCdpServiceProvider;
    this.joinFirebaseAnalyticsServiceProvider_ = joinFirebaseAnalyticsServiceProvider_;
  }

  @Override
  public void injectMembers(JoinActivity instance) {
    // Base-class members are set first, then the activity's own five fields. Every get() call
    // happens here, once per injection, so each provider's scoping decides whether the two
    // MainStore values are the same object.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(
        instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(
        instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(
        instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(
        instance, firebaseAnalyticsServiceProvider.get());
    // Direct assignment works because these JoinActivity fields are package-private and this class
    // is in the same package.
    instance.mainStore = joinMainStoreProvider.get();
    instance.api = apiProvider.get();
    instance.actionCreator = actionCreatorProvider.get();
    instance.cdpService = joinCdpServiceProvider.get();
    instance.firebaseAnalyticsService = joinFirebaseAnalyticsServiceProvider_.get();
  }

  public static MembersInjector<JoinActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> joinMainStoreProvider,
      Provider<LidlApi> apiProvider,
      Provider<JoinActionCreator> actionCreatorProvider,
      Provider<CdpService> joinCdpServiceProvider,
      Provider<FirebaseAnalyticsService> joinFirebaseAnalyticsServiceProvider_) {
    // Arguments are passed in constructor order. Swapping two arguments of the same type, such as
    // the two MainStore providers, would still compile but would fill the wrong field.
    return new JoinActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        joinMainStoreProvider,
        apiProvider,
        actionCreatorProvider,
        joinCdpServiceProvider,
        joinFirebaseAnalyticsServiceProvider_);
  }

  /**
   * Sets only the activity's own mainStore field and leaves any base-class store untouched.
   */
  public static void injectMainStore(JoinActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectApi(JoinActivity instance, LidlApi api) {
    instance.api = api;
  }

  /**
   * Assigns the JoinActionCreator that onCreate uses for the seamless LLID join.
   */
  public static void injectActionCreator(
      JoinActivity instance, JoinActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Sets JoinActivity's own CdpService field; the base-class one is set only through
   * BaseActivity_MembersInjector.
   */
  public static void injectCdpService(JoinActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  /**
   * Like the other setters, this writes one field and calls no provider.
   */
  public static void injectFirebaseAnalyticsService(
      JoinActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
