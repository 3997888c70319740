/*
 * Fills every injected field of a LandingActivity in two passes. The six BaseActivity members go
 * through BaseActivity_MembersInjector, and the activity's own two fields go through the static
 * setters below. Each provider's get() runs once per injectMembers call, so a MainStore and a
 * FirebaseAnalyticsService are each requested twice, once for each field of that type.
 */
package com.velvevex.android.landing;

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
 * Injects the BaseActivity fields first, then LandingActivity's own mainStore and
 * firebaseAnalyticsService fields, which hide the base ones.
 */
public final class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * This and the next provider feed the two fields LandingActivity declares again. Each has the
   * same type as a provider above, so swapping a pair in create or the constructor still compiles
   * and quietly wires each field from the other provider.
   */
  private final Provider<MainStore> mainStoreProvider2;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2;

  private LandingActivity_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.mainStoreProvider2 = mainStoreProvider2;
    this.firebaseAnalyticsServiceProvider2 = firebaseAnalyticsServiceProvider2;
  }

  @Override
  public void injectMembers(LandingActivity instance) {
    // The providers are only asked here, when an activity is injected, and never when create
    // builds the injector.
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, mainStoreProvider2.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider2.get());
  }

  /**
   * This is the only way to build the injector. It forwards its arguments in the same order, so
   * the first MainStore and FirebaseAnalyticsService providers fill the base fields and the last
   * two fill the activity's own.
   */
  public static MembersInjector<LandingActivity> create(Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> mainStoreProvider2,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider2) {
    return new LandingActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider,
        storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider,
        firebaseAnalyticsServiceProvider, mainStoreProvider2, firebaseAnalyticsServiceProvider2);
  }

  /**
   * This writes the field directly, so LandingActivity's mainStore must stay visible to this
   * package. Code in LandingActivity that names mainStore reads this value, while BaseActivity's
   * code reads the field set through BaseActivity_MembersInjector.
   */
  public static void injectMainStore(LandingActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * This is the same direct write for the analytics field. The value reaches only
   * LandingActivity's own references, and BaseActivity's field keeps what the base pass set.
   */
  public static void injectFirebaseAnalyticsService(LandingActivity instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
