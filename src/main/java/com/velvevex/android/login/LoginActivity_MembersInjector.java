/*
 * Fills LoginActivity's injected fields from twelve providers passed to create. injectMembers
 * first sets the six fields inherited from BaseActivity through BaseActivity_MembersInjector, then
 * sets LoginActivity's own six fields through the static inject methods below. The same types
 * appear twice (MainStore, CdpService, FirebaseAnalyticsService), so the base copy and the
 * LoginActivity copy each get their own provider. Each provider's get is called once per
 * injection, in the order the fields are set.
 */
package com.velvevex.android.login;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.api.LidlApi;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.forgotpw.actions.ForgotPasswordActionCreator;
import com.velvevex.core.login.actions.LoginActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Dagger injector: base fields are set through BaseActivity's injector first, then LoginActivity's
 * own fields, some of which share names with BaseActivity's.
 */
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  /**
   * Feeds BaseActivity's main store, not the one LoginActivity declares; loginMainStoreProvider
   * feeds that one.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Second MainStore provider, kept apart from mainStoreProvider so LoginActivity's own field can
   * be bound independently of the inherited one.
   */
  private final Provider<MainStore> loginMainStoreProvider;

  private final Provider<LoginActionCreator> actionCreatorProvider;

  private final Provider<ForgotPasswordActionCreator> actionForgotCreatorProvider;

  /**
   * Feeds LoginActivity's own CdpService field; cdpServiceProvider feeds the inherited one.
   */
  private final Provider<CdpService> loginCdpServiceProvider;

  /**
   * Feeds LoginActivity's own analytics field; firebaseAnalyticsServiceProvider feeds the
   * inherited one.
   */
  private final Provider<FirebaseAnalyticsService> loginFirebaseAnalyticsServiceProvider;

  private final Provider<LidlApi> apiProvider;

  /**
   * Private so instances come only from create, which takes the arguments in the same order.
   */
  private LoginActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> loginMainStoreProvider,
      Provider<LoginActionCreator> actionCreatorProvider,
      Provider<ForgotPasswordActionCreator> actionForgotCreatorProvider,
      Provider<CdpService> loginCdpServiceProvider,
      Provider<FirebaseAnalyticsService> loginFirebaseAnalyticsServiceProvider,
      Provider<LidlApi> apiProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.loginMainStoreProvider = loginMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.actionForgotCreatorProvider = actionForgotCreatorProvider;
    this.loginCdpServiceProvider = loginCdpServiceProvider;
    this.loginFirebaseAnalyticsServiceProvider = loginFirebaseAnalyticsServiceProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base fields go first, so any base field hidden by a same-named LoginActivity field still
    // gets its own value before the subclass fields are written.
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
    // From here on, values go through LoginActivity references, so they land in the fields
    // LoginActivity declares, not in BaseActivity's.
    injectMainStore(instance, loginMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectActionForgotCreator(instance, actionForgotCreatorProvider.get());
    injectCdpService(instance, loginCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, loginFirebaseAnalyticsServiceProvider.get());
    injectApi(instance, apiProvider.get());
  }

  /**
   * Argument order matters: three types repeat, so swapping, say, cdpServiceProvider and
   * loginCdpServiceProvider still compiles but sends each value to the other field.
   */
  public static MembersInjector<LoginActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> loginMainStoreProvider,
      Provider<LoginActionCreator> actionCreatorProvider,
      Provider<ForgotPasswordActionCreator> actionForgotCreatorProvider,
      Provider<CdpService> loginCdpServiceProvider,
      Provider<FirebaseAnalyticsService> loginFirebaseAnalyticsServiceProvider,
      Provider<LidlApi> apiProvider) {
    return new LoginActivity_MembersInjector(
        mainStoreProvider,
        accountActionCreatorProvider,
        storeActionCreatorProvider,
        couponsActionCreatorProvider,
        cdpServiceProvider,
        firebaseAnalyticsServiceProvider,
        loginMainStoreProvider,
        actionCreatorProvider,
        actionForgotCreatorProvider,
        loginCdpServiceProvider,
        loginFirebaseAnalyticsServiceProvider,
        apiProvider);
  }

  /**
   * Public and static, so a single field can be set on an existing activity without building an
   * injector; the LoginActivity-typed parameter makes the assignment hit LoginActivity's own
   * mainStore.
   */
  public static void injectMainStore(LoginActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(
      LoginActivity instance, LoginActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectActionForgotCreator(
      LoginActivity instance, ForgotPasswordActionCreator actionForgotCreator) {
    instance.actionForgotCreator = actionForgotCreator;
  }

  public static void injectCdpService(LoginActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(
      LoginActivity instance, FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }

  /**
   * Only LoginActivity has this field; there is no BaseActivity counterpart.
   */
  public static void injectApi(LoginActivity instance, LidlApi api) {
    instance.api = api;
  }
}
