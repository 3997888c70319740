/*
 * Implements Dagger's MembersInjector for EmployeePreferenceActivity, writing eleven dependencies
 * into it. create captures the providers. Each injectMembers call first hands six values to
 * BaseActivity_MembersInjector for the base-class fields. It then sets the activity's own five
 * @Inject fields, mainStore, actionCreator, accountActionCreator, cdpService and
 * firebaseAnalyticsService, through the static helpers below. Providers are held rather than
 * values, so every injection calls get on each of them again.
 */
package com.velvevex.android.account;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.employeepreference.action.EmployeePreferenceActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class EmployeePreferenceActivity_MembersInjector implements MembersInjector<EmployeePreferenceActivity> {
  /**
   * The six unprefixed providers feed BaseActivity, and the rest feed fields declared on
   * EmployeePreferenceActivity. That is why MainStore, AccountActionCreator, CdpService and
   * FirebaseAnalyticsService each appear twice.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  private final Provider<MainStore> ownMainStoreProvider;

  /**
   * The only provider of EmployeePreferenceActionCreator, the type the submit item uses to send
   * the request.
   */
  private final Provider<EmployeePreferenceActionCreator> actionCreatorProvider;

  /**
   * Feeds the activity's own accountActionCreator, which onNewState calls to refresh the user
   * after a successful request. Whether it yields the same object as accountActionCreatorProvider
   * depends on the bindings.
   */
  private final Provider<AccountActionCreator> ownAccountActionCreatorProvider;

  private final Provider<CdpService> ownCdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider;

  /**
   * Private, so create is the only entry point. The providers are stored without checks and not
   * called until injectMembers.
   */
  private EmployeePreferenceActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider, 
      Provider<AccountActionCreator> accountActionCreatorProvider, 
      Provider<MyStoreActionCreator> storeActionCreatorProvider, 
      Provider<CouponsActionCreator> couponsActionCreatorProvider, 
      Provider<CdpService> cdpServiceProvider, 
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider, 
      Provider<MainStore> ownMainStoreProvider, 
      Provider<EmployeePreferenceActionCreator> actionCreatorProvider, 
      Provider<AccountActionCreator> ownAccountActionCreatorProvider, 
      Provider<CdpService> ownCdpServiceProvider, 
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.ownMainStoreProvider = ownMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.ownAccountActionCreatorProvider = ownAccountActionCreatorProvider;
    this.ownCdpServiceProvider = ownCdpServiceProvider;
    this.ownFirebaseAnalyticsServiceProvider = ownFirebaseAnalyticsServiceProvider;
  }

  /**
   * Base-class values are set before the subclass ones, one get per provider. A provider that
   * throws stops the sequence and leaves every later field unset.
   */
  @Override
  public void injectMembers(EmployeePreferenceActivity instance) {
    com.velvevex.android.BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    com.velvevex.android.BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, ownMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectAccountActionCreator(instance, ownAccountActionCreatorProvider.get());
    injectCdpService(instance, ownCdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, ownFirebaseAnalyticsServiceProvider.get());
  }

  /**
   * Eleven parameters in field order. Four types repeat, so swapping a same-typed pair such as
   * accountActionCreatorProvider and ownAccountActionCreatorProvider compiles and wires each value
   * to the other field.
   */
  public static MembersInjector<EmployeePreferenceActivity> create(
      Provider<MainStore> mainStoreProvider, 
      Provider<AccountActionCreator> accountActionCreatorProvider, 
      Provider<MyStoreActionCreator> storeActionCreatorProvider, 
      Provider<CouponsActionCreator> couponsActionCreatorProvider, 
      Provider<CdpService> cdpServiceProvider, 
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> ownMainStoreProvider, 
      Provider<EmployeePreferenceActionCreator> actionCreatorProvider, 
      Provider<AccountActionCreator> ownAccountActionCreatorProvider, 
      Provider<CdpService> ownCdpServiceProvider, 
      Provider<FirebaseAnalyticsService> ownFirebaseAnalyticsServiceProvider) {
    return new EmployeePreferenceActivity_MembersInjector(
        mainStoreProvider, 
        accountActionCreatorProvider, 
        storeActionCreatorProvider, 
        couponsActionCreatorProvider, 
        cdpServiceProvider, 
        firebaseAnalyticsServiceProvider, 
        ownMainStoreProvider, 
        actionCreatorProvider, 
        ownAccountActionCreatorProvider, 
        ownCdpServiceProvider, 
        ownFirebaseAnalyticsServiceProvider);
  }

  /**
   * Plain assignments to package-visible fields with no null check. They only compile while this
   * class stays in the activity's package.
   */
  public static void injectMainStore(EmployeePreferenceActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(EmployeePreferenceActivity instance,
      EmployeePreferenceActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  /**
   * Sets the field that onNewState uses for refreshUser. A null here would make the success path
   * fail at that call.
   */
  public static void injectAccountActionCreator(EmployeePreferenceActivity instance,
      AccountActionCreator accountActionCreator) {
    instance.accountActionCreator = accountActionCreator;
  }

  public static void injectCdpService(EmployeePreferenceActivity instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(EmployeePreferenceActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
