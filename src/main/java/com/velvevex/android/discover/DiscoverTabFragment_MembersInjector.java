/*
 * Writes ten dependencies straight into the fields of a DiscoverTabFragment. create stores one
 * provider per dependency. injectMembers then asks each provider for a value, in field-declaration
 * order, and hands it to the matching static inject method, which does a single field assignment.
 * The static methods can also be called on their own to set one field. Because the fields are
 * assigned directly from another class, the fragment must declare them non-private and in this
 * package.
 */
package com.velvevex.android.discover;

import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.discover.actions.DiscoverActionCreator;
import com.velvevex.core.game.actions.GameActionCreator;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

/**
 * Holds providers, not values, so each injectMembers call fetches anew; whether that yields the
 * same or a new object depends on how each provider is bound.
 */
public final class DiscoverTabFragment_MembersInjector implements MembersInjector<DiscoverTabFragment> {
  /**
   * Supplies the store assigned first, before any action creator.
   */
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<DiscoverActionCreator> actionCreatorProvider;

  private final Provider<MyStoreActionCreator> myStoreActionCreatorProvider;

  private final Provider<GameActionCreator> gameActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider;

  private final Provider<CategoriesActionCreator> categoriesActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Private so that instances are made only through create.
   */
  private DiscoverTabFragment_MembersInjector(Provider<MainStore> mainStoreProvider,
      Provider<DiscoverActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<GameActionCreator> gameActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
    this.myStoreActionCreatorProvider = myStoreActionCreatorProvider;
    this.gameActionCreatorProvider = gameActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.myLidlDealsActionCreatorProvider = myLidlDealsActionCreatorProvider;
    this.categoriesActionCreatorProvider = categoriesActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  /**
   * No provider is checked here, so a null provider fails only later, when injectMembers calls get
   * on it.
   */
  public static MembersInjector<DiscoverTabFragment> create(Provider<MainStore> mainStoreProvider,
      Provider<DiscoverActionCreator> actionCreatorProvider,
      Provider<MyStoreActionCreator> myStoreActionCreatorProvider,
      Provider<GameActionCreator> gameActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyLidlDealsActionCreator> myLidlDealsActionCreatorProvider,
      Provider<CategoriesActionCreator> categoriesActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new DiscoverTabFragment_MembersInjector(mainStoreProvider, actionCreatorProvider, myStoreActionCreatorProvider, gameActionCreatorProvider, couponsActionCreatorProvider, accountActionCreatorProvider, myLidlDealsActionCreatorProvider, categoriesActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider); 
  }

  @Override
  public void injectMembers(DiscoverTabFragment instance) {
    // Each value is fetched right before its own assignment, so provider calls interleave with
    // field writes instead of all happening first.
    injectMainStore(instance, mainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
    injectMyStoreActionCreator(instance, myStoreActionCreatorProvider.get());
    injectGameActionCreator(instance, gameActionCreatorProvider.get());
    injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreatorProvider.get());
    injectCategoriesActionCreator(instance, categoriesActionCreatorProvider.get());
    injectCdpService(instance, cdpServiceProvider.get());
    injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
  }

  /**
   * Each static inject method assigns exactly one field with no null check, so passing null clears
   * that field on the instance.
   */
  public static void injectMainStore(DiscoverTabFragment instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  public static void injectActionCreator(DiscoverTabFragment instance,
      DiscoverActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }

  public static void injectMyStoreActionCreator(DiscoverTabFragment instance,
      MyStoreActionCreator myStoreActionCreator) {
    instance.myStoreActionCreator = myStoreActionCreator;
  }

  public static void injectGameActionCreator(DiscoverTabFragment instance,
      GameActionCreator gameActionCreator) {
    instance.gameActionCreator = gameActionCreator;
  }

  public static void injectCouponsActionCreator(DiscoverTabFragment instance,
      CouponsActionCreator couponsActionCreator) {
    instance.couponsActionCreator = couponsActionCreator;
  }

  public static void injectAccountActionCreator(DiscoverTabFragment instance,
      AccountActionCreator accountActionCreator) {
    instance.accountActionCreator = accountActionCreator;
  }

  public static void injectMyLidlDealsActionCreator(DiscoverTabFragment instance,
      MyLidlDealsActionCreator myLidlDealsActionCreator) {
    instance.myLidlDealsActionCreator = myLidlDealsActionCreator;
  }

  public static void injectCategoriesActionCreator(DiscoverTabFragment instance,
      CategoriesActionCreator categoriesActionCreator) {
    instance.categoriesActionCreator = categoriesActionCreator;
  }

  /**
   * Same plain assignment as the others; the analytics service after it is the last field set
   * during injectMembers.
   */
  public static void injectCdpService(DiscoverTabFragment instance, CdpService cdpService) {
    instance.cdpService = cdpService;
  }

  public static void injectFirebaseAnalyticsService(DiscoverTabFragment instance,
      FirebaseAnalyticsService firebaseAnalyticsService) {
    instance.firebaseAnalyticsService = firebaseAnalyticsService;
  }
}
