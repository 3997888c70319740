/*
 * Declares the Dagger graph for the app layer: it combines AppModule's bindings with the provision
 * methods of ApiComponent, marks the graph with AppScope, and lists the screens and helpers whose
 * fields it can fill. Holder builds one ApiComponent, itself built on a network component set up
 * with the chosen environment, an interceptor set and the cache directory. It then builds one
 * AppComponent on top of it. Both are built lazily under the same class lock, so every caller of
 * Holder shares a single graph for the process.
 */
package com.velvevex.android;

import android.content.Context;

import com.google.gson.Gson;
import com.velvevex.android.account.AccountManagementActivity;
import com.velvevex.android.account.BaseSettingsFragment;
import com.velvevex.android.account.ChangePasswordActivity;
import com.velvevex.android.account.EditProfileActivity;
import com.velvevex.android.account.EmployeePreferenceActivity;
import com.velvevex.android.account.LoggedInSettingsFragment;
import com.velvevex.android.account.QrCodeActivity;
import com.velvevex.android.account.QrCodeFragment;
import com.velvevex.android.account.SettingsActivity;
import com.velvevex.android.account.SettingsContainerFragment;
import com.velvevex.android.account.foodpreferences.FoodPreferencesActivity;
import com.velvevex.android.categories.CategoryOverviewBaseActivity;
import com.velvevex.android.coupons.CouponDetailActivity;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.coupons.CouponsListFragment;
import com.velvevex.android.deeplinks.DeepLinkRouter;
import com.velvevex.android.discover.BarcodeScanActivity;
import com.velvevex.android.discover.DiscoverTabFragment;
import com.velvevex.android.game.GameOnboardActivity;
import com.velvevex.android.game.GameRulesActivity;
import com.velvevex.android.game.RewardAllocationInterstitialActivity;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.information.AboutLidlActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.join.JoinFragment;
import com.velvevex.android.landing.LandingActivity;
import com.velvevex.android.lists.EditListActivity;
import com.velvevex.android.lists.ListDetailActivity;
import com.velvevex.android.lists.ListEntryPreferenceFragment;
import com.velvevex.android.lists.ListOverviewFragment;
import com.velvevex.android.lists.ListPickerDialogFragment;
import com.velvevex.android.lists.ListsOverviewActivity;
import com.velvevex.android.lists.NewListActivity;
import com.velvevex.android.lists.UpdateListMembersActivity;
import com.velvevex.android.login.DeferredActionHandler;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.mystore.DefaultStoreInterstitialActivity;
import com.velvevex.android.oauth.GoogleAuthManager;
import com.velvevex.android.product.categories.CategoryDetailActivity;
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.product.filter.ProductFilterActivity;
import com.velvevex.android.product.filter.ProductFilterDrilldownActivity;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.RecipeIngredientsFragment;
import com.velvevex.android.recipes.RecipeInstructionsFragment;
import com.velvevex.android.recipes.RecipeShareCallback;
import com.velvevex.android.recipes.RecipeVideoFragment;
import com.velvevex.android.recipes.categories.RecipeCategoryDetailActivity;
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity;
import com.velvevex.android.recipes.filter.RecipeFilterActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.specials.AllSpecialsActivity;
import com.velvevex.android.specials.CurrentSpecialsFragment;
import com.velvevex.android.specials.SpecialDetailActivity;
import com.velvevex.android.specials.SpecialsListingFragment;
import com.velvevex.android.specials.SpecialsTabFragment;
import com.velvevex.android.stores.LandingCardFragment;
import com.velvevex.android.stores.ResultsCardFragment;
import com.velvevex.android.stores.SetStoreInterstitialActivity;
import com.velvevex.android.stores.StoreDetailCardFragment;
import com.velvevex.android.stores.StoreSearchFragment;
import com.velvevex.android.view.StoreDetailView;
import com.velvevex.android.wallet.WalletFragment;
import com.velvevex.android.wallet.WalletSavingsActivity;
import com.velvevex.core.MainStore;
import com.velvevex.core.api.ApiComponent;
import com.velvevex.core.api.ApiModule;
import com.velvevex.core.api.DaggerApiComponent;
import com.velvevex.core.api.DaggerNetComponent;
import com.velvevex.core.api.NetComponent;
import com.velvevex.core.api.NetModule;
import com.velvevex.core.scope.AppScope;

import dagger.Component;

import java.util.HashSet;

import javax.inject.Named;

import okhttp3.Interceptor;

/**
 * Because ApiComponent is a dependency, its provision methods become bindings here. AppModule has
 * no no-argument constructor, so the builder must be given both the module and an ApiComponent
 * instance, or build() fails.
 */
@Component(
    modules = AppModule.class,
    dependencies = ApiComponent.class
)
@AppScope
public interface AppComponent {

    void inject(LidlApp app);
    void inject(LoginActivity activity);
    void inject(LandingActivity activity);
    void inject(RewardAllocationInterstitialActivity rewardAllocationActivity);
    void inject(HomeActivity activity);
    /**
     * Members injection follows the parameter's static type. A subclass instance passed here gets
     * only the fields declared in BaseActivity and its supertypes. Fields that a subclass adds are
     * filled only through a method that takes the subclass type.
     */
    void inject(BaseActivity activity);
    void inject(WalletFragment walletFragment);
    void inject(WalletSavingsActivity activity);
    void inject(GameOnboardActivity gameOnboardActivity);
    void inject(SpecialsListingFragment specialsListingFragment);
    void inject(DiscoverTabFragment discoverTabFragment);
    void inject(ListEntryPreferenceFragment fragment);
    void inject(SettingsActivity settingsActivity);
    void inject(BaseSettingsFragment fragment);
    void inject(SetStoreInterstitialActivity setStoreInterstitialActivity);

    void inject(LoggedInSettingsFragment loggedInSettingsFragment);
    void inject(GoogleAuthManager googleAuthManager);
    void inject(JoinActivity joinActivity);
    void inject(JoinFragment joinFragment);
    void inject(EmployeePreferenceActivity employeePreferenceActivity);
    void inject(CurrentSpecialsFragment currentSpecialsFragment);
    void inject(SpecialsTabFragment specialsTabFragment);
    void inject(WebViewActivity webViewActivity);
    void inject(DeferredActionHandler deferredActionHandler);
    void inject(FoodPreferencesActivity foodPreferencesActivity);
    void inject(DefaultStoreInterstitialActivity storeInterstitialActivity);
    void inject(AccountManagementActivity accountManagementActivity);
    void inject(QrCodeActivity qrCodeActivity);
    void inject(ChangePasswordActivity changePasswordActivity);
    void inject(EditProfileActivity editProfileActivity);
    void inject(AboutLidlActivity aboutLidlActivity);
    void inject(SearchActivity searchActivity);
    void inject(ProductCategoryOverviewActivity productCategoryOverviewActivity);
    void inject(CategoryDetailActivity categoryDetailActivity);
    void inject(ProductDetailActivity productDetailActivity);
    void inject(RecipeDetailActivity recipeDetailActivity);
    void inject(RecipeVideoFragment recipeVideoFragment);
    void inject(LandingCardFragment landingCardFragment);
    void inject(ResultsCardFragment resultsCardFragment);
    void inject(BarcodeScanActivity barcodeScanActivity);
    void inject(StoreSearchFragment storeSearchFragment);
    void inject(StoreDetailCardFragment storeDetailCardFragment);
    void inject(RecipeIngredientsFragment fragment);
    void inject(RecipeInstructionsFragment fragment);
    void inject(CouponsListFragment couponsListFragment);
    void inject(CouponsListActivity couponsListActivity);
    void inject(CouponDetailActivity couponDetailActivity);
    /**
     * Views and plain helpers can be injected as well. Whoever creates them must call inject
     * before any injected field is read.
     */
    void inject(StoreDetailView storeDetailView);
    void inject(ListOverviewFragment mListOverviewFragment);
    void inject(ListDetailActivity listDetailActivity);
    void inject(ListPickerDialogFragment listPickerDialogFragment);
    void inject(EditListActivity editListActivity);
    void inject(UpdateListMembersActivity updateListMembersActivity);
    void inject(ListsOverviewActivity listsOverviewActivity);
    void inject(NewListActivity newListActivity);

    void inject(SpecialDetailActivity specialDetailActivity);
    void inject(CategoryOverviewBaseActivity categoryOverviewActivity);
    void inject(RecipeCategoryOverviewActivity recipeCategoryOverviewActivity);
    void inject(RecipeCategoryDetailActivity recipeCategoryDetailActivity);
    void inject(DeepLinkRouter router);
    void inject(SettingsContainerFragment settingsContainerFragment);
    void inject(AllSpecialsActivity allSpecialsActivity);
    void inject(ProductFilterActivity productFilterActivity);
    void inject(ProductFilterDrilldownActivity productFilterDrilldownActivity);
    void inject(QrCodeFragment qrCodeFragment);
    void inject(RecipeFilterActivity recipeFilterActivity);
    void inject(GameRulesActivity gameRulesActivity);
    void inject(RecipeShareCallback recipeShareCallback);

    /**
     * Provision methods let code outside the injected types, and any component that depends on
     * this one, pull these objects directly. mainStore hands back the AppScope instance built by
     * AppModule.provideMainStore.
     */
    MainStore mainStore();
    Gson gson();

    /**
     * The qualifier must match the one on the binding exactly; an unqualified String binding would
     * not satisfy this method.
     */
    @Named("base_web_url")
    String baseWebUrl();

    /**
     * The built components are never reset. The context, environment and base web URL seen on the
     * first call stay in effect for the life of the process.
     */
    final class Holder {

        /**
         * volatile lets the unlocked first read in getInstance see a fully built component once
         * another thread has assigned it.
         */
        private static volatile AppComponent INSTANCE;
        /**
         * This field is assigned only under the Holder class lock, and getApiInstance reads it
         * only after taking that lock in the same thread, so it needs no volatile.
         */
        private static ApiComponent API_INSTANCE;

        /**
         * Unlike getInstance, this takes the lock on every call. When called from getInstance, the
         * thread already holds the same monitor, and Java monitors are reentrant, so it does not
         * deadlock.
         */
        static ApiComponent getApiInstance(Context context) {
            synchronized (Holder.class) {
                if (API_INSTANCE == null) {
                    // The set is passed empty, so the network layer gets no extra interceptors
                    // from here.
                    final HashSet<Interceptor> netInterceptors = new HashSet<>();


                    // The environment chosen by EnvironmentPicker and the app cache directory are
                    // fixed when this first runs. Changing the environment afterwards does not
                    // affect the components already built.
                    final NetComponent netComponent = DaggerNetComponent.builder().netModule(
                        new NetModule(EnvironmentPicker.getEnvironment(context),
                            netInterceptors,
                            context.getCacheDir()))
                        .build();

                    // The ApiModule receives the reset-password notification URI and the base web
                    // URL that EnvironmentPicker resolves for the same context.
                    API_INSTANCE = DaggerApiComponent
                        .builder()
                        .netComponent(netComponent)
                        .apiModule(new ApiModule(
                            "lidl://resetPasswordNotification",
                            EnvironmentPicker.getBaseWebUrl(context))
                        )
                        .build();
                }
            }
            return API_INSTANCE;
        }


        /**
         * The outer null check skips the lock once the graph exists. The inner check stops two
         * threads that both saw null from building two graphs. getApiInstance runs as a builder
         * argument, so on first use both components are created inside one locked section.
         */
        public static AppComponent getInstance(Context context) {
            if (INSTANCE == null) {
                synchronized (Holder.class) {
                    if (INSTANCE == null) {
                        // AppModule keeps only the application context, so any Context passed to
                        // getInstance leads to the same bindings.
                        final AppModule appModule = new AppModule(context);
                        INSTANCE = DaggerAppComponent
                            .builder()
                            .appModule(appModule)
                            .apiComponent(getApiInstance(context))
                            .build();
                    }
                }

            }
            return INSTANCE;
        }
    }
}
