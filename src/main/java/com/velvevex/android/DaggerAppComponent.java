/*
 * Wires the app's object graph with Dagger. A Builder takes an AppModule and an ApiComponent, and
 * build() returns AppComponentImpl, which sets up its providers once in initialize() and then
 * fills the fields of activities, fragments, views and callbacks on each inject call. State shared
 * across screens lives in the providers wrapped by DoubleCheck, so there is one instance per
 * component: MainStore, the Google Analytics tracker chain, the seen-coupons persistence,
 * CdpService and the two Firebase objects. Action creators and the store-search UI components are
 * built anew on every call from the ApiComponent's API client and error converter plus the shared
 * MainStore. For activities, each injectX method sets the BaseActivity members first and then the
 * subclass's own, through the matching _MembersInjector helpers.
 */
package com.velvevex.android;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.velvevex.android.account.AccountManagementActivity;
import com.velvevex.android.account.AccountManagementActivity_MembersInjector;
import com.velvevex.android.account.BaseSettingsFragment;
import com.velvevex.android.account.BaseSettingsFragment_MembersInjector;
import com.velvevex.android.account.ChangePasswordActivity;
import com.velvevex.android.account.ChangePasswordActivity_MembersInjector;
import com.velvevex.android.account.EditProfileActivity;
import com.velvevex.android.account.EditProfileActivity_MembersInjector;
import com.velvevex.android.account.EmployeePreferenceActivity;
import com.velvevex.android.account.EmployeePreferenceActivity_MembersInjector;
import com.velvevex.android.account.LoggedInSettingsFragment;
import com.velvevex.android.account.LoggedInSettingsFragment_MembersInjector;
import com.velvevex.android.account.QrCodeActivity;
import com.velvevex.android.account.QrCodeActivity_MembersInjector;
import com.velvevex.android.account.QrCodeFragment;
import com.velvevex.android.account.QrCodeFragment_MembersInjector;
import com.velvevex.android.account.SettingsActivity;
import com.velvevex.android.account.SettingsActivity_MembersInjector;
import com.velvevex.android.account.SettingsContainerFragment;
import com.velvevex.android.account.SettingsContainerFragment_MembersInjector;
import com.velvevex.android.account.foodpreferences.FoodPreferencesActivity;
import com.velvevex.android.account.foodpreferences.FoodPreferencesActivity_MembersInjector;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.categories.CategoryOverviewBaseActivity;
import com.velvevex.android.categories.CategoryOverviewBaseActivity_MembersInjector;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.coupons.CouponDetailActivity;
import com.velvevex.android.coupons.CouponDetailActivity_MembersInjector;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.coupons.CouponsListActivity_MembersInjector;
import com.velvevex.android.coupons.CouponsListFragment;
import com.velvevex.android.coupons.CouponsListFragment_MembersInjector;
import com.velvevex.android.deeplinks.DeepLinkRouter;
import com.velvevex.android.deeplinks.DeepLinkRouter_MembersInjector;
import com.velvevex.android.discover.BarcodeScanActivity;
import com.velvevex.android.discover.BarcodeScanActivity_MembersInjector;
import com.velvevex.android.discover.DiscoverTabFragment;
import com.velvevex.android.discover.DiscoverTabFragment_MembersInjector;
import com.velvevex.android.game.GameOnboardActivity;
import com.velvevex.android.game.GameOnboardActivity_MembersInjector;
import com.velvevex.android.game.GameRulesActivity;
import com.velvevex.android.game.GameRulesActivity_MembersInjector;
import com.velvevex.android.game.RewardAllocationInterstitialActivity;
import com.velvevex.android.game.RewardAllocationInterstitialActivity_MembersInjector;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.home.HomeActivity_MembersInjector;
import com.velvevex.android.information.AboutLidlActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.join.JoinActivity_MembersInjector;
import com.velvevex.android.join.JoinFragment;
import com.velvevex.android.join.JoinFragment_MembersInjector;
import com.velvevex.android.landing.LandingActivity;
import com.velvevex.android.landing.LandingActivity_MembersInjector;
import com.velvevex.android.lists.EditListActivity;
import com.velvevex.android.lists.ListDetailActivity;
import com.velvevex.android.lists.ListDetailActivity_MembersInjector;
import com.velvevex.android.lists.ListEntryPreferenceFragment;
import com.velvevex.android.lists.ListEntryPreferenceFragment_MembersInjector;
import com.velvevex.android.lists.ListOverviewFragment;
import com.velvevex.android.lists.ListOverviewFragment_MembersInjector;
import com.velvevex.android.lists.ListPickerDialogFragment;
import com.velvevex.android.lists.ListPickerDialogFragment_MembersInjector;
import com.velvevex.android.lists.ListsOverviewActivity;
import com.velvevex.android.lists.ListsOverviewActivity_MembersInjector;
import com.velvevex.android.lists.NewListActivity;
import com.velvevex.android.lists.NewListActivity_MembersInjector;
import com.velvevex.android.lists.UpdateListMembersActivity;
import com.velvevex.android.lists.UpdateListMembersActivity_MembersInjector;
import com.velvevex.android.login.DeferredActionHandler;
import com.velvevex.android.login.DeferredActionHandler_MembersInjector;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.login.LoginActivity_MembersInjector;
import com.velvevex.android.mystore.DefaultStoreInterstitialActivity;
import com.velvevex.android.mystore.DefaultStoreInterstitialActivity_MembersInjector;
import com.velvevex.android.oauth.GoogleAuthManager;
import com.velvevex.android.persistence.SharedPrefsUserPersistence;
import com.velvevex.android.persistence.SharedPrefsUserPersistence_Factory;
import com.velvevex.android.product.categories.CategoryDetailActivity;
import com.velvevex.android.product.categories.CategoryDetailActivity_MembersInjector;
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity;
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity_MembersInjector;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.product.detail.ProductDetailActivity_MembersInjector;
import com.velvevex.android.product.filter.ProductFilterActivity;
import com.velvevex.android.product.filter.ProductFilterActivity_MembersInjector;
import com.velvevex.android.product.filter.ProductFilterDrilldownActivity;
import com.velvevex.android.product.filter.ProductFilterDrilldownActivity_MembersInjector;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.RecipeDetailActivity_MembersInjector;
import com.velvevex.android.recipes.RecipeIngredientsFragment;
import com.velvevex.android.recipes.RecipeIngredientsFragment_MembersInjector;
import com.velvevex.android.recipes.RecipeInstructionsFragment;
import com.velvevex.android.recipes.RecipeInstructionsFragment_MembersInjector;
import com.velvevex.android.recipes.RecipeShareCallback;
import com.velvevex.android.recipes.RecipeShareCallback_MembersInjector;
import com.velvevex.android.recipes.RecipeVideoFragment;
import com.velvevex.android.recipes.RecipeVideoFragment_MembersInjector;
import com.velvevex.android.recipes.categories.RecipeCategoryDetailActivity;
import com.velvevex.android.recipes.categories.RecipeCategoryDetailActivity_MembersInjector;
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity;
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity_MembersInjector;
import com.velvevex.android.recipes.filter.RecipeFilterActivity;
import com.velvevex.android.recipes.filter.RecipeFilterActivity_MembersInjector;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.search.SearchActivity_MembersInjector;
import com.velvevex.android.specials.AllSpecialsActivity;
import com.velvevex.android.specials.AllSpecialsActivity_MembersInjector;
import com.velvevex.android.specials.CurrentSpecialsFragment;
import com.velvevex.android.specials.SpecialDetailActivity;
import com.velvevex.android.specials.SpecialDetailActivity_MembersInjector;
import com.velvevex.android.specials.SpecialsListingFragment;
import com.velvevex.android.specials.SpecialsListingFragment_MembersInjector;
import com.velvevex.android.specials.SpecialsTabFragment;
import com.velvevex.android.specials.SpecialsTabFragment_MembersInjector;
import com.velvevex.android.stores.BottomCardComponent;
import com.velvevex.android.stores.BottomCardComponent_Factory;
import com.velvevex.android.stores.LandingCardFragment;
import com.velvevex.android.stores.LandingCardFragment_MembersInjector;
import com.velvevex.android.stores.MapComponent;
import com.velvevex.android.stores.MapComponent_Factory;
import com.velvevex.android.stores.MapComponent_MembersInjector;
import com.velvevex.android.stores.ResultsCardFragment;
import com.velvevex.android.stores.ResultsCardFragment_MembersInjector;
import com.velvevex.android.stores.SearchBarComponent;
import com.velvevex.android.stores.SearchBarComponent_Factory;
import com.velvevex.android.stores.SearchBarComponent_MembersInjector;
import com.velvevex.android.stores.SetStoreInterstitialActivity;
import com.velvevex.android.stores.SetStoreInterstitialActivity_MembersInjector;
import com.velvevex.android.stores.StoreDetailCardFragment;
import com.velvevex.android.stores.StoreDetailCardFragment_MembersInjector;
import com.velvevex.android.stores.StoreSearchFragment;
import com.velvevex.android.stores.StoreSearchFragment_MembersInjector;
import com.velvevex.android.view.StoreDetailView;
import com.velvevex.android.view.StoreDetailView_MembersInjector;
import com.velvevex.android.wallet.WalletFragment;
import com.velvevex.android.wallet.WalletFragment_MembersInjector;
import com.velvevex.android.wallet.WalletSavingsActivity;
import com.velvevex.android.wallet.WalletSavingsActivity_MembersInjector;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.UserFlagUpdateStateListener;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.analytics.ActionTracker;
import com.velvevex.core.api.ApiComponent;
import com.velvevex.core.barcode.action.BarcodeActionCreator;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.changepw.actions.ChangePasswordActionCreator;
import com.velvevex.core.coupons.SeenSpecialCouponsPersistence;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.discover.actions.DiscoverActionCreator;
import com.velvevex.core.employeepreference.action.EmployeePreferenceActionCreator;
import com.velvevex.core.filter.actions.FilterProductsActionCreator;
import com.velvevex.core.filter.actions.FilterRecipesActionCreator;
import com.velvevex.core.forgotpw.actions.ForgotPasswordActionCreator;
import com.velvevex.core.game.actions.GameActionCreator;
import com.velvevex.core.join.actions.JoinActionCreator;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.login.actions.LoginActionCreator;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.CurrentStoreRepository;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.product.actions.ProductActionCreator;
import com.velvevex.core.recipes.actions.RecipesActionCreator;
import com.velvevex.core.search.actions.SearchActionCreator;
import com.velvevex.core.specials.actions.SpecialsActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.wallet.actions.WalletActionCreator;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Only entry point to the graph: callers get a Builder from builder() and never see
 * AppComponentImpl directly, only the AppComponent interface it implements.
 */
public final class DaggerAppComponent {
  /**
   * A new Builder on each call, so two callers cannot share half-set state. Building twice also
   * yields two independent components with separate singletons.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Private and empty, so the class is never instantiated and works only as a holder for the
   * static builder() entry point.
   */
  private DaggerAppComponent() {
  }

  /**
   * Gathers the two required inputs before build(). Setters may be called in any order and
   * repeated; the last non-null value wins.
   */
  public static final class Builder {
    /**
     * Stays null until appModule(...) is called; build() refuses to proceed while it is null.
     */
    private AppModule appModule;

    /**
     * The upstream component that supplies the API client, error converter, base web URL, Gson,
     * CMS service and redirect URL; also required by build().
     */
    private ApiComponent apiComponent;

    private Builder() {
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException right here on a null argument, so a
     * missing module fails at the call site rather than later inside build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Same null check as appModule(...): a null argument throws at once and leaves the previously
     * set value, if any, unchanged.
     */
    public Builder apiComponent(ApiComponent apiComponent) {
      this.apiComponent = Preconditions.checkNotNull(apiComponent);
      return this;
    }

    /**
     * Validates both inputs and builds the component. Every call makes a fresh AppComponentImpl,
     * so calling build() twice gives two MainStore instances that do not share state.
     */
    public AppComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming AppModule when appModule(...)
      // was never called. Without it the null module would only surface later as a
      // NullPointerException inside a factory.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      Preconditions.checkBuilderRequirement(apiComponent, ApiComponent.class);
      // Argument order matches the AppComponentImpl constructor (module first, then API
      // component); swapping them would not compile, since the types differ.
      return new AppComponentImpl(appModule, apiComponent);
    }
  }

  /**
   * Holds every provider and does all wiring. Fields marked DoubleCheck act as per-component
   * singletons; the action-creator methods below have no cache and return a new object on each
   * call.
   */
  private static final class AppComponentImpl implements AppComponent {
    /**
     * Read on demand by almost every method for lidlApi(), errorConverter() and similar. Nothing
     * is cached from it, so each call asks the ApiComponent again.
     */
    private final ApiComponent apiComponent;

    /**
     * Kept for the direct AppModule_ProvideContextFactory.provideContext(appModule) call in
     * mapComponent(), which does not go through provideContextProvider.
     */
    private final AppModule appModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Not wrapped in DoubleCheck, so each get() goes back to the AppModule factory. Its only
     * consumer here is sharedPrefsUserPersistenceProvider.
     */
    Provider<Application> provideApplicationProvider;

    /**
     * A GsonProvider instance that asks apiComponent.gson() on every get(), so it yields whatever
     * Gson the ApiComponent returns at that moment.
     */
    Provider<Gson> gsonProvider;

    /**
     * Cached by DoubleCheck; it sits at the end of the chain Context → GoogleAnalytics → Tracker →
     * ActionTracker and is consumed only when MainStore is first built.
     */
    Provider<ActionTracker> provideActionTrackerProvider;

    /**
     * Unscoped: each get() builds persistence from the current Application and Gson. In practice
     * it is read once, because its only consumer, the MainStore provider, is cached.
     */
    Provider<SharedPrefsUserPersistence> sharedPrefsUserPersistenceProvider;

    /**
     * Cached, so the GoogleAnalytics object is created at most once per component, the first time
     * the Tracker is needed.
     */
    Provider<GoogleAnalytics> provideGoogleAnalyticsProvider;

    /**
     * Unscoped Context provider shared by the GoogleAnalytics, seen-coupons and FirebaseAnalytics
     * factories; each of those is cached, so each asks it at most once.
     */
    Provider<Context> provideContextProvider;

    /**
     * Cached Tracker built from the cached GoogleAnalytics instance; consumed only by the
     * ActionTracker factory.
     */
    Provider<Tracker> provideTrackerProvider;

    /**
     * Cached persistence for seen special coupons, built from Context; passed into MainStore and
     * not handed out anywhere else in this component.
     */
    Provider<SeenSpecialCouponsPersistence> provideSeenSpecialCouponsPersistenceProvider;

    /**
     * The central shared MainStore, cached by DoubleCheck. Nearly every injected screen and every
     * action creator receives this same instance, which is what lets state flow between them.
     */
    Provider<MainStore> provideMainStoreProvider;

    /**
     * Cached CdpService built from the module alone. It is injected into most screens, so they all
     * report through one object.
     */
    Provider<CdpService> provideCdpServiceProvider;

    Provider<FirebaseAnalyticsService> provideFirebaseServiceProvider;

    /**
     * Cached FirebaseAnalytics built from Context. Among the inject methods here, only the
     * application class receives it.
     */
    Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

    /**
     * Stores both inputs and then builds the providers. No provider may be read before
     * initialize() returns, because until then the provider fields are null.
     */
    AppComponentImpl(AppModule appModule, ApiComponent apiComponent) {
      this.apiComponent = apiComponent;
      this.appModule = appModule;

      // Must run inside the constructor: every public and injection method reads the provider
      // fields this fills, and calling any of them earlier would throw NullPointerException.
      initialize(appModule, apiComponent);
    }

    /**
     * Builds a new AccountActionCreator on each call from the API client, the shared MainStore and
     * the error converter. If the ApiComponent returns null for either, checkNotNullFromComponent
     * throws NullPointerException before construction.
     */
    AccountActionCreator accountActionCreator() {
      return new AccountActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Wraps a freshly made AccountActionCreator. Only the application class receives this
     * listener.
     */
    UserFlagUpdateStateListener userFlagUpdateStateListener() {
      return new UserFlagUpdateStateListener(accountActionCreator());
    }

    /**
     * Same three-argument shape as the account creator, and likewise uncached. It is also built
     * inside every currentStoreRepository() call.
     */
    MyStoreActionCreator myStoreActionCreator() {
      return new MyStoreActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Pairs the shared MainStore with its own new MyStoreActionCreator. Each creator that takes a
     * repository (coupons, specials, product, filter-products, categories, list) therefore gets a
     * separate repository and store creator.
     */
    CurrentStoreRepository currentStoreRepository() {
      return new CurrentStoreRepository(provideMainStoreProvider.get(), myStoreActionCreator());
    }

    /**
     * Builds three objects per call: the CouponsActionCreator, a CurrentStoreRepository and that
     * repository's MyStoreActionCreator. Every BaseActivity injection calls this, which adds three
     * allocations to each screen.
     */
    CouponsActionCreator couponsActionCreator() {
      return new CouponsActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    /**
     * Three-argument creator with no repository; a fresh instance per call. It is used by the
     * deep-link router, product detail and the recipe category screens.
     */
    RecipesActionCreator recipesActionCreator() {
      return new RecipesActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Takes a CurrentStoreRepository like the coupons creator, so each call also builds a
     * repository and a MyStoreActionCreator.
     */
    SpecialsActionCreator specialsActionCreator() {
      return new SpecialsActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    /**
     * Plain three-argument creator. It is also built inside every searchBarComponent() call, so
     * the store search fragment ends up holding two distinct instances.
     */
    StoreSearchActionCreator storeSearchActionCreator() {
      return new StoreSearchActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Repository-backed like the specials creator; each call allocates three objects in total.
     */
    ProductActionCreator productActionCreator() {
      return new ProductActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    /**
     * Repository-backed creator for product filtering; used by the deep-link router and
     * ProductFilterActivity, each receiving its own instance.
     */
    FilterProductsActionCreator filterProductsActionCreator() {
      return new FilterProductsActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    /**
     * Plain three-argument deals creator; the deep-link router, the discover tab and the product
     * category overview each get separate instances.
     */
    MyLidlDealsActionCreator myLidlDealsActionCreator() {
      return new MyLidlDealsActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Repository-backed. ProductCategoryOverviewActivity calls this twice during its own injection
     * and so holds two unrelated instances.
     */
    CategoriesActionCreator categoriesActionCreator() {
      return new CategoriesActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    /**
     * Plain creator, used by both the join activity and the join fragment. Each gets its own
     * instance but the same MainStore.
     */
    JoinActionCreator joinActionCreator() {
      return new JoinActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    LoginActionCreator loginActionCreator() {
      return new LoginActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * The only creator taking a fourth value from ApiComponent: the forgot-password redirect URL.
     * If that URL comes back null, building it throws NullPointerException, so a login screen
     * injection fails as a whole.
     */
    ForgotPasswordActionCreator forgotPasswordActionCreator() {
      return new ForgotPasswordActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), Preconditions.checkNotNullFromComponent(apiComponent.forgotPasswordRedirectUrl()));
    }

    /**
     * Builds the component by constructor with MainStore and a new StoreSearchActionCreator, then
     * sets its CdpService and Firebase service fields. Both steps are needed, because the factory
     * only covers the constructor arguments.
     */
    SearchBarComponent searchBarComponent() {
      return injectSearchBarComponent(SearchBarComponent_Factory.newInstance(provideMainStoreProvider.get(), storeSearchActionCreator()));
    }

    /**
     * Gets its Context through the static provideContext(appModule) call rather than
     * provideContextProvider; both go to the same module method. Field injection then adds the two
     * analytics services.
     */
    MapComponent mapComponent() {
      return injectMapComponent(MapComponent_Factory.newInstance(AppModule_ProvideContextFactory.provideContext(appModule), provideMainStoreProvider.get()));
    }

    /**
     * Needs only MainStore through its constructor, so unlike the other two store-search
     * components it gets no field injection after construction.
     */
    BottomCardComponent bottomCardComponent() {
      return BottomCardComponent_Factory.newInstance(provideMainStoreProvider.get());
    }

    /**
     * Repository-backed list creator. HomeActivity, the list screens, search, recipe detail and
     * recipe ingredients each receive their own instance.
     */
    ListActionCreator listActionCreator() {
      return new ListActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), currentStoreRepository());
    }

    ChangePasswordActionCreator changePasswordActionCreator() {
      return new ChangePasswordActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    EmployeePreferenceActionCreator employeePreferenceActionCreator() {
      return new EmployeePreferenceActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    DiscoverActionCreator discoverActionCreator() {
      // Adds the CMS service from ApiComponent as a fourth argument. A null service throws
      // NullPointerException here, which aborts injection of the discover tab.
      return new DiscoverActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()), Preconditions.checkNotNullFromComponent(apiComponent.lidlCmsService()));
    }

    /**
     * Plain creator; only the discover tab receives one.
     */
    GameActionCreator gameActionCreator() {
      return new GameActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Plain creator; only SearchActivity receives one, as its main action creator.
     */
    SearchActionCreator searchActionCreator() {
      return new SearchActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Plain creator shared in kind by the wallet fragment and the wallet savings activity, each
     * getting its own instance.
     */
    WalletActionCreator walletActionCreator() {
      return new WalletActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Plain creator used only by RecipeFilterActivity; the product filter screens use the
     * repository-backed filterProductsActionCreator() instead.
     */
    FilterRecipesActionCreator filterRecipesActionCreator() {
      return new FilterRecipesActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Plain creator used only by BarcodeScanActivity.
     */
    BarcodeActionCreator barcodeActionCreator() {
      return new BarcodeActionCreator(Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()), provideMainStoreProvider.get(), Preconditions.checkNotNullFromComponent(apiComponent.errorConverter()));
    }

    /**
     * Assigns each provider before any provider that takes it as an argument. Reordering so a
     * dependent is created first would hand its factory a null provider, and the failure would
     * only show up on the first get().
     */
    private void initialize(final AppModule appModule, final ApiComponent apiComponent) {
      this.provideApplicationProvider = AppModule_ProvideApplicationFactory.create(appModule);
      // Wraps ApiComponent in the local GsonProvider, so the persistence factory below can read
      // Gson lazily instead of at construction.
      this.gsonProvider = new GsonProvider(apiComponent);
      // Needs the Application and Gson providers assigned above; it stays unscoped, and the cached
      // MainStore provider is what limits it to one read in practice.
      this.sharedPrefsUserPersistenceProvider = SharedPrefsUserPersistence_Factory.create(provideApplicationProvider, gsonProvider);
      this.provideContextProvider = AppModule_ProvideContextFactory.create(appModule);
      // DoubleCheck memoises the factory: the first get() creates GoogleAnalytics from the Context
      // and later calls return the same object, guarded for concurrent first access.
      this.provideGoogleAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideGoogleAnalyticsFactory.create(appModule, provideContextProvider));
      // Chained on the cached GoogleAnalytics provider, so the first Tracker request also triggers
      // creation of GoogleAnalytics if it has not happened yet.
      this.provideTrackerProvider = DoubleCheck.provider(AppModule_ProvideTrackerFactory.create(appModule, provideGoogleAnalyticsProvider));
      // Third link in the chain. Asking for ActionTracker the first time creates GoogleAnalytics,
      // then Tracker, then ActionTracker, in that order.
      this.provideActionTrackerProvider = DoubleCheck.provider(AppModule_ProvideActionTrackerFactory.create(appModule, provideTrackerProvider));
      // Cached coupon-seen persistence; it must exist before the MainStore line below, which takes
      // it as an argument.
      this.provideSeenSpecialCouponsPersistenceProvider = DoubleCheck.provider(AppModule_ProvideSeenSpecialCouponsPersistenceFactory.create(appModule, provideContextProvider));
      // Assigned after its three inputs. The first get() of MainStore builds the persistence, then
      // the whole analytics chain and the seen-coupons store, before MainStore itself is
      // constructed.
      this.provideMainStoreProvider = DoubleCheck.provider(AppModule_ProvideMainStoreFactory.create(appModule, sharedPrefsUserPersistenceProvider, provideActionTrackerProvider, provideSeenSpecialCouponsPersistenceProvider));
      // Needs only the module, so its position in this sequence is free; it is cached so that all
      // screens share one CdpService.
      this.provideCdpServiceProvider = DoubleCheck.provider(AppModule_ProvideCdpServiceFactory.create(appModule));
      // Module-only and cached, like the CdpService provider above.
      this.provideFirebaseServiceProvider = DoubleCheck.provider(AppModule_ProvideFirebaseServiceFactory.create(appModule));
      // Depends on the Context provider already assigned above; cached so the application class
      // and any later reader see one FirebaseAnalytics.
      this.provideFirebaseAnalyticsProvider = DoubleCheck.provider(AppModule_ProvideFirebaseAnalyticsFactory.create(appModule, provideContextProvider));
    }

    /**
     * Exposes the shared store to code that holds the component directly; it returns the same
     * instance the inject methods hand out.
     */
    @Override
    public MainStore mainStore() {
      return provideMainStoreProvider.get();
    }

    /**
     * Not cached: each call asks ApiComponent again and throws NullPointerException if it returns
     * null.
     */
    @Override
    public String baseWebUrl() {
      return Preconditions.checkNotNullFromComponent(apiComponent.baseWebUrl());
    }

    /**
     * Calls apiComponent.gson() directly instead of going through gsonProvider; both paths run the
     * same lookup and null check.
     */
    @Override
    public Gson gson() {
      return Preconditions.checkNotNullFromComponent(apiComponent.gson());
    }

    /**
     * Public entry for the application class. It delegates to the private helper, which returns
     * the instance; the return value is dropped here to match the interface's void signature.
     */
    @Override
    public void inject(LidlApp lidlApp) {
      injectLidlApp(lidlApp);
    }

    /**
     * Fills only the six BaseActivity members. A subclass passed in through this overload gets
     * none of its own members, because the overload is chosen by the static type at the call site.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
      injectBaseActivity(baseActivity);
    }

    /**
     * Delegates to a helper that sets the BaseActivity members and then WebViewActivity's own
     * CdpService field.
     */
    @Override
    public void inject(WebViewActivity webViewActivity) {
      injectWebViewActivity(webViewActivity);
    }

    /**
     * The router is not a screen but still gets ten action creators, each newly built for this one
     * call.
     */
    @Override
    public void inject(DeepLinkRouter deepLinkRouter) {
      injectDeepLinkRouter(deepLinkRouter);
    }

    /**
     * Receives only a coupons creator, and with it a fresh repository and store creator.
     */
    @Override
    public void inject(DeferredActionHandler deferredActionHandler) {
      injectDeferredActionHandler(deferredActionHandler);
    }

    @Override
    public void inject(LandingActivity landingActivity) {
      injectLandingActivity(landingActivity);
    }

    @Override
    public void inject(JoinActivity joinActivity) {
      injectJoinActivity(joinActivity);
    }

    @Override
    public void inject(JoinFragment joinFragment) {
      injectJoinFragment(joinFragment);
    }

    @Override
    public void inject(LoginActivity loginActivity) {
      injectLoginActivity(loginActivity);
    }

    @Override
    public void inject(StoreSearchFragment storeSearchFragment) {
      injectStoreSearchFragment(storeSearchFragment);
    }

    @Override
    public void inject(LandingCardFragment landingCardFragment) {
      injectLandingCardFragment(landingCardFragment);
    }

    @Override
    public void inject(ResultsCardFragment resultsCardFragment) {
      injectResultsCardFragment(resultsCardFragment);
    }

    @Override
    public void inject(StoreDetailCardFragment storeDetailCardFragment) {
      injectStoreDetailCardFragment(storeDetailCardFragment);
    }

    @Override
    public void inject(SettingsActivity settingsActivity) {
      injectSettingsActivity(settingsActivity);
    }

    @Override
    public void inject(DefaultStoreInterstitialActivity defaultStoreInterstitialActivity) {
      injectDefaultStoreInterstitialActivity(defaultStoreInterstitialActivity);
    }

    @Override
    public void inject(SetStoreInterstitialActivity setStoreInterstitialActivity) {
      injectSetStoreInterstitialActivity(setStoreInterstitialActivity);
    }

    @Override
    public void inject(HomeActivity homeActivity) {
      injectHomeActivity(homeActivity);
    }

    @Override
    public void inject(AccountManagementActivity accountManagementActivity) {
      injectAccountManagementActivity(accountManagementActivity);
    }

    @Override
    public void inject(ChangePasswordActivity changePasswordActivity) {
      injectChangePasswordActivity(changePasswordActivity);
    }

    @Override
    public void inject(EmployeePreferenceActivity employeePreferenceActivity) {
      injectEmployeePreferenceActivity(employeePreferenceActivity);
    }

    @Override
    public void inject(QrCodeActivity qrCodeActivity) {
      injectQrCodeActivity(qrCodeActivity);
    }

    @Override
    public void inject(QrCodeFragment qrCodeFragment) {
      injectQrCodeFragment(qrCodeFragment);
    }

    @Override
    public void inject(DiscoverTabFragment discoverTabFragment) {
      injectDiscoverTabFragment(discoverTabFragment);
    }

    @Override
    public void inject(EditProfileActivity editProfileActivity) {
      injectEditProfileActivity(editProfileActivity);
    }

    @Override
    public void inject(ListsOverviewActivity listsOverviewActivity) {
      injectListsOverviewActivity(listsOverviewActivity);
    }

    @Override
    public void inject(ListOverviewFragment listOverviewFragment) {
      injectListOverviewFragment(listOverviewFragment);
    }

    /**
     * EditListActivity gets only BaseActivity members; its helper sets nothing specific to the
     * class.
     */
    @Override
    public void inject(EditListActivity editListActivity) {
      injectEditListActivity(editListActivity);
    }

    @Override
    public void inject(ListDetailActivity listDetailActivity) {
      injectListDetailActivity(listDetailActivity);
    }

    @Override
    public void inject(NewListActivity newListActivity) {
      injectNewListActivity(newListActivity);
    }

    @Override
    public void inject(UpdateListMembersActivity updateListMembersActivity) {
      injectUpdateListMembersActivity(updateListMembersActivity);
    }

    @Override
    public void inject(ListPickerDialogFragment listPickerDialogFragment) {
      injectListPickerDialogFragment(listPickerDialogFragment);
    }

    @Override
    public void inject(ListEntryPreferenceFragment listEntryPreferenceFragment) {
      injectListEntryPreferenceFragment(listEntryPreferenceFragment);
    }

    @Override
    public void inject(ProductDetailActivity productDetailActivity) {
      injectProductDetailActivity(productDetailActivity);
    }

    /**
     * Used when the caller holds the base type of the category overview screens; subclasses that
     * need their own members must call their specific overload.
     */
    @Override
    public void inject(CategoryOverviewBaseActivity categoryOverviewBaseActivity) {
      injectCategoryOverviewBaseActivity(categoryOverviewBaseActivity);
    }

    @Override
    public void inject(ProductCategoryOverviewActivity productCategoryOverviewActivity) {
      injectProductCategoryOverviewActivity(productCategoryOverviewActivity);
    }

    @Override
    public void inject(CategoryDetailActivity categoryDetailActivity) {
      injectCategoryDetailActivity(categoryDetailActivity);
    }

    @Override
    public void inject(SearchActivity searchActivity) {
      injectSearchActivity(searchActivity);
    }

    /**
     * Filled through the injector of SpecialsListingFragment, so it gets the same four members as
     * that fragment.
     */
    @Override
    public void inject(CurrentSpecialsFragment currentSpecialsFragment) {
      injectCurrentSpecialsFragment(currentSpecialsFragment);
    }

    @Override
    public void inject(SpecialsListingFragment specialsListingFragment) {
      injectSpecialsListingFragment(specialsListingFragment);
    }

    @Override
    public void inject(SpecialsTabFragment specialsTabFragment) {
      injectSpecialsTabFragment(specialsTabFragment);
    }

    @Override
    public void inject(CouponsListActivity couponsListActivity) {
      injectCouponsListActivity(couponsListActivity);
    }

    @Override
    public void inject(CouponsListFragment couponsListFragment) {
      injectCouponsListFragment(couponsListFragment);
    }

    @Override
    public void inject(CouponDetailActivity couponDetailActivity) {
      injectCouponDetailActivity(couponDetailActivity);
    }

    @Override
    public void inject(FoodPreferencesActivity foodPreferencesActivity) {
      injectFoodPreferencesActivity(foodPreferencesActivity);
    }

    @Override
    public void inject(WalletFragment walletFragment) {
      injectWalletFragment(walletFragment);
    }

    @Override
    public void inject(WalletSavingsActivity walletSavingsActivity) {
      injectWalletSavingsActivity(walletSavingsActivity);
    }

    @Override
    public void inject(RecipeCategoryOverviewActivity recipeCategoryOverviewActivity) {
      injectRecipeCategoryOverviewActivity(recipeCategoryOverviewActivity);
    }

    @Override
    public void inject(RecipeDetailActivity recipeDetailActivity) {
      injectRecipeDetailActivity(recipeDetailActivity);
    }

    @Override
    public void inject(RecipeFilterActivity recipeFilterActivity) {
      injectRecipeFilterActivity(recipeFilterActivity);
    }

    @Override
    public void inject(RecipeIngredientsFragment recipeIngredientsFragment) {
      injectRecipeIngredientsFragment(recipeIngredientsFragment);
    }

    @Override
    public void inject(RecipeInstructionsFragment recipeInstructionsFragment) {
      injectRecipeInstructionsFragment(recipeInstructionsFragment);
    }

    @Override
    public void inject(RecipeCategoryDetailActivity recipeCategoryDetailActivity) {
      injectRecipeCategoryDetailActivity(recipeCategoryDetailActivity);
    }

    @Override
    public void inject(ProductFilterActivity productFilterActivity) {
      injectProductFilterActivity(productFilterActivity);
    }

    @Override
    public void inject(ProductFilterDrilldownActivity productFilterDrilldownActivity) {
      injectProductFilterDrilldownActivity(productFilterDrilldownActivity);
    }

    @Override
    public void inject(SpecialDetailActivity specialDetailActivity) {
      injectSpecialDetailActivity(specialDetailActivity);
    }

    @Override
    public void inject(BaseSettingsFragment baseSettingsFragment) {
      injectBaseSettingsFragment(baseSettingsFragment);
    }

    @Override
    public void inject(SettingsContainerFragment settingsContainerFragment) {
      injectSettingsContainerFragment(settingsContainerFragment);
    }

    @Override
    public void inject(LoggedInSettingsFragment loggedInSettingsFragment) {
      injectLoggedInSettingsFragment(loggedInSettingsFragment);
    }

    /**
     * Delegates to a helper that sets only the six BaseActivity members.
     */
    @Override
    public void inject(AboutLidlActivity aboutLidlActivity) {
      injectAboutLidlActivity(aboutLidlActivity);
    }

    @Override
    public void inject(RewardAllocationInterstitialActivity rewardAllocationInterstitialActivity) {
      injectRewardAllocationInterstitialActivity(rewardAllocationInterstitialActivity);
    }

    @Override
    public void inject(GameRulesActivity gameRulesActivity) {
      injectGameRulesActivity(gameRulesActivity);
    }

    @Override
    public void inject(GameOnboardActivity gameOnboardActivity) {
      injectGameOnboardActivity(gameOnboardActivity);
    }

    @Override
    public void inject(BarcodeScanActivity barcodeScanActivity) {
      injectBarcodeScanActivity(barcodeScanActivity);
    }

    @Override
    public void inject(AllSpecialsActivity allSpecialsActivity) {
      injectAllSpecialsActivity(allSpecialsActivity);
    }

    @Override
    public void inject(RecipeVideoFragment recipeVideoFragment) {
      injectRecipeVideoFragment(recipeVideoFragment);
    }

    /**
     * StoreDetailView is a view, not a screen, and receives only the two analytics services.
     */
    @Override
    public void inject(StoreDetailView storeDetailView) {
      injectStoreDetailView(storeDetailView);
    }

    /**
     * The share callback receives only CdpService.
     */
    @Override
    public void inject(RecipeShareCallback recipeShareCallback) {
      injectRecipeShareCallback(recipeShareCallback);
    }

    /**
     * The listener is built first, around its own AccountActionCreator, and a second
     * AccountActionCreator is built for the direct field, so the application holds two separate
     * account creators that share one MainStore.
     */
    private LidlApp injectLidlApp(LidlApp instance) {
      LidlApp_MembersInjector.injectUserUpdateListener(instance, userFlagUpdateStateListener());
      LidlApp_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      LidlApp_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      LidlApp_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      LidlApp_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      // This is the only place the cached FirebaseAnalytics provider is read. Its first get() here
      // builds the object from the Context provider.
      LidlApp_MembersInjector.injectFirebaseAnalytics(instance, provideFirebaseAnalyticsProvider.get());
      return instance;
    }

    /**
     * Sets the six members that every activity in this component shares. Example allocation per
     * call: account creator 1, store creator 1, coupons creator with repository and store creator
     * 3, for 5 new objects plus three cached singletons read.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Same six BaseActivity calls first, since superclass members are injected before subclass
     * members, then the WebViewActivity field. Both CdpService fields receive the same cached
     * object.
     */
    private WebViewActivity injectWebViewActivity(WebViewActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      WebViewActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Builds ten action creators. Four of them (specials, product, filter-products, coupons) and
     * categories each add a repository and store creator, so one call allocates
     * 1+1+3+1+3+3+3+1+1+3 = 20 objects.
     */
    private DeepLinkRouter injectDeepLinkRouter(DeepLinkRouter instance) {
      DeepLinkRouter_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      DeepLinkRouter_MembersInjector.injectRecipesActionCreator(instance, recipesActionCreator());
      DeepLinkRouter_MembersInjector.injectSpecialsActionCreator(instance, specialsActionCreator());
      DeepLinkRouter_MembersInjector.injectStoreSearchActionCreator(instance, storeSearchActionCreator());
      DeepLinkRouter_MembersInjector.injectProductActionCreator(instance, productActionCreator());
      DeepLinkRouter_MembersInjector.injectFilterProductsActionCreator(instance, filterProductsActionCreator());
      DeepLinkRouter_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      DeepLinkRouter_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      DeepLinkRouter_MembersInjector.injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreator());
      DeepLinkRouter_MembersInjector.injectCategoriesActionCreator(instance, categoriesActionCreator());
      return instance;
    }

    /**
     * Only field set is the coupons creator; three new objects per call.
     */
    private DeferredActionHandler injectDeferredActionHandler(DeferredActionHandler instance) {
      DeferredActionHandler_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      return instance;
    }

    /**
     * After the base members, LandingActivity_MembersInjector sets its own MainStore and Firebase
     * service fields, which receive the same cached instances as the base fields.
     */
    private LandingActivity injectLandingActivity(LandingActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      LandingActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      LandingActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Besides the join creator, the activity also receives the raw API client; a null client from
     * ApiComponent throws NullPointerException here.
     */
    private JoinActivity injectJoinActivity(JoinActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      JoinActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      JoinActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()));
      JoinActivity_MembersInjector.injectActionCreator(instance, joinActionCreator());
      JoinActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      JoinActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Not an activity, so no BaseActivity members; it gets the API client and a join creator of
     * its own, separate from the one in the hosting JoinActivity.
     */
    private JoinFragment injectJoinFragment(JoinFragment instance) {
      JoinFragment_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()));
      JoinFragment_MembersInjector.injectActionCreator(instance, joinActionCreator());
      return instance;
    }

    /**
     * The forgot-password creator is built during this injection, so a null redirect URL from
     * ApiComponent makes the whole login screen injection fail.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      LoginActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      LoginActivity_MembersInjector.injectActionCreator(instance, loginActionCreator());
      LoginActivity_MembersInjector.injectActionForgotCreator(instance, forgotPasswordActionCreator());
      LoginActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      LoginActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      LoginActivity_MembersInjector.injectApi(instance, Preconditions.checkNotNullFromComponent(apiComponent.lidlApi()));
      return instance;
    }

    /**
     * Called from searchBarComponent() after construction; it returns the same instance so the
     * call can be chained.
     */
    private SearchBarComponent injectSearchBarComponent(SearchBarComponent instance) {
      SearchBarComponent_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      SearchBarComponent_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Post-construction field step for mapComponent(), mirroring the search bar helper.
     */
    private MapComponent injectMapComponent(MapComponent instance) {
      MapComponent_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      MapComponent_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Builds the fragment's own StoreSearchActionCreator and three components: the search bar
     * (plus a second store-search creator inside it), the map and the bottom card. That is five
     * new objects, and they share only MainStore and the analytics services.
     */
    private StoreSearchFragment injectStoreSearchFragment(StoreSearchFragment instance) {
      StoreSearchFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      StoreSearchFragment_MembersInjector.injectActionCreator(instance, storeSearchActionCreator());
      StoreSearchFragment_MembersInjector.injectBaseWebUrl(instance, Preconditions.checkNotNullFromComponent(apiComponent.baseWebUrl()));
      StoreSearchFragment_MembersInjector.injectSearchBarComponent(instance, searchBarComponent());
      StoreSearchFragment_MembersInjector.injectMapComponent(instance, mapComponent());
      StoreSearchFragment_MembersInjector.injectBottomCardComponent(instance, bottomCardComponent());
      StoreSearchFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      StoreSearchFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The landing card gets the base web URL, read once and null-checked, and its own
     * MyStoreActionCreator.
     */
    private LandingCardFragment injectLandingCardFragment(LandingCardFragment instance) {
      LandingCardFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      LandingCardFragment_MembersInjector.injectBaseWebUrl(instance, Preconditions.checkNotNullFromComponent(apiComponent.baseWebUrl()));
      LandingCardFragment_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      LandingCardFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      LandingCardFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The results card receives both a store-search creator and a store creator, each newly built,
     * besides the URL and analytics services.
     */
    private ResultsCardFragment injectResultsCardFragment(ResultsCardFragment instance) {
      ResultsCardFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ResultsCardFragment_MembersInjector.injectActionCreator(instance, storeSearchActionCreator());
      ResultsCardFragment_MembersInjector.injectBaseWebUrl(instance, Preconditions.checkNotNullFromComponent(apiComponent.baseWebUrl()));
      ResultsCardFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ResultsCardFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ResultsCardFragment_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      return instance;
    }

    /**
     * The detail card gets no analytics services and no base URL; it has only the store and two
     * creators.
     */
    private StoreDetailCardFragment injectStoreDetailCardFragment(StoreDetailCardFragment instance) {
      StoreDetailCardFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      StoreDetailCardFragment_MembersInjector.injectActionCreator(instance, storeSearchActionCreator());
      StoreDetailCardFragment_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      return instance;
    }

    /**
     * The base members plus a SettingsActivity MainStore field holding the same cached store.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      SettingsActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Base members and a subclass MainStore field; no action creator beyond the base ones.
     */
    private DefaultStoreInterstitialActivity injectDefaultStoreInterstitialActivity(DefaultStoreInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      DefaultStoreInterstitialActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Adds only a second Firebase service field on the subclass, holding the same cached object.
     */
    private SetStoreInterstitialActivity injectSetStoreInterstitialActivity(SetStoreInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      SetStoreInterstitialActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Builds 10 new objects: 5 for the base members, then a list creator with repository and store
     * creator (3), a store-search creator (1) and a separate store creator (1) for the subclass
     * field.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      HomeActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      HomeActivity_MembersInjector.injectListActionCreator(instance, listActionCreator());
      HomeActivity_MembersInjector.injectStoreSearchActionCreator(instance, storeSearchActionCreator());
      HomeActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      HomeActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * The subclass store creator is distinct from the one set through
     * BaseActivity_MembersInjector, because myStoreActionCreator() has no cache.
     */
    private AccountManagementActivity injectAccountManagementActivity(AccountManagementActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      AccountManagementActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      AccountManagementActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      AccountManagementActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      return instance;
    }

    /**
     * Adds the change-password creator, a plain three-argument creator, plus subclass copies of
     * MainStore and the analytics services.
     */
    private ChangePasswordActivity injectChangePasswordActivity(ChangePasswordActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ChangePasswordActivity_MembersInjector.injectActionCreator(instance, changePasswordActionCreator());
      ChangePasswordActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ChangePasswordActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Receives an account creator twice, once through the base injector and once for the subclass
     * field, as two separate instances.
     */
    private EmployeePreferenceActivity injectEmployeePreferenceActivity(EmployeePreferenceActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      EmployeePreferenceActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      EmployeePreferenceActivity_MembersInjector.injectActionCreator(instance, employeePreferenceActionCreator());
      EmployeePreferenceActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      EmployeePreferenceActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      EmployeePreferenceActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The subclass fields hold the same MainStore and analytics objects as the base fields; no
     * extra creators.
     */
    private QrCodeActivity injectQrCodeActivity(QrCodeActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      QrCodeActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      QrCodeActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      QrCodeActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * A fragment with its own coupons creator, so three new objects, plus the shared store and
     * analytics services.
     */
    private QrCodeFragment injectQrCodeFragment(QrCodeFragment instance) {
      QrCodeFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      QrCodeFragment_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      QrCodeFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      QrCodeFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Heaviest fragment injection: discover, store, game, account and deals creators are one
     * object each, and coupons and categories are three each, for 11 new objects. A null CMS
     * service throws while building the discover creator.
     */
    private DiscoverTabFragment injectDiscoverTabFragment(DiscoverTabFragment instance) {
      DiscoverTabFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      DiscoverTabFragment_MembersInjector.injectActionCreator(instance, discoverActionCreator());
      DiscoverTabFragment_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      DiscoverTabFragment_MembersInjector.injectGameActionCreator(instance, gameActionCreator());
      DiscoverTabFragment_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      DiscoverTabFragment_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      DiscoverTabFragment_MembersInjector.injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreator());
      DiscoverTabFragment_MembersInjector.injectCategoriesActionCreator(instance, categoriesActionCreator());
      DiscoverTabFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      DiscoverTabFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The edit screen's creator field takes an AccountActionCreator, separate from the one
     * BaseActivity holds.
     */
    private EditProfileActivity injectEditProfileActivity(EditProfileActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      EditProfileActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      EditProfileActivity_MembersInjector.injectActionCreator(instance, accountActionCreator());
      EditProfileActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      EditProfileActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members, then a list creator for the subclass, adding three objects to the base five.
     */
    private ListsOverviewActivity injectListsOverviewActivity(ListsOverviewActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ListsOverviewActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ListsOverviewActivity_MembersInjector.injectListActionCreator(instance, listActionCreator());
      ListsOverviewActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ListsOverviewActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Fragment with its own list creator; it receives CdpService but no Firebase service.
     */
    private ListOverviewFragment injectListOverviewFragment(ListOverviewFragment instance) {
      ListOverviewFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ListOverviewFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ListOverviewFragment_MembersInjector.injectActionCreator(instance, listActionCreator());
      return instance;
    }

    /**
     * Only the six BaseActivity calls; EditListActivity has no subclass injector in this
     * component.
     */
    private EditListActivity injectEditListActivity(EditListActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus its own list creator and subclass copies of MainStore and the analytics
     * services.
     */
    private ListDetailActivity injectListDetailActivity(ListDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ListDetailActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ListDetailActivity_MembersInjector.injectActionCreator(instance, listActionCreator());
      ListDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ListDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus MainStore and a list creator; no analytics fields on the subclass.
     */
    private NewListActivity injectNewListActivity(NewListActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      NewListActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      NewListActivity_MembersInjector.injectActionCreator(instance, listActionCreator());
      return instance;
    }

    /**
     * Like NewListActivity but with a CdpService field; no subclass Firebase service.
     */
    private UpdateListMembersActivity injectUpdateListMembersActivity(UpdateListMembersActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      UpdateListMembersActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      UpdateListMembersActivity_MembersInjector.injectActionCreator(instance, listActionCreator());
      UpdateListMembersActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Dialog fragment with MainStore, a list creator and CdpService only.
     */
    private ListPickerDialogFragment injectListPickerDialogFragment(ListPickerDialogFragment instance) {
      ListPickerDialogFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ListPickerDialogFragment_MembersInjector.injectActionCreator(instance, listActionCreator());
      ListPickerDialogFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Holds both a list creator and a coupons creator, each repository-backed, so six new objects
     * per call.
     */
    private ListEntryPreferenceFragment injectListEntryPreferenceFragment(ListEntryPreferenceFragment instance) {
      ListEntryPreferenceFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ListEntryPreferenceFragment_MembersInjector.injectListActionCreator(instance, listActionCreator());
      ListEntryPreferenceFragment_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      ListEntryPreferenceFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ListEntryPreferenceFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The subclass field is set through injectStore rather than injectMainStore, but it gets the
     * same cached MainStore. The product, coupons and recipes creators and a separate store
     * creator follow.
     */
    private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ProductDetailActivity_MembersInjector.injectStore(instance, provideMainStoreProvider.get());
      ProductDetailActivity_MembersInjector.injectActionCreator(instance, productActionCreator());
      ProductDetailActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      ProductDetailActivity_MembersInjector.injectRecipesActionCreator(instance, recipesActionCreator());
      ProductDetailActivity_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      ProductDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ProductDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus CategoryOverviewBaseActivity's own MainStore field, the same pattern the
     * product and recipe overview subclasses repeat.
     */
    private CategoryOverviewBaseActivity injectCategoryOverviewBaseActivity(CategoryOverviewBaseActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CategoryOverviewBaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Sets the base members, then the CategoryOverviewBaseActivity field, then its own.
     * categoriesActionCreator() is called twice, once for each categories field, giving two
     * distinct instances.
     */
    private ProductCategoryOverviewActivity injectProductCategoryOverviewActivity(ProductCategoryOverviewActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CategoryOverviewBaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ProductCategoryOverviewActivity_MembersInjector.injectMyLidlDealsActionCreator(instance, myLidlDealsActionCreator());
      ProductCategoryOverviewActivity_MembersInjector.injectCategoriesActionCreator(instance, categoriesActionCreator());
      ProductCategoryOverviewActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      ProductCategoryOverviewActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      ProductCategoryOverviewActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ProductCategoryOverviewActivity_MembersInjector.injectActionCreator(instance, categoriesActionCreator());
      return instance;
    }

    /**
     * The category detail screen gets a categories creator and a separate coupons creator on top
     * of the base coupons creator.
     */
    private CategoryDetailActivity injectCategoryDetailActivity(CategoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CategoryDetailActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      CategoryDetailActivity_MembersInjector.injectActionCreator(instance, categoriesActionCreator());
      CategoryDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      CategoryDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CategoryDetailActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      return instance;
    }

    /**
     * The search screen combines search, list and coupons creators; the list and coupons creators
     * each bring their own repository and store creator.
     */
    private SearchActivity injectSearchActivity(SearchActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      SearchActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      SearchActivity_MembersInjector.injectActionCreator(instance, searchActionCreator());
      SearchActivity_MembersInjector.injectListActionCreator(instance, listActionCreator());
      SearchActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      SearchActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      SearchActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Same four calls as injectSpecialsListingFragment, applied to the CurrentSpecialsFragment
     * instance.
     */
    private CurrentSpecialsFragment injectCurrentSpecialsFragment(CurrentSpecialsFragment instance) {
      SpecialsListingFragment_MembersInjector.injectSpecialsActionCreator(instance, specialsActionCreator());
      SpecialsListingFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      SpecialsListingFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      SpecialsListingFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Specials creator, repository-backed, so three new objects, plus the shared store and
     * analytics services.
     */
    private SpecialsListingFragment injectSpecialsListingFragment(SpecialsListingFragment instance) {
      SpecialsListingFragment_MembersInjector.injectSpecialsActionCreator(instance, specialsActionCreator());
      SpecialsListingFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      SpecialsListingFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      SpecialsListingFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Only the shared MainStore is set; the tab fragment gets no creator here.
     */
    private SpecialsTabFragment injectSpecialsTabFragment(SpecialsTabFragment instance) {
      SpecialsTabFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Base members plus a subclass coupons creator, separate from the base one, and a CdpService
     * field.
     */
    private CouponsListActivity injectCouponsListActivity(CouponsListActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CouponsListActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      CouponsListActivity_MembersInjector.injectActionCreator(instance, couponsActionCreator());
      CouponsListActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Fragment variant of the coupons list with its own repository-backed coupons creator.
     */
    private CouponsListFragment injectCouponsListFragment(CouponsListFragment instance) {
      CouponsListFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      CouponsListFragment_MembersInjector.injectActionCreator(instance, couponsActionCreator());
      CouponsListFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      CouponsListFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The subclass sets its action creator before its MainStore field; the order does not matter
     * here because each call only stores a value.
     */
    private CouponDetailActivity injectCouponDetailActivity(CouponDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CouponDetailActivity_MembersInjector.injectActionCreator(instance, couponsActionCreator());
      CouponDetailActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      CouponDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      CouponDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The food-preferences creator field takes an AccountActionCreator, a second one alongside the
     * base field.
     */
    private FoodPreferencesActivity injectFoodPreferencesActivity(FoodPreferencesActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      FoodPreferencesActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      FoodPreferencesActivity_MembersInjector.injectActionCreator(instance, accountActionCreator());
      FoodPreferencesActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      FoodPreferencesActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The wallet fragment receives coupons (three objects), store (one) and wallet (one) creators.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      WalletFragment_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      WalletFragment_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      WalletFragment_MembersInjector.injectWalletActionCreator(instance, walletActionCreator());
      WalletFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      WalletFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus its own wallet creator and copies of the analytics services.
     */
    private WalletSavingsActivity injectWalletSavingsActivity(WalletSavingsActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      WalletSavingsActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      WalletSavingsActivity_MembersInjector.injectWalletActionCreator(instance, walletActionCreator());
      WalletSavingsActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      WalletSavingsActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * The base, then the CategoryOverviewBaseActivity MainStore field, then a recipes creator for
     * the subclass.
     */
    private RecipeCategoryOverviewActivity injectRecipeCategoryOverviewActivity(RecipeCategoryOverviewActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      CategoryOverviewBaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      RecipeCategoryOverviewActivity_MembersInjector.injectActionCreator(instance, recipesActionCreator());
      RecipeCategoryOverviewActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      RecipeCategoryOverviewActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * As in product detail, the subclass store field uses injectStore; it also gets a list
     * creator, so three more objects.
     */
    private RecipeDetailActivity injectRecipeDetailActivity(RecipeDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      RecipeDetailActivity_MembersInjector.injectStore(instance, provideMainStoreProvider.get());
      RecipeDetailActivity_MembersInjector.injectListActionCreator(instance, listActionCreator());
      RecipeDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      RecipeDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Uses the plain recipe filter creator, with no repository, unlike the product filter screens.
     */
    private RecipeFilterActivity injectRecipeFilterActivity(RecipeFilterActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      RecipeFilterActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      RecipeFilterActivity_MembersInjector.injectActionCreator(instance, filterRecipesActionCreator());
      return instance;
    }

    /**
     * Fragment with MainStore, a list creator and both analytics services.
     */
    private RecipeIngredientsFragment injectRecipeIngredientsFragment(RecipeIngredientsFragment instance) {
      RecipeIngredientsFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      RecipeIngredientsFragment_MembersInjector.injectListActionCreator(instance, listActionCreator());
      RecipeIngredientsFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      RecipeIngredientsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Only MainStore is set; no creator or analytics field.
     */
    private RecipeInstructionsFragment injectRecipeInstructionsFragment(RecipeInstructionsFragment instance) {
      RecipeInstructionsFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Base members plus its own recipes creator and copies of the analytics services.
     */
    private RecipeCategoryDetailActivity injectRecipeCategoryDetailActivity(RecipeCategoryDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      RecipeCategoryDetailActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      RecipeCategoryDetailActivity_MembersInjector.injectActionCreator(instance, recipesActionCreator());
      RecipeCategoryDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      RecipeCategoryDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Gets the repository-backed filter-products creator, three new objects beyond the base five.
     */
    private ProductFilterActivity injectProductFilterActivity(ProductFilterActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ProductFilterActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      ProductFilterActivity_MembersInjector.injectActionCreator(instance, filterProductsActionCreator());
      return instance;
    }

    /**
     * The drilldown screen sets only a subclass MainStore field, no filter creator.
     */
    private ProductFilterDrilldownActivity injectProductFilterDrilldownActivity(ProductFilterDrilldownActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      ProductFilterDrilldownActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Specials and coupons creators for the subclass, six new objects on top of the base five.
     */
    private SpecialDetailActivity injectSpecialDetailActivity(SpecialDetailActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      SpecialDetailActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      SpecialDetailActivity_MembersInjector.injectSpecialsActionCreator(instance, specialsActionCreator());
      SpecialDetailActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      SpecialDetailActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      SpecialDetailActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      return instance;
    }

    /**
     * The three base settings members, reused as the first three calls of the logged-in settings
     * injection.
     */
    private BaseSettingsFragment injectBaseSettingsFragment(BaseSettingsFragment instance) {
      BaseSettingsFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseSettingsFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseSettingsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Container fragment with MainStore and CdpService only.
     */
    private SettingsContainerFragment injectSettingsContainerFragment(SettingsContainerFragment instance) {
      SettingsContainerFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      SettingsContainerFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Base settings members first, then account and store creators, the base web URL and subclass
     * copies of the analytics services.
     */
    private LoggedInSettingsFragment injectLoggedInSettingsFragment(LoggedInSettingsFragment instance) {
      BaseSettingsFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseSettingsFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseSettingsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      LoggedInSettingsFragment_MembersInjector.injectActionCreator(instance, accountActionCreator());
      LoggedInSettingsFragment_MembersInjector.injectMyStoreActionCreator(instance, myStoreActionCreator());
      LoggedInSettingsFragment_MembersInjector.injectBaseWebUrl(instance, Preconditions.checkNotNullFromComponent(apiComponent.baseWebUrl()));
      LoggedInSettingsFragment_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      LoggedInSettingsFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Only the six BaseActivity calls; no subclass injector.
     */
    private AboutLidlActivity injectAboutLidlActivity(AboutLidlActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus the subclass MainStore field.
     */
    private RewardAllocationInterstitialActivity injectRewardAllocationInterstitialActivity(RewardAllocationInterstitialActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      RewardAllocationInterstitialActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Base members plus MainStore and CdpService on the subclass.
     */
    private GameRulesActivity injectGameRulesActivity(GameRulesActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      GameRulesActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      GameRulesActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Base members plus the subclass MainStore field, like the reward interstitial.
     */
    private GameOnboardActivity injectGameOnboardActivity(GameOnboardActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      GameOnboardActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * The barcode creator is set before the store field; the store field uses injectStore and
     * receives the cached MainStore.
     */
    private BarcodeScanActivity injectBarcodeScanActivity(BarcodeScanActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      BarcodeScanActivity_MembersInjector.injectBarcodeActionCreator(instance, barcodeActionCreator());
      BarcodeScanActivity_MembersInjector.injectStore(instance, provideMainStoreProvider.get());
      return instance;
    }

    /**
     * Base members plus a second coupons creator, separate from the base one, and copies of the
     * analytics services.
     */
    private AllSpecialsActivity injectAllSpecialsActivity(AllSpecialsActivity instance) {
      BaseActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      BaseActivity_MembersInjector.injectAccountActionCreator(instance, accountActionCreator());
      BaseActivity_MembersInjector.injectStoreActionCreator(instance, myStoreActionCreator());
      BaseActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      BaseActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      BaseActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      AllSpecialsActivity_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      AllSpecialsActivity_MembersInjector.injectCouponsActionCreator(instance, couponsActionCreator());
      AllSpecialsActivity_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      AllSpecialsActivity_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Fragment with MainStore and the Firebase service only; no CdpService.
     */
    private RecipeVideoFragment injectRecipeVideoFragment(RecipeVideoFragment instance) {
      RecipeVideoFragment_MembersInjector.injectMainStore(instance, provideMainStoreProvider.get());
      RecipeVideoFragment_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Sets only the two analytics services on the view.
     */
    private StoreDetailView injectStoreDetailView(StoreDetailView instance) {
      StoreDetailView_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      StoreDetailView_MembersInjector.injectFirebaseAnalyticsService(instance, provideFirebaseServiceProvider.get());
      return instance;
    }

    /**
     * Sets only CdpService on the callback.
     */
    private RecipeShareCallback injectRecipeShareCallback(RecipeShareCallback instance) {
      RecipeShareCallback_MembersInjector.injectCdpService(instance, provideCdpServiceProvider.get());
      return instance;
    }

    /**
     * Present so callers can use the interface uniformly; calling it with any GoogleAuthManager,
     * including null, touches nothing.
     */
    @Override
    public void inject(GoogleAuthManager googleAuthManager) {
      // There are no members here to inject.
    }

    /**
     * Lets Gson serve as a Provider for the persistence factory without fetching it when the
     * component is built.
     */
    private static final class GsonProvider implements Provider<Gson> {
      private final ApiComponent apiComponent;

      /**
       * Holds only the ApiComponent reference; no Gson is fetched until get() is called.
       */
      GsonProvider(ApiComponent apiComponent) {
        this.apiComponent = apiComponent;
      }

      /**
       * Each get() fetches from ApiComponent again, with no caching here, and throws
       * NullPointerException if it returns null.
       */
      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(apiComponent.gson());
      }
    }
  }
}
