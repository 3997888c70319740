/*
 * Dagger members injector that fills a RecipeFilterActivity's injected fields from eight
 * providers. injectMembers first hands six values to BaseActivity_MembersInjector for the fields
 * the activity inherits, then sets the two fields declared in RecipeFilterActivity itself. Two
 * separate MainStore providers exist because the inherited store field and the activity's own
 * mainStore field are injected independently. The static inject methods assign package-private
 * fields directly, which is why those fields are not private and this class shares their package.
 */
package com.velvevex.android.recipes.filter;

import com.velvevex.android.BaseActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.filter.actions.FilterRecipesActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class RecipeFilterActivity_MembersInjector implements MembersInjector<RecipeFilterActivity> {
  private final Provider<MainStore> mainStoreProvider;

  private final Provider<AccountActionCreator> accountActionCreatorProvider;

  private final Provider<MyStoreActionCreator> storeActionCreatorProvider;

  private final Provider<CouponsActionCreator> couponsActionCreatorProvider;

  private final Provider<CdpService> cdpServiceProvider;

  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  /**
   * Supplies the mainStore field declared in RecipeFilterActivity, kept apart from
   * mainStoreProvider, which feeds the inherited field.
   */
  private final Provider<MainStore> filterMainStoreProvider;

  private final Provider<FilterRecipesActionCreator> actionCreatorProvider;

  /**
   * Only create calls this, so the parameter order in both must stay the same; swapping the two
   * MainStore providers would not fail to compile but would inject each field from the wrong
   * provider.
   */
  private RecipeFilterActivity_MembersInjector(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> filterMainStoreProvider,
      Provider<FilterRecipesActionCreator> actionCreatorProvider) {
    this.mainStoreProvider = mainStoreProvider;
    this.accountActionCreatorProvider = accountActionCreatorProvider;
    this.storeActionCreatorProvider = storeActionCreatorProvider;
    this.couponsActionCreatorProvider = couponsActionCreatorProvider;
    this.cdpServiceProvider = cdpServiceProvider;
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
    this.filterMainStoreProvider = filterMainStoreProvider;
    this.actionCreatorProvider = actionCreatorProvider;
  }

  /**
   * Each provider is asked once per call, base fields before the activity's own; whether values
   * are new or shared depends on how each provider is bound.
   */
  @Override
  public void injectMembers(RecipeFilterActivity instance) {
    BaseActivity_MembersInjector.injectMainStore(instance, mainStoreProvider.get());
    BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectStoreActionCreator(instance, storeActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreatorProvider.get());
    BaseActivity_MembersInjector.injectCdpService(instance, cdpServiceProvider.get());
    BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, firebaseAnalyticsServiceProvider.get());
    injectMainStore(instance, filterMainStoreProvider.get());
    injectActionCreator(instance, actionCreatorProvider.get());
  }

  /**
   * Static factory taking the providers in constructor order and wrapping them in a new injector.
   */
  public static MembersInjector<RecipeFilterActivity> create(
      Provider<MainStore> mainStoreProvider,
      Provider<AccountActionCreator> accountActionCreatorProvider,
      Provider<MyStoreActionCreator> storeActionCreatorProvider,
      Provider<CouponsActionCreator> couponsActionCreatorProvider,
      Provider<CdpService> cdpServiceProvider,
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider,
      Provider<MainStore> filterMainStoreProvider,
      Provider<FilterRecipesActionCreator> actionCreatorProvider) {
    return new RecipeFilterActivity_MembersInjector(mainStoreProvider, accountActionCreatorProvider, storeActionCreatorProvider, couponsActionCreatorProvider, cdpServiceProvider, firebaseAnalyticsServiceProvider, filterMainStoreProvider, actionCreatorProvider);
  }

  /**
   * Writes the activity's own mainStore field directly, bypassing the inherited field that
   * injectMainStore in BaseActivity_MembersInjector fills.
   */
  public static void injectMainStore(RecipeFilterActivity instance, MainStore mainStore) {
    instance.mainStore = mainStore;
  }

  /**
   * Writes the package-private actionCreator field that the activity uses to fetch categories.
   */
  public static void injectActionCreator(RecipeFilterActivity instance,
      FilterRecipesActionCreator actionCreator) {
    instance.actionCreator = actionCreator;
  }
}
