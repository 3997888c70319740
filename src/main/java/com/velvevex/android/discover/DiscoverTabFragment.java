/*
 * Drives the Discover home tab by listening to the shared MainStore while started. Each new state
 * rebuilds the RecyclerView's adapter from a fixed set of delegates (store header, in-app message,
 * call-to-action links, game cards, featured-content header and tiles), then feeds it the user,
 * store, game, featured-content and in-app slices. onResume starts the store, game-status and
 * featured-content loads, and onNewState starts a coupons load whenever none are loaded or
 * loading. Game onboarding and reward-interstitial launches wait until the marketing cloud SDK's
 * notification prompt reports back, and after that they are re-checked on each state. A barcode
 * entry point checks camera permission, asks for it once, and after a denial offers the app
 * settings page through a dialog.
 */
package com.velvevex.android.discover;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.view.ViewLayoutChangeEvent;
import com.velvevex.android.AppComponent;
import com.velvevex.android.EnvironmentPicker;
import com.velvevex.android.LidlApp;
import com.velvevex.android.R;
import com.velvevex.android.WebViewActivity;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.coupons.CouponsListActivity;
import com.velvevex.android.deeplinks.RoutingActivity;
import com.velvevex.android.game.GameOnboardActivity;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.game.RewardAllocationInterstitialActivity;
import com.velvevex.android.lists.ListsOverviewActivity;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.product.categories.ProductCategoryOverviewActivity;
import com.velvevex.android.push.MarketingCloudNotificationsHelper;
import com.velvevex.android.recipes.categories.RecipeCategoryOverviewActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.view.LinearSpacingItemDecoration;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountActionCreator;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.barcode.action.ProductBarcodeResultAction;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.CouponsState;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.discover.actions.DiscoverActionCreator;
import com.velvevex.core.filter.actions.ClearFilterCategoryAction;
import com.velvevex.core.filter.actions.EditFilterApplyAction;
import com.velvevex.core.filter.actions.FilterCategoriesStartAction;
import com.velvevex.core.filter.actions.FilterRecipesApplyAction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.Try;
import com.velvevex.core.game.actions.GameActionCreator;
import com.velvevex.core.inapp.InAppMessageAction;
import com.velvevex.core.inapp.InAppMessageState;
import com.velvevex.core.model.AllGamesResponse;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.FeaturedContent;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.User;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.search.SearchMode;
import com.velvevex.core.user.UserState;
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import timber.log.Timber;

/**
 * Registered as a store listener in onStart and removed in onStop, so onNewState runs only between
 * those two callbacks.
 */
public class DiscoverTabFragment extends Fragment implements SimpleStore.Listener<MainState> {

    /**
     * Identifies the camera request when its result comes back through onRequestPermissionsResult.
     */
    private static final int REQUEST_CAMERA_PERMISSION = 201;
    /**
     * delegateAdapter replaces this with a new instance on every store state, so it is only valid
     * for the latest state.
     */
    private DiscoverTabAdapter adapter;
    @Inject
    MainStore mainStore;
    @Inject
    DiscoverActionCreator actionCreator;
    /**
     * Assigned in delegateAdapter, so it stays null until the first state arrives; onNewState
     * checks for that before clearing decorations.
     */
    RecyclerView recycler;
    /**
     * Subscription that sizes the recycler's top padding to the search overlay; disposed in
     * onDestroyView.
     */
    private Disposable scrollViewPadding;
    @Inject
    MyStoreActionCreator myStoreActionCreator;
    @Inject
    AccountActionCreator accountActionCreator;
    @Inject
    CategoriesActionCreator categoriesActionCreator;
    @Inject
    GameActionCreator gameActionCreator;
    @Inject
    CouponsActionCreator couponsActionCreator;
    @Inject
    MyLidlDealsActionCreator myLidlDealsActionCreator;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;
    @Inject
    CdpService cdpService;
    /**
     * Set only from the notification prompt callback; until then onNewState skips the onboarding,
     * interstitial and highlight logic.
     */
    private boolean shownNotificationPrompt = false;
    /**
     * Keeps onboarding from starting more than once per start. onStart resets it, and once it is
     * set it also suppresses the reward interstitial.
     */
    private boolean launchedOnboarding = false;
    /**
     * True when the latest all-games result holds a non-null game list. It keeps its previous
     * value when that result is absent or failed.
     */
    private boolean gameLoaded = false;
    /**
     * Latest newly allocated reward coupon from the coupons state, read by showStateDrivenPrompts.
     */
    private Coupon newRewardCoupon;
    GamePreferences gamePreferences;
    InAppPreferences inAppPreferences;
    /**
     * Index among the featured items of the last one reported to analytics, so scrolling within
     * the same top item sends no repeat event; -1 means none has been reported yet.
     */
    private int lastFeaturedItemFiredByAnalytics = -1;
    private View view;
    MarketingCloudNotificationsHelper marketingCloudHelper;

    ReviewManager reviewManager;

    /**
     * Filled asynchronously by the review-flow request in onCreate; askForReview passes it to
     * launchReviewFlow.
     */
    ReviewInfo reviewInfo;

    private FeatureHighlightPreferences featureHighlightPreferences;
    private ImageView barcodeImage;

    /**
     * Injection must come first because the review callback and the analytics call below use
     * injected services.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(getContext())
                .inject(this);
        gamePreferences = new GamePreferences(getActivity());
        inAppPreferences = new InAppPreferences(getContext());
        featureHighlightPreferences = new FeatureHighlightPreferences(getContext());

        reviewManager = ReviewManagerFactory.create(getActivity());
        // The review dialog is shown only when the request succeeds, the app counter is at least
        // 5, the app's trigger set is empty and no review was recorded. For example, a counter of
        // 4 skips it, while 5 with no triggers resets the launch counter, stores the current time
        // and the reviewed flag, and then launches the flow.
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {

                reviewInfo = task.getResult();

                if (reviewInfo != null && inAppPreferences.isAppCounter() >= 5 && LidlApp.triggers.isEmpty() && !inAppPreferences.inAppReviewed()) {
                    // Persisting the reviewed state before launching means later creations skip
                    // the prompt even if launching throws.
                    inAppPreferences.resetInAppLaunch();
                    inAppPreferences.persistIsReviewedDate(System.currentTimeMillis());
                    inAppPreferences.persistInAppReviewed(true);
                    askForReview();
                }
            }
        });

        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.DISCOVER, LinkType.NAV);
    }

    /**
     * Launches the in-app review flow with the info fetched in onCreate; any exception while
     * launching is logged and swallowed.
     */
    public void askForReview() {
        try {
            Task<Void> flow = reviewManager.launchReviewFlow(getActivity(), reviewInfo);
            flow.addOnCompleteListener(task -> {
            });
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The SDK is obtained asynchronously, so the helper and the prompt callback may arrive
        // after onStart has returned.
        SFMCSdk.requestSdk(sdk -> {
            marketingCloudHelper = MarketingCloudNotificationsHelper.create(this,
                    sdk,
                    mainStore);
            // create can return null; then no prompt runs and shownNotificationPrompt stays false.
            if (marketingCloudHelper != null) {
                marketingCloudHelper.promptToEnableNotifications(() -> {
                    shownNotificationPrompt = true;
                    showStateDrivenPrompts();
                    triggerHighlight();
                });
            }
        });
        // Reset before listening so each start may launch onboarding once; from here until onStop,
        // store states reach onNewState.
        launchedOnboarding = false;
        mainStore.addListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen view is reported each time the tab comes back to the
        // foreground.
        cdpService.sendScreenViewEvent(Screen.DISCOVER_HOME);

        User user = mainStore.getState()
                .getUserState()
                .getUser();
        // Fetches the user's store only when the user has a store id, no store result exists yet
        // and no fetch is running, which avoids duplicate requests.
        if (user != null &&
                user.getStoreId() != null &&
                mainStore.getState()
                        .getMyStoreState()
                        .getResult() == null &&
                !mainStore.getState()
                        .getMyStoreState()
                        .getLoading()) {
            myStoreActionCreator.performGetMyStore();
        }

        // These two loads run on every resume; their results arrive later as store states.
        gameActionCreator.performLoadAllGamesStatus();
        actionCreator.performGetFeaturedContent();
    }


    /**
     * Every permission result goes to the notifications helper first. A camera grant then opens
     * the scanner, while a denial or an empty result array sets deny, so the next attempt shows
     * the settings dialog instead of the system prompt.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (marketingCloudHelper != null) {
            marketingCloudHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }

        switch (requestCode) {
            case REQUEST_CAMERA_PERMISSION:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    navigateToBarcode();
                } else {
                    deny = 1;
                }
                break;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with addListener in onStart so no states are handled while stopped.
        mainStore.removeListener(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discover_tab, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Kept because delegateAdapter, which runs later from onNewState, looks up the recycler
        // and search container through it.
        this.view = view;
        view.findViewById(R.id.discover_tab_search_bar)
                .setOnClickListener(v -> startActivity(SearchActivity.getIntent(getContext(),SearchMode.PRODUCTS)));

        // Adds the top system inset to the default margin for the search bar's top margin, e.g. a
        // 24px status bar and a 16px margin give 40px. Only the top inset is then zeroed in the
        // returned insets, so the layout below receives just the side and bottom insets.
        ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.discover_tab_coordinator), (v, insets) -> {
            View overlap = v.findViewById(R.id.discover_tab_search_bar);
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) overlap.getLayoutParams();

            int defaultMargin = getResources().getDimensionPixelSize(R.dimen.default_margin);

            lp.topMargin = insets.getSystemWindowInsetTop() + defaultMargin;

            overlap.setLayoutParams(lp);

            return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(),
                    0,
                    insets.getSystemWindowInsetRight(),
                    insets.getSystemWindowInsetBottom());
        });

        barcodeImage = view.findViewById(R.id.barcode_icon);
        barcodeImage.setOnClickListener(v -> checkCameraPermission());
    }

    /**
     * Holds the last weekly ad URL built by the weekly-ad handler; that handler opens it whenever
     * it is non-null.
     */
    private Uri builtUri;

    /**
     * Builds a new adapter with new delegates and click handlers, then sets the layout manager,
     * analytics scroll listener, spacing decoration and adapter on the recycler, and subscribes
     * once for the overlay height. onNewState calls it on every state and removes the previous
     * decoration first; it needs view from onViewCreated.
     */
    private void delegateAdapter() {

        RequestManager requestManager = Glide.with(this);
        StoreInfoHeaderAdapterDelegate storeInfoHeaderAdapterDelegate =
                new StoreInfoHeaderAdapterDelegate(v -> startActivity(LoginActivity.getIntent(getContext())));
        // The feature toggle is read again on each rebuild and passed, with the current state, to
        // the call-to-action delegate.
        boolean isMoreLinksEnabled = new FeatureHighlightPreferences(requireContext()).getToggleKey(FeatureHighlightPreferences.FEATURE_TOGGLE_KEY_SHOW_REVIEW_LINK);


        // Handlers are positional: browse products, coupons, grocery lists, recipes, weekly ad,
        // write review, contact us, the deals page, then explore. Their order must match the
        // delegate's constructor.
        DiscoverListCTAAdapterDelegate discoverListCTAAdapterDelegate =
                new DiscoverListCTAAdapterDelegate(v -> {
                    // Categories start loading and the filter flow is opened before the category
                    // overview is shown.
                    categoriesActionCreator.performLoadCategories();
                    mainStore.dispatch(new FilterCategoriesStartAction());
                    mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_SCREEN_BROWSE_PRODUCTS()));
                    startActivity(ProductCategoryOverviewActivity.getIntent(v.getContext()));
                },
                        v -> {
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_SCREEN_COUPON()));
                            startActivity(CouponsListActivity.getIntent(v.getContext()));
                            // Opening coupons also cancels all notifications this app has shown.
                            NotificationManagerCompat.from(getActivity()).cancelAll();
                        },
                        v -> {
                            // The user is refreshed first; the list overview opens only if the
                            // login gate lets the action through.
                            accountActionCreator.refreshUser();
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_SCREEN_GROCERY_LISTS()));
                            new LoginGate.CreateListGate(getActivity(), mainStore).attemptGatedAction(() -> {
                                        startActivity(ListsOverviewActivity.getIntent(v.getContext()));
                                    },
                                    null);
                        },
                        v -> {
                            // Clears any recipe filter before opening the recipe categories.
                            mainStore.dispatch(new FilterRecipesApplyAction(null));
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_SCREEN_RECIPES()));
                            startActivity(RecipeCategoryOverviewActivity.getIntent(v.getContext()));
                        },
                        v -> {
                            // Logged-in users supply store_code from their user state; others fall
                            // back to the default store, and a failed Try is logged instead of
                            // crashing. For example, store id 123 yields the base weekly ad URL
                            // with a store_code=123 query parameter.
                            UserState userState = mainStore.getState()
                                    .getUserState();
                            Try<Store> defaultStoreTry = mainStore.getState()
                                    .getMyStoreState()
                                    .getDefaultStore();
                            final String weeklyAdUrl = EnvironmentPicker.getBaseWeeklyAdUrl(getContext());


                            if (userState.isLoggedIn()) {
                                builtUri = Uri.parse(weeklyAdUrl)
                                        .buildUpon()
                                        .appendQueryParameter("store_code",
                                                userState.getStoreId())
                                        .build();

                            } else {
                                try {
                                    builtUri = Uri.parse(weeklyAdUrl)
                                            .buildUpon()
                                            .appendQueryParameter("store_code",
                                                    defaultStoreTry.get()
                                                            .getId())
                                            .build();
                                } catch (Throwable t) {
                                    Timber.e(t);
                                }
                            }

                            // The web view opens only when a URL exists, with the link-source
                            // extra set and orientation left unlocked.
                            if (builtUri != null) {
                                mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_WEEKLY_AD()));
                                firebaseAnalyticsService.sendViewWeeklyAd();
                                Intent intent =new Intent( WebViewActivity.getIntent(getContext(),
                                        builtUri.toString(),
                                        getString(R.string.web_weekly_ad_title),true));
                                intent.putExtra("link source", "weekly_ad");
                                intent.putExtra("lock_orientation", false);
                                startActivity(intent);

                            }
                            // Records the weekly-ad trigger whether or not the page opened.
                            InAppPreferences inAppPreferences = new InAppPreferences(getContext());

                            inAppPreferences.addTrigger(InAppPreferences.WEEKLY_ADD);
                        },
                        v -> {

                            // The review page is the base web URL plus a fixed path, shown in a
                            // Custom Tab tinted with the primary color.
                            final String WriteReview = "/leave-your-review";

                            final String reviewUrl = EnvironmentPicker.getBaseWebUrl(getContext() ) + WriteReview;

                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
                            builder.build().launchUrl(getContext(), Uri.parse(reviewUrl));
                        },
                        v -> {
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_CONTACTUS()));
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
                            builder.build().launchUrl(getContext(), Uri.parse(getString(R.string.contact_us_url_1)));
                        },
                        v -> {
                            // Launches the deals page state, clears the category filter and
                            // applies the edit filter, then loads filtered categories for the
                            // overview it opens.
                            myLidlDealsActionCreator.performLaunchMyLidlPage(true);
                            mainStore.dispatch(new ClearFilterCategoryAction());
                            mainStore.dispatch(new EditFilterApplyAction());
                            categoriesActionCreator.performLoadFilteredCategories();
                            startActivity(ProductCategoryOverviewActivity.getIntent(v.getContext()));
                        },

                        v -> {
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getDISCOVER_EXPLORE()));
                            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                            builder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.primary_blue));
                            builder.build().launchUrl(getContext(), Uri.parse(getString(R.string.explore_url)));
                        }, mainStore.getState(), isMoreLinksEnabled);
        // A card tap opens game onboarding only when there is a context and a non-null intent; the
        // second callback reloads game status.
        GameCardsAdapterDelegate gameCardsAdapterDelegate =
                new GameCardsAdapterDelegate(v -> {
                    Context context = getContext();
                    if (context != null) {
                        Intent intent = GameOnboardActivity.getIntent(context, true);
                        if (intent != null) {
                            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getGAME_DETAILS_OPEN()));
                            startActivity(intent);
                        }
                    }
                }, () -> gameActionCreator.performLoadAllGamesStatus());


        // A tap dispatches an InAppMessageAction carrying the current title and a true flag, then
        // asks the SDK's push module to show that message if a message id is set.
        InAppMessageAdapterDelegate inAppMessageAdapterDelegate =
                new InAppMessageAdapterDelegate(v -> SFMCSdk.requestSdk(sdk -> {
                    InAppMessageState inAppState = mainStore.getState()
                            .getInAppState();

                    mainStore.dispatch(new InAppMessageAction(null,
                            null,
                            true,
                            inAppState.getTitle()));

                    if (inAppState.getMessageId() != null) {
                        sdk.mp(pushModuleInterface -> pushModuleInterface.getInAppMessageManager()
                                .showMessage(inAppState.getMessageId()));
                    }
                }));
        FeaturedContentHeaderAdapterDelegate featuredContentHeaderAdapterDelegate =
                new FeaturedContentHeaderAdapterDelegate();


        // A tile tap routes its uri through the deep-link routing activity and reports the tap
        // with its title; returning null satisfies the callback's return type.
        FeaturedContentViewAdapterDelegate featuredContentViewAdapterDelegate = new FeaturedContentViewAdapterDelegate(requestManager, (uri, title) -> {
            startActivity(RoutingActivity.getIntent(getContext(), uri, false));

            firebaseAnalyticsService.sendLinkTappedEvent(LinkAnalytics.TILE_CLICK.getLinkTapped(),
                    LinkType.SPECIALS_TILE.getValue(),
                    uri.toString(),
                    title);
            return null;
        });


        adapter = new DiscoverTabAdapter(getContext(),
                storeInfoHeaderAdapterDelegate,
                inAppMessageAdapterDelegate,
                discoverListCTAAdapterDelegate,
                gameCardsAdapterDelegate,
                featuredContentHeaderAdapterDelegate,
                featuredContentViewAdapterDelegate);

        recycler = view.findViewById(R.id.discover_tab_recycler);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL,
                false);
        recycler.setLayoutManager(layoutManager);

        // Clearing first keeps repeated rebuilds from stacking scroll listeners on the same
        // recycler.
        recycler.clearOnScrollListeners();
        // Reports a featured item to analytics when it becomes the top visible row.
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                List<FeaturedContent.FeaturedItem> items = new ArrayList<>();
                Try<FeaturedContent> featuredContentTry =
                        mainStore.getState()
                                .getDiscoverState()
                                .getFeaturedContentResult();

                // A null result, or a null value inside it, leaves the list empty, so nothing is
                // reported.
                if (featuredContentTry != null)
                    featuredContentTry.let((OneParamVoidFunction<FeaturedContent>) t -> {
                        if (t != null) items.addAll(t.getItems());
                    });

                // Subtract 3 because those are the hard coded top rows before the dynamic items
                int topVisibleItemPosition = layoutManager.findFirstVisibleItemPosition() - 3;
                // For example, a first visible row of 5 gives index 2, which fires only if there
                // are at least 3 items and 2 was not the last index fired. Rows 0 to 2 give
                // negative indexes and are ignored.
                if (topVisibleItemPosition > -1 && topVisibleItemPosition < items.size() && topVisibleItemPosition != lastFeaturedItemFiredByAnalytics) {
                    FeaturedContent.FeaturedItem featuredItem = items.get(topVisibleItemPosition);

                    firebaseAnalyticsService.sendFeatureContentEvent(featuredItem.getDestinationLink(), featuredItem.getTitle(), featuredItem.getSubtext());

                    lastFeaturedItemFiredByAnalytics = topVisibleItemPosition;
                }
            }
        });
        // Uses the default margin for spacing. onNewState removes decoration 0 before the next
        // rebuild adds another, so the decorations don't pile up.
        LinearSpacingItemDecoration itemDecoration = new LinearSpacingItemDecoration(getContext(),
                LinearLayoutManager.VERTICAL,
                R.dimen.default_margin);
        itemDecoration.setStartPosition(1);
        itemDecoration.setPadMinorAxis(false);
        itemDecoration.setMinorAxisPadding(getContext(), R.dimen.default_margin);
        recycler.addItemDecoration(itemDecoration);
        recycler.setAdapter(adapter);

        // Waits for the first layout in which the search container has a non-zero height;
        // firstElement ends the stream after that single value.
        scrollViewPadding =
                RxView.layoutChangeEvents(view.findViewById(R.id.discover_tab_search_container))
                        .map(ViewLayoutChangeEvent::view)
                        .map(View::getHeight)
                        .filter(height -> height != 0)
                        .firstElement()
                        .subscribe(searchHeight -> {
                            //Set the start padding for the recyclerView to match the size of the overlay to allow it to scroll under it
                            recycler.setPadding(recycler.getPaddingLeft(),
                                    searchHeight,
                                    recycler.getPaddingRight(),
                                    recycler.getPaddingBottom());
                            //Tell the recyclerView to start at position 0 so that we can scroll up behind the overlay
                            recycler.scrollToPosition(0);
                        });
        // Hides the barcode icon again on every rebuild.
        barcodeImage.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing keeps the pending layout subscription from touching the recycler after its
        // view is destroyed.
        if (scrollViewPadding != null) {
            scrollViewPadding.dispose();
        }
    }

    @Override
    public void onNewState(MainState state) {
        // Check / fetch coupons
        CouponsState couponsState = state.getCouponsState();
        if (couponsState.getCoupons() == null && !couponsState.getLoading()) {
            couponsActionCreator.performGetCoupons();
        }

        newRewardCoupon = couponsState.newlyAllocatedRewardCoupon();

        Try<AllGamesResponse> allGameResult = state.getGameState()
                .getAllGamesResult();
        if (allGameResult != null) {
            try {
                // get throws for a failed result; the error is logged and gameLoaded keeps its old
                // value.
                AllGamesResponse allGames = allGameResult.get();
                gameLoaded = allGames.getAllGames() != null;
            } catch (Throwable t) {
                Timber.tag("DISCOVER_TAG")
                        .e(t);
            }
        }
        if (shownNotificationPrompt) {
            showStateDrivenPrompts();
            triggerHighlight();
        }

        // recycler is null before the first rebuild. Otherwise the old decoration and laid-out
        // child views are removed before a new adapter is attached.
        if (recycler != null) {
            if (recycler.getItemDecorationCount() > 0) {
                // drop the spacing decoration added by the previous delegateAdapter call
                recycler.removeItemDecorationAt(0);
            }
            recycler.removeAllViewsInLayout();
        }
        delegateAdapter();

        // Relies on adapter having just been created by delegateAdapter.
        adapter.setData(state.getUserState(),
                state.getMyStoreState(),
                state.getGameState(),
                state.getDiscoverState()
                        .getFeaturedContentResult(),
                state.getInAppState());
    }

    /**
     * Shows a tap target over the barcode icon. Tapping it runs the camera permission check, while
     * cancel or dismiss just close the overlay.
     */
    private void showNewFeatureHighlight() {
        TapTarget barcodetap = TapTarget.forView(barcodeImage,
                "now you can scan barcodes to view product details!").drawShadow(true)
                .textTypeface(ResourcesCompat.getFont(getContext(),
                        R.font.lidl_font_pro_regular))
                .targetRadius(30)
                .transparentTarget(true);

        TapTargetView.showFor(getActivity(),
                barcodetap,
                new TapTargetView.Listener() { // The listener can listen for regular clicks, long clicks or cancels
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        checkCameraPermission();
                        view.dismiss(true);
                    }

                    @Override
                    public void onTargetCancel(TapTargetView view) {
                        super.onTargetCancel(view);
                        view.dismiss(true);
                    }

                    @Override
                    public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                        super.onTargetDismissed(view, userInitiated);
                        view.dismiss(true);
                    }
                });
    }

    /**
     * Acts only after the games have loaded. It launches onboarding once per start when an
     * onboarding intent is offered, otherwise the reward interstitial when a new reward coupon
     * exists. launchedOnboarding is set before the second check, so a launched onboarding
     * suppresses the interstitial in the same call.
     */
    private void showStateDrivenPrompts() {
        if (gameLoaded) {
            Intent onboardingIntent =
                    GameOnboardActivity.getIntent(getContext(), false);
            if (onboardingIntent != null && !launchedOnboarding) {
                launchedOnboarding = true;
                startActivity(onboardingIntent);
            }
            if (newRewardCoupon != null && !launchedOnboarding) {
                Intent interstitialIntent = RewardAllocationInterstitialActivity.getIntent(
                        getContext());
                if (interstitialIntent != null) {
                    startActivity(interstitialIntent);
                }
            }
        }
    }

    /**
     * Calls highlightReviewed when logged in with onboarding launched and games loaded, or when
     * logged out with neither; every other combination does nothing.
     */
    private void triggerHighlight() {
        if (mainStore.getState()
                .getUserState()
                .isLoggedIn()) {
            if (launchedOnboarding && gameLoaded) highlightReviewed();
        } else {
            if (!launchedOnboarding && !gameLoaded) highlightReviewed();
        }
    }
    private void highlightReviewed() {
    }

    /**
     * Stays 0 until a camera request is denied; after that, checkCameraPermission shows the
     * settings dialog instead of the system request. It is an instance field, so each new fragment
     * instance starts again at 0.
     */
    int deny = 0;
    /**
     * Opens the scanner when the camera permission is held. Otherwise it requests the permission
     * the first time and later points the user to the app settings.
     */
    private void checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_DENIED) {
            if (deny == 0) {
                requestPermissions(new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA_PERMISSION);
            } else {
                requestCameraPermission();
            }
        } else {
            navigateToBarcode();
        }
    }

    private void navigateToBarcode() {
        // Clears any previous barcode result before opening the scanner.
        mainStore.dispatch(new ProductBarcodeResultAction(null));
        startActivity(new Intent( getActivity(), BarcodeScanActivity.class));
    }
    /**
     * Builds a dialog with "not now" and "settings" buttons. "Settings" opens this app's details
     * page in system settings, where the camera permission can be turned on by hand.
     */
    private void requestCameraPermission() {
        CustomDialogAlert alertDialog = new CustomDialogAlert();
        alertDialog.setCustomDialogFields(getString(R.string.camera_permissions_heading),
                getString(R.string.camera_permissions_message),
                null,
                null,
                getString(R.string.not_now),
                getString(R.string.settings),
                0);

        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String editTextValue) {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // A package-scheme Uri carrying this app's package name selects its own details
                // page.
                Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                alertDialog.dismiss();

            }
            @Override
            public void onDialogEditText(EditText editText) {

            }

            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }
        });

        alertDialog.show(getChildFragmentManager(), null);
    }
}
