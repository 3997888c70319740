/*
 * Turns an incoming deep-link Uri into one or more activity Intents and hands them to a
 * caller-supplied callback, picking a routing strategy from the Uri's path segments and query
 * parameters. performRouting builds the strategy and calls its onInitialRoute. Immediate
 * strategies build their intents at once. Async strategies do nothing until the MainStore reports
 * a new state; they dispatch load actions until the data they need appears, then deliver intents.
 * onStart and onStop attach and detach the current strategy as a store listener, and the wrapped
 * callback detaches it again when routing finishes.
 */
package com.velvevex.android.deeplinks;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.velvevex.android.AppComponent;
import com.velvevex.android.EnvironmentPicker;
import com.velvevex.android.R;
import com.velvevex.android.WebViewActivity;
import com.velvevex.android.coupons.CouponDetailActivity;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.home.HomeActivity;
import com.velvevex.android.join.JoinActivity;
import com.velvevex.android.product.categories.CategoryDetailActivity;
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.specials.AllSpecialsActivity;
import com.velvevex.android.specials.SpecialDetailActivity;
import com.velvevex.android.specials.SpecialsOverviewActivity;
import com.velvevex.android.util.Constants;
import com.velvevex.android.wallet.WalletSavingsActivity;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsReferrerAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.categories.CategoriesState;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.categories.actions.CategoriesStartAction;
import com.velvevex.core.categories.actions.CategoryDetailSelectAction;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.coupons.actions.CouponSelectAction;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.coupons.actions.CouponsLoadedAction;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.filter.actions.ClearFilterCategoryAction;
import com.velvevex.core.filter.actions.EditFilterApplyAction;
import com.velvevex.core.filter.actions.FilterProductsActionCreator;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.User;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.product.ProductState;
import com.velvevex.core.product.actions.ProductActionCreator;
import com.velvevex.core.product.actions.ProductPendingIdAction;
import com.velvevex.core.recipes.RecipesState;
import com.velvevex.core.recipes.actions.RecipeSelectResultAction;
import com.velvevex.core.recipes.actions.RecipesActionCreator;
import com.velvevex.core.search.SearchMode;
import com.velvevex.core.specials.SpecialsState;
import com.velvevex.core.specials.actions.SelectSpecialAction;
import com.velvevex.core.specials.actions.SpecialsActionCreator;
import com.velvevex.core.storesearch.SearchMethod;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.StoreSearchState;
import com.velvevex.core.storesearch.actions.StoreSearchResultAction;
import com.velvevex.core.storesearch.actions.StoreSearchStartAction;
import com.velvevex.core.user.UserState;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Class to handle routing of initial intents into application state.
 *
 * This class makes heavy use of the "strategy" pattern. The {@link RoutingStrategy} class
 * makes it easier to write a custom strategy object per deep link type. Each strategy may or may
 * not be asynchronous depending on if its state is already preexisting in the app.
 *
 * The abstract class {@link ImmediateRoutingStrategy} can be used for strategies that construct
 * {@link Intent} objects that can be used immediately. This reduces the need to implement
 * callbacks on the Redux state.
 *
 * Strategies that load data or depend on pre-fetched data extend {@link AsyncRoutingStrategy},
 * listen to the store as a {@link SimpleStore.Listener} and wait for the data to arrive before
 * routing.
 */
public class DeepLinkRouter {

    //Injectable fields...
    @Inject
    MainStore mainStore;
    /**
     * The action creators are filled in by the injection call at the end of the constructor, so no
     * strategy can use them before construction finishes; strategies call them to start the loads
     * that async routing waits on.
     */
    @Inject
    SpecialsActionCreator specialsActionCreator;
    @Inject
    RecipesActionCreator recipesActionCreator;
    @Inject
    CategoriesActionCreator categoriesActionCreator;
    @Inject
    FilterProductsActionCreator filterProductsActionCreator;
    @Inject
    StoreSearchActionCreator storeSearchActionCreator;
    @Inject
    MyStoreActionCreator myStoreActionCreator;
    @Inject
    CouponsActionCreator couponsActionCreator;
    @Inject
    ProductActionCreator productActionCreator;
    @Inject
    MyLidlDealsActionCreator myLidlDealsActionCreator;

    /**
     * Flyer Url assembled by FlyerDetailRoutingStrategy; it is held on the router rather than on
     * the strategy and is read again when the web view intent is built.
     */
    private Uri builtUri;
    /**
     * Context used for the package query, for string and colour resources and to build every
     * activity intent.
     */
    private final Context context;
    /**
     * Always the wrapping lambda built in the constructor, never the raw caller function, so every
     * strategy that delivers intents also stops listening to the store.
     */
    private final OneParamVoidFunction<Intent[]> callback;
    /**
     * When true, most overview and detail strategies put a HomeActivity intent, usually on a
     * chosen tab, ahead of the target intent, giving a two-element array instead of one.
     */
    private final boolean fromPush;
    /**
     * Assigned by performRouting and null until then, so onStart and onStop expect performRouting
     * to have run first.
     */
    private RoutingStrategy strategy;

    /**
     * Wraps the caller's callback so that the active strategy is removed from the store's
     * listeners before intents are delivered; the null check covers a callback fired before any
     * strategy is assigned. Injection runs after the lambda is built, but the lambda reads
     * mainStore only when called, by which time injection has happened.
     */
    DeepLinkRouter(Context context, OneParamVoidFunction<Intent[]> callback, boolean fromPush) {
        this.context = context;
        this.callback = param -> {
            if (strategy != null)
                mainStore.removeListener(strategy);

            callback.apply(param);
        };
        this.fromPush = fromPush;

        AppComponent.Holder.getInstance(context).inject(this);
    }

    /**
     * Registers the current strategy for state updates; async strategies do no work until this
     * listener receives a state.
     */
    public void onStart() {
        mainStore.addListener(strategy);
    }

    /**
     * Detaches the strategy and pauses any async routing; a later onStart resumes listening to
     * newer states.
     */
    public void onStop() {
        mainStore.removeListener(strategy);
    }

    /**
     * Immediate strategies deliver their intents inside this call, before onStart has registered
     * them. Async strategies only act once onStart registers them as a listener.
     */
    void performRouting(Uri uri) {
        strategy = getStrategy(uri);
        strategy.onInitialRoute();
    }

    /**
     * Maps a Uri to a strategy, mostly by its first path segment. A null Uri goes straight home
     * with no side effects. Any other Uri first clears the deals launch flag and is dispatched as
     * the analytics referrer, so every non-null link is recorded, including those that end in a
     * Custom Tab.
     */
    @Nonnull
    private RoutingStrategy getStrategy(Uri uri) throws IllegalStateException {

        if (uri == null)
            return new FallbackRoutingStrategy();

        //Reset the My Lidl deals launch flag before routing
        myLidlDealsActionCreator.performLaunchMyLidlPage(false);

        //Record the incoming URL as the analytics referrer
        mainStore.dispatch(new AnalyticsReferrerAction(uri.toString()));

        // Only Uris that an activity of this app would resolve are matched against known paths;
        // all others take the Custom Tab route in the final else.
        if (openableByApp(uri)) {
            List<String> pathSegments = uri.getPathSegments();
            // A resolvable Uri with no path, such as a bare host, is treated like an external
            // link: it opens in a Custom Tab and is logged as the launch screen.
            if (pathSegments.isEmpty()) {
                mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LAUNCH));
                return new ArbitraryUrlRoutingStrategy(uri);
            }

            // For example, the path /recipes/pasta-bake gives segments [recipes, pasta-bake] and a
            // detail strategy for slug pasta-bake, while /recipes alone gives the overview.
            if ("recipes".equals(pathSegments.get(0))) {
                if (pathSegments.size() > 1) {
                    return new RecipeDetailRoutingStrategy(pathSegments.get(1));
                } else {
                    return new RecipesOverviewRoutingStrategy();
                }
            } else if ("specials".equals(pathSegments.get(0))) {
                // Specials need a category query parameter; without one the link opens in a Custom
                // Tab.
                String category = uri.getQueryParameter("category");
                if (category == null)
                    return new ArbitraryUrlRoutingStrategy(uri);

                // The two overview values are compared ignoring case; any other value, for example
                // category=produce, is passed on as the special to select.
                if (category.equalsIgnoreCase("all-current") || category.equalsIgnoreCase("all-upcoming")) {
                    return new SpecialsOverviewRoutingStrategy(uri);
                } else {
                    return new SpecialsDetailRoutingStrategy(category);
                }
            } else if ("flyer".equals(pathSegments.get(0)) || "flyer-native".equals(pathSegments.get(0))) {
                // Flyer query parameters are passed through as raw strings and any of them may be
                // null; the strategy chooses between a logged-in Url and a default-store Url
                // later.
                return new FlyerDetailRoutingStrategy(
                        uri.getQueryParameter("flyer_run_id"),
                        uri.getQueryParameter("flyer_type_name"),
                        uri.getQueryParameter("page"),
                        uri.getQueryParameter("sku"),
                        uri.getQueryParameter("pop_item"));
            } else if ("stores".equals(pathSegments.get(0))) {
                if (pathSegments.size() > 1) {
                    return new StoreDetailRoutingStrategy(pathSegments.get(1));
                } else {
                    return new StoresOverviewRoutingStrategy();
                }
            } else if ("products".equals(pathSegments.get(0))) {
                // A product id segment takes priority over the category query. /products/123 opens
                // a product, /products?category=X selects a category and plain /products shows the
                // overview.
                if (pathSegments.size() > 1) {
                    return new ProductsDetailRoutingStrategy(pathSegments.get(1));
                } else {
                    String category = uri.getQueryParameter("category");
                    if (category != null)
                        return new ProductsCategoryRoutingStrategy(category);

                    return new ProductsOverviewRoutingStrategy();
                }
            } else if ("search".equals(pathSegments.get(0))) {
                // Search needs three segments; for example /search/products/milk gives a product
                // search for milk. With exactly two segments, or with a middle segment other than
                // products or recipes, control falls through to the coupon branch below, so
                // /search/abc becomes a coupon detail lookup for id abc.
                if (pathSegments.size() > 2) {
                    if ("products".equals(pathSegments.get(1))) {
                        return new SearchRoutingStrategy(SearchMode.PRODUCTS, pathSegments.get(2));
                    } else if ("recipes".equals(pathSegments.get(1))) {
                        return new SearchRoutingStrategy(SearchMode.RECIPES, pathSegments.get(2));
                    }
                }

                if (pathSegments.size() > 1) {
                    return new CouponDetailRoutingStrategy(pathSegments.get(1));
                } else {
                    return new CouponsOverviewRoutingStrategy();
                }
            } else if ("rewards-coupons".equals(pathSegments.get(0))) {
                if (pathSegments.size() > 1) {
                    return new CouponDetailRoutingStrategy(pathSegments.get(1));
                } else {
                    return new CouponsOverviewRoutingStrategy();
                }
            } else if ("register".equals(pathSegments.get(0))) {
                // Logged-in users are sent home instead of to registration; the llid query value,
                // which may be null, is passed on to the join screen.
                UserState userState = mainStore.getState().getUserState();
                if (userState.isLoggedIn()) {
                    return new FallbackRoutingStrategy();
                }
                return new RegisterRoutingStrategy(uri.getQueryParameter("llid"));
            } else if ("mylidl-deals".equals(pathSegments.get(0))) {
                return new MyLidlDealsRoutingStrategy();
            } else if ("wallet".equals(pathSegments.get(0))) {
                return new WalletRoutingStrategy();
            } else if ("savings".equals(pathSegments.get(0))) {
                // The savings screen is chosen only for a logged-in user; everyone else lands on
                // the wallet tab.
                if (mainStore.getState().getUserState().isLoggedIn()) {
                    return new SavingsRoutingStrategy();
                } else {
                    return new WalletRoutingStrategy();
                }
            } else {
                // Any other first segment that the app resolves goes to the home screen.
                return new FallbackRoutingStrategy();
            }
        } else {
            // Uris no activity of this app accepts open in a Custom Tab and are logged as the
            // launch screen.
            mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LAUNCH));
            return new ArbitraryUrlRoutingStrategy(uri);
        }
    }

    /**
     * Determine if this URL will be caught by an {@link Intent} filter of one of this app's activities.
     *
     * @param uri URI to be routed.
     * @return a boolean for if the URI will be handled by this app internally.
     */
    private boolean openableByApp(@Nonnull Uri uri) {
        // Asks the package manager which activities accept an ACTION_VIEW for this Uri, with no
        // query flags. The Uri counts as openable if any match has activityInfo from the app's own
        // package name literal; a Uri that only other apps resolve returns false.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : activities) {
            if (resolveInfo.activityInfo != null && "com.velvevex.android".equals(resolveInfo.activityInfo.packageName))
                return true;
        }
        return false;
    }

    /**
     * Base type: every strategy is also a store listener, so the router can register whichever one
     * is active. onInitialRoute is called once, from performRouting.
     */
    private abstract class RoutingStrategy implements SimpleStore.Listener<MainState> {
        abstract void onInitialRoute();
    }

    /**
     * Delivers its intents synchronously and ignores store updates, so registering it as a
     * listener has no effect.
     */
    private abstract class ImmediateRoutingStrategy extends RoutingStrategy {
        @Override
        void onInitialRoute() {
            // getIntents may dispatch store actions before the intents are delivered, as the deals
            // strategy does.
            callback.apply(getIntents());
        }

        abstract Intent[] getIntents();

        @Override
        public void onNewState(MainState param) {
            // Dont handle state changes in immediate strategies
        }
    }

    /**
     * Starts nothing itself. Subclasses usually clear or seed their slice of state in the
     * constructor, start a load in onNewState when the slice is empty and not loading, and deliver
     * intents once it is filled.
     */
    private abstract class AsyncRoutingStrategy extends RoutingStrategy {
        @Override
        void onInitialRoute() {
            // Do absolutely nothing to start
        }
    }

    /**
     * Opens HomeActivity on its default tab. Used for a null Uri, for unmatched resolvable paths
     * and for registration links opened by a logged-in user.
     */
    private class FallbackRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            return new Intent[]{HomeActivity.getIntent(context)};
        }
    }

    /**
     * Overrides onInitialRoute, so the callback is never called and the listener is not removed by
     * it; the empty array from getIntents is returned only if something calls getIntents directly.
     */
    private class ArbitraryUrlRoutingStrategy extends ImmediateRoutingStrategy {
        private final Uri uri;

        ArbitraryUrlRoutingStrategy(@Nonnull Uri uri) {
            this.uri = uri;
        }

        @Override
        void onInitialRoute() {
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            // The toolbar colour comes from the primary_blue colour resource.
            builder.setToolbarColor(context.getColor(R.color.primary_blue));
            CustomTabsIntent intent = builder.build();
            intent.launchUrl(context, Uri.parse(uri.toString()));
        }

        @Override
        Intent[] getIntents() {
            return new Intent[0];
        }
    }

    /**
     * Recipe category overview, with the shop tab of HomeActivity first when the link came from a
     * push.
     */
    private class RecipesOverviewRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            if (fromPush) {
                return new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), RecipeCategoryOverviewActivity.getIntent(context)};
            } else {
                return new Intent[]{RecipeCategoryOverviewActivity.getIntent(context)};
            }
        }
    }

    /**
     * The constructor clears the selected recipe so that a stale selection cannot satisfy the
     * checks in onNewState before the slug is loaded.
     */
    private class RecipeDetailRoutingStrategy extends AsyncRoutingStrategy {
        private final String slug;

        RecipeDetailRoutingStrategy(String slug) {
            this.slug = slug;
            mainStore.dispatch(new RecipeSelectResultAction(null));
        }

        @Override
        public void onNewState(MainState param) {
            RecipesState state = param.getRecipesState();
            // If there is no recipe and no load is running, a load by slug starts. If a load is
            // running but no recipe has arrived yet, neither branch applies, and the strategy
            // waits for the next update.
            if (state.getSelectedRecipe() == null && !state.getSelectedLoading()) {
                recipesActionCreator.performLoadRecipeForSlug(slug);
            } else if(state.getSelectedRecipe() != null) {
                Intent[] intents;

                try {
                    // The selection is a Try whose get throws when the load failed, which sends
                    // control to the catch and to the recipe overview intents.
                    state.getSelectedRecipe().get();

                    if (fromPush) {
                        // The VIDEO extra is taken from the loaded recipe through
                        // Constants.getVideoId and attached to the detail intent.
                        intents = new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), RecipeDetailActivity.getIntent(context).putExtra("VIDEO", new Constants().getVideoId(state.getSelectedRecipe().get()))};
                    } else {
                        intents = new Intent[]{RecipeDetailActivity.getIntent(context).putExtra("VIDEO", new Constants().getVideoId(state.getSelectedRecipe().get()))};
                    }
                } catch (Throwable t) {
                    intents = new RecipesOverviewRoutingStrategy().getIntents();
                }

                callback.apply(intents);
            }
        }
    }

    /**
     * Specials overview. From a push it opens the overview screen with the shop tab first.
     * Otherwise, given a Uri, it starts a specials load and opens the all-specials screen with a
     * CURRENT flag. Given a null Uri, as when the detail strategy falls back, it opens the
     * overview screen.
     */
    private class SpecialsOverviewRoutingStrategy extends ImmediateRoutingStrategy {
        private Uri uri;

        public SpecialsOverviewRoutingStrategy(Uri _uri) {
            uri = _uri;
        }

        @Override
        Intent[] getIntents() {
            if (fromPush) {
                return new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), SpecialsOverviewActivity.getIntent(context)};
            } else {
                Boolean currentSpecials = false;

                if (uri != null) {
                    specialsActionCreator.performLoadSpecials();

                    String category = uri.getQueryParameter("category");

                    // getStrategy builds this strategy only with all-current or all-upcoming, so
                    // category is non-null here. Example: category=All-Upcoming matches ignoring
                    // case and leaves CURRENT false; category=all-current sets it true.
                    if(!category.equalsIgnoreCase("all-upcoming")) {
                        currentSpecials = true;
                    }
                }

                if(uri == null) {
                    return new Intent[]{SpecialsOverviewActivity.getIntent(context)};
                }

                return new Intent[]{AllSpecialsActivity.getIntent(context).putExtra("CURRENT", currentSpecials)};
            }
        }
    }

    /**
     * Dispatches the category as the selected special. onNewState then loads that special's detail
     * and opens its screen, or falls back to the specials overview when the load fails.
     */
    private class SpecialsDetailRoutingStrategy extends AsyncRoutingStrategy {
        SpecialsDetailRoutingStrategy(String category) {
            mainStore.dispatch(new SelectSpecialAction(category));
        }

        @Override
        public void onNewState(MainState param) {
            SpecialsState state = param.getSpecialsState();
            if (state.getCurrentSpecial() == null && !state.getCurrentSpecialLoading()) {
                specialsActionCreator.performLoadSpecialDetail();
            } else if (state.getCurrentSpecial() != null) {
                Intent[] intents;

                try {
                    // get throws for a failed load, which sends control to the catch and to the
                    // overview built with a null Uri.
                    state.getCurrentSpecial().get();

                    if (fromPush) {
                        intents = new Intent[]{HomeActivity.getIntent(context, R.id.nav_specials), SpecialDetailActivity.getIntent(context)};
                    } else {
                        intents = new Intent[]{SpecialDetailActivity.getIntent(context)};
                    }
                } catch (Throwable t) {
                    intents = new SpecialsOverviewRoutingStrategy(null).getIntents();
                }

                callback.apply(intents);
            }
        }
    }

    /**
     * Product category overview, with the shop tab first when the link came from a push.
     */
    private class ProductsOverviewRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            if (fromPush) {
                return new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), ProductCategoryOverviewActivity.getIntent(context)};
            } else {
                return new Intent[]{ProductCategoryOverviewActivity.getIntent(context)};
            }
        }
    }

    /**
     * Resolves a category by matching its code against the filter's full category list, loading
     * that list first if it is missing, then opens the category detail screen.
     */
    private class ProductsCategoryRoutingStrategy extends AsyncRoutingStrategy {

        private final String categoryId;

        public ProductsCategoryRoutingStrategy(@Nonnull String categoryId) {
            this.categoryId = categoryId;
            mainStore.dispatch(new CategoriesStartAction());
        }

        @Override
        public void onNewState(MainState param) {
            CategoriesState state = param.getCategoriesState();
            FilterProductsState filterProductsState = param.getFilterProductsState();
            Try<List<Category>> allCategories = filterProductsState.getAllCategories();

            // Ensure the filter has loaded
            if (allCategories == null && !filterProductsState.getLoading()) {
                filterProductsActionCreator.performGetAllCategories();
                // Returning here waits for the next update. While the list is still null and a
                // load is running, this branch is skipped, and the next one also does nothing
                // because allCategories is null.
                return;
            }

            // With the list loaded and no detail category yet, the first category whose code
            // equals the id is dispatched as the detail category; the state update that follows
            // reaches the last branch and opens the detail screen.
            if(allCategories != null && state.getDetailCategory() == null) {

                // Attempt to fetch a category by Id
                try {
                    for(Category category : allCategories.get()) {
                        if (category.getCode().equals(categoryId)) {
                            mainStore.dispatch(new CategoryDetailSelectAction(category));
                            return;
                        }
                    }
                    // Thrown only to reach the catch, which also handles a failed list whose get
                    // throws. Example: id all with no matching code opens the category overview;
                    // any other unmatched id opens the shop tab.
                    throw new IllegalStateException("The provided category ID was not found.");
                } catch (Throwable t) {
                    if (categoryId.equals("all"))
                        callback.apply(new Intent[]{ProductCategoryOverviewActivity.getIntent(context)});
                    else
                        callback.apply(new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop)});
                }

            } else if (state.getDetailCategory() != null) {
                callback.apply(new Intent[]{CategoryDetailActivity.getIntent(context)});
            }

        }
    }

    /**
     * Sets the deals launch flag, clears the filter category, applies the filter and loads
     * filtered categories, then returns home followed by the category overview. This strategy
     * ignores the push flag.
     */
    private class MyLidlDealsRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            myLidlDealsActionCreator.performLaunchMyLidlPage(true);
            mainStore.dispatch(new ClearFilterCategoryAction());
            mainStore.dispatch(new EditFilterApplyAction());
            categoriesActionCreator.performLoadFilteredCategories();

            return new Intent[]{HomeActivity.getIntent(context), ProductCategoryOverviewActivity.getIntent(context)};
        }
    }

    /**
     * Opens HomeActivity on the wallet tab.
     */
    private class WalletRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            return new Intent[]{HomeActivity.getIntent(context, R.id.nav_wallet)};
        }
    }

    /**
     * Wallet tab with the savings screen on top; getStrategy chooses it only for logged-in users.
     */
    private class SavingsRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            return new Intent[]{HomeActivity.getIntent(context, R.id.nav_wallet),
                    WalletSavingsActivity.getIntent(context)};
        }
    }

    /**
     * Stores the requested id as pending in product state; performLoadProduct in onNewState takes
     * no id argument.
     */
    private class ProductsDetailRoutingStrategy extends AsyncRoutingStrategy {
        ProductsDetailRoutingStrategy(String productId) {
            mainStore.dispatch(new ProductPendingIdAction(productId));
        }

        @Override
        public void onNewState(MainState param) {
            ProductState state = param.getProductState();
            Try<Product> currentProduct = state.getCurrentProduct();
            if (currentProduct == null && !state.getLoading()) {
                productActionCreator.performLoadProduct();
            } else if (currentProduct != null) {
                Intent[] intents;
                // Checks isSuccess instead of catching a throw from get; a failed load falls back
                // to the product overview intents.
                if (currentProduct.isSuccess()) {
                    if (fromPush) {
                        intents = new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), ProductDetailActivity.getIntent(context)};
                    } else {
                        intents = new Intent[]{ProductDetailActivity.getIntent(context)};
                    }
                } else {
                    intents = new ProductsOverviewRoutingStrategy().getIntents();
                }

                callback.apply(intents);
            }
        }
    }

    /**
     * Search screen for the given mode and term; the term is the raw third path segment and is
     * passed on unchanged.
     */
    private class SearchRoutingStrategy extends ImmediateRoutingStrategy {
        private final SearchMode mode;
        private final String searchTerm;

        public SearchRoutingStrategy(SearchMode mode, @Nonnull String searchTerm) {
            this.mode = mode;
            this.searchTerm = searchTerm;
        }

        @Override
        Intent[] getIntents() {
            if (fromPush) {
                return new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), SearchActivity.getIntent(context, mode, searchTerm)};
            } else {
                return new Intent[]{SearchActivity.getIntent(context, mode, searchTerm)};
            }
        }
    }

    /**
     * Holds the llid query value, which may be null; it is handed to the join screen unchanged.
     */
    private class RegisterRoutingStrategy extends ImmediateRoutingStrategy {
        private final String LLID;

        public RegisterRoutingStrategy(String LLID) {
            this.LLID = LLID;
        }

        @Override
        Intent[] getIntents() {
            return new Intent[]{JoinActivity.getIntent(context, LLID)};
        }
    }

    /**
     * Coupon list, with the shop tab first when the link came from a push.
     */
    private class CouponsOverviewRoutingStrategy extends ImmediateRoutingStrategy {
        @Override
        Intent[] getIntents() {
            if (fromPush) {
                return new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), CouponsListActivity.getIntent(context)};
            } else {
                return new Intent[]{CouponsListActivity.getIntent(context)};
            }
        }
    }

    /**
     * The constructor clears both the coupon list and the selected coupon, so the list is always
     * fetched again and matched from scratch.
     */
    private class CouponDetailRoutingStrategy extends AsyncRoutingStrategy {
        private final String couponId;

        CouponDetailRoutingStrategy(String couponId) {
            this.couponId = couponId;

            // Clear coupons
            mainStore.dispatch(new CouponsLoadedAction(null));

            // Clear selected coupon
            mainStore.dispatch(new CouponSelectAction(null));
        }

        @Override
        public void onNewState(MainState state) {
            CouponsState couponsState = state.getCouponsState();
            List<Coupon> coupons = couponsState.getCoupons();
            Coupon currentCoupon = couponsState.currentCoupon();

            // Starts a coupon fetch only when no list is held and no load is running; while
            // loading, neither branch applies.
            if (coupons == null && !couponsState.getLoading()) {
                couponsActionCreator.performGetCoupons();
            } else if (coupons != null && currentCoupon == null) {
                Intent[] intents;

                try {
                    Coupon coupon = null;

                    for (Coupon c: coupons) {
                        // couponId is the receiver, so a coupon with a null id simply fails to
                        // match. The first equal id wins; for example, id 42 in a list with ids 17
                        // and 42 selects the second coupon.
                        if (couponId.equals(c.getId())) {
                            coupon = c;
                            break;
                        }
                    }

                    if (coupon != null) {
                        mainStore.dispatch(new CouponSelectAction(coupon));

                        if (fromPush) {
                            intents = new Intent[]{HomeActivity.getIntent(context, R.id.nav_shop), CouponDetailActivity.getIntent(context)};
                        } else {
                            intents = new Intent[]{CouponDetailActivity.getIntent(context)};
                        }
                    } else {
                        // An id not found in the loaded list shows the coupon list instead.
                        intents = new CouponsOverviewRoutingStrategy().getIntents();
                    }
                } catch (Throwable t) {
                    intents = new CouponsOverviewRoutingStrategy().getIntents();
                }

                callback.apply(intents);
            }
        }

    }

    /**
     * Dispatches a store search start while the strategy is built, then opens the store tab at
     * once.
     */
    private class StoresOverviewRoutingStrategy extends ImmediateRoutingStrategy {
        public StoresOverviewRoutingStrategy() {
            mainStore.dispatch(new StoreSearchStartAction());
        }

        @Override
        Intent[] getIntents() {
            return new Intent[]{HomeActivity.getIntent(context, R.id.nav_store)};
        }
    }

    /**
     * The constructor clears the search result, then onNewState loads the single store by id. Any
     * result, success or failure, opens the store tab.
     */
    private class StoreDetailRoutingStrategy extends AsyncRoutingStrategy {
        private final String id;

        public StoreDetailRoutingStrategy(String id) {
            this.id = id;
            mainStore.dispatch(new StoreSearchResultAction(null, null, null, SearchMethod.MANUAL_INPUT));
        }

        @Override
        public void onNewState(MainState param) {
            StoreSearchState state = param.getStoreSearchState();
            Try<Page<Store>> searchResult = state.getSearchResult();
            if (searchResult == null && !state.getLoading()) {
                storeSearchActionCreator.performLoadIndividualStore(id);
            } else if (searchResult != null) {
                callback.apply(new Intent[]{HomeActivity.getIntent(context, R.id.nav_store)});
            }
        }
    }

    /**
     * Builds a flyer Url and opens it in WebViewActivity. Logged-in users use their own store id
     * and zip code; other users need the default store, which is loaded on demand.
     */
    private class FlyerDetailRoutingStrategy extends AsyncRoutingStrategy {
        private final String flyerId;
        private final String flyerName;
        private final String pageNumber;
        private final String sku;
        private final String popItem;

        public FlyerDetailRoutingStrategy(String flyerRunId, String flyerTypeName, String page, String sku, String pop_item) {
            this.flyerId = flyerRunId;
            this.flyerName = flyerTypeName;
            this.pageNumber = page;
            this.sku = sku;
            this.popItem = pop_item;
        }

        @Override
        public void onNewState(MainState mainState) {
            // User and default-store state are read from mainStore rather than from the state
            // passed in.
            UserState userState = mainStore.getState().getUserState();

            // The postal code stays empty when there is no user object; only the logged-in
            // branches send it.
            String postalCode = "";
            Try<Store> defaultStore = mainStore.getState().getMyStoreState().getDefaultStore();
            User user = userState.getUser();

            if(user != null) {
                postalCode = user.getContactInfo().getZip();
            }

            if(userState.isLoggedIn()) {

                // Without a flyer run id, only store_code is appended to the weekly ad base
                // string.
                if (flyerId == null) {
                    builtUri = Uri.parse(context.getString(R.string.weekly_ad_flip2)).buildUpon()
                            .appendQueryParameter("store_code", userState.getStoreId())
                            .build();
                } else {
                    String urlWeeklyAd = context.getString(R.string.weekly_ad_flip2);

                    // With a type name, names containing magazine use the environment's magazine
                    // Url as the base; pop_item is sent as the literal true.
                    if (flyerName != null) {
                        String flipString;

                        //If the string is contained in this flyer name it is a magazine
                        if (flyerName.contains("magazine")) {
                            flipString = EnvironmentPicker.getMagazineUrl(context);
                        } else {
                            flipString = urlWeeklyAd;
                        }

                        // Example: store id 12, run id 9, type name weekly-ad, page 2 and sku 345
                        // give the base Url followed by store_code=12, postal_code,
                        // flyer_run_id=9, flyer_type_name=weekly-ad, page=2, sku=345 and
                        // pop_item=true, each value encoded by the builder.
                        builtUri = Uri.parse(flipString).buildUpon()
                                .appendQueryParameter("store_code", userState.getStoreId())
                                .appendQueryParameter("postal_code", postalCode)
                                .appendQueryParameter("flyer_run_id", flyerId)
                                .appendQueryParameter("flyer_type_name", flyerName)
                                .appendQueryParameter("page", pageNumber)
                                .appendQueryParameter("sku", sku)
                                .appendQueryParameter("pop_item", "true")
                                .build();
                    } else {
                        builtUri = Uri.parse(urlWeeklyAd).buildUpon()
                                .appendQueryParameter("store_code", userState.getStoreId())
                                .appendQueryParameter("postal_code", postalCode)
                                .appendQueryParameter("flyer_run_id", flyerId)
                                .build();
                    }
                }
            }
            else {
                // A null default store means none has been fetched yet, so the fetch starts and
                // the method waits for the next update. A failed fetch sends the user home.
                if(defaultStore == null) {
                    myStoreActionCreator.performGetDefaultStore();
                    return;
                } else if(!defaultStore.isSuccess()) {
                    callback.apply(new FallbackRoutingStrategy().getIntents());
                    return;
                }

                // The default-store branches mirror the logged-in ones but never add postal_code
                // and use the default store's id as store_code.
                try {
                    if (flyerId == null) {
                        builtUri = Uri.parse(context.getString(R.string.weekly_ad_flip2)).buildUpon()
                                .appendQueryParameter("store_code", defaultStore.get().getId())
                                .build();
                    } else {
                        String urlWeeklyAd = context.getString(R.string.weekly_ad_flip2);

                        if (flyerName != null) {

                            String flipString;

                            //If the string is contained in this flyer name it is a magazine
                            if (flyerName.contains("magazine")) {
                                flipString = EnvironmentPicker.getMagazineUrl(context);
                            } else {
                                flipString = urlWeeklyAd;
                            }

                            builtUri = Uri.parse(flipString).buildUpon()
                                    .appendQueryParameter("store_code", defaultStore.get().getId())
                                    .appendQueryParameter("flyer_run_id", flyerId)
                                    .appendQueryParameter("flyer_type_name", flyerName)
                                    .appendQueryParameter("page", pageNumber)
                                    .appendQueryParameter("sku", sku)
                                    .appendQueryParameter("pop_item", "true")
                                    .build();
                        } else {
                            builtUri = Uri.parse(urlWeeklyAd).buildUpon()
                                    .appendQueryParameter("store_code", defaultStore.get().getId())
                                    .appendQueryParameter("flyer_run_id", flyerId)
                                    .build();
                        }
                    }
                } catch(Throwable t) {
                    // A failure here opens the web view with no URL.
                    Log.e("FLYER_DETAIL_TAG", t.getMessage());
                    callback.apply(new Intent[] {
                            WebViewActivity.getIntent(
                                    context,
                                    null,
                                    context.getString(R.string.web_weekly_ad_title),
                                    true)});
                    // Returning here keeps the shared delivery below from running a second time.
                    return;
                }
            }

            // Reached on every path that did not return.
            callback.apply(new Intent[] {
                    WebViewActivity.getIntent(
                            context,
                            builtUri.toString(),
                            context.getString(R.string.web_weekly_ad_title),
                            true)});
        }
    }

}
