/*
 * Runs a search screen for products and recipes that takes everything it shows from a shared store
 * and reports user input back to it as actions. On a fresh launch, onCreate seeds the store with
 * the requested mode and query. It then builds the tabs, the result list and two adapters whose
 * tap handlers dispatch selection actions, send analytics and open detail screens. Typed text, tab
 * changes and reaching the end of the list turn into store actions or action-creator calls.
 * Between onStart and onStop, onNewState delays searches until typing pauses, swaps adapters and
 * layouts by mode, and shows loading, empty and error states. In add-to-list mode it closes the
 * screen once adding entries succeeds.
 */
package com.velvevex.android.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.account.ShakeForQrDelegate;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.discover.FeatureHighlightPreferences;
import com.velvevex.android.product.categories.CategoryAndProductAdapter;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.recipes.RecipeDetailActivity;
import com.velvevex.android.recipes.categories.CategoryAndRecipeAdapter;
import com.velvevex.android.util.ActionDispatchingTextWatcher;
import com.velvevex.android.util.Constants;
import com.velvevex.android.util.EditTextUtil;
import com.velvevex.android.util.KeyboardUtil;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.util.ViewUtil;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.actions.AddEntriesResultAction;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.product.actions.ProductSelectAction;
import com.velvevex.core.recipes.actions.RecipeSelectAction;
import com.velvevex.core.search.SearchMode;
import com.velvevex.core.search.SearchState;
import com.velvevex.core.search.actions.SearchActionCreator;
import com.velvevex.core.search.actions.SearchInputAction;
import com.velvevex.core.search.actions.SearchModeAction;
import com.velvevex.core.search.actions.SearchStartAction;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class SearchActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    /**
     * Intent extra keys. The mode is carried as its enum ordinal, so the value depends on the
     * declaration order of SearchMode.
     */
    private static final String EXTRA_MODE_ORDINAL = "EXTRA_MODE_ORDINAL";
    private static final String EXTRA_QUERY = "EXTRA_QUERY";

    @Inject
    SearchActionCreator actionCreator;

    @Inject
    ListActionCreator listActionCreator;

    @Inject
    CouponsActionCreator couponsActionCreator;

    @Inject
    MainStore mainStore;

    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    CdpService cdpService;

    /**
     * Created while the activity is constructed, so it posts to that thread's looper. onNewState
     * clears every pending callback on each new state, so at most the most recently scheduled
     * search or retry is still waiting.
     */
    private final Handler handler = new Handler();

    private TabLayout tabs;
    private TabLayout.Tab productsTab;
    private TabLayout.Tab recipesTab;
    private RecyclerView recycler;
    private CategoryAndProductAdapter productAdapter;
    private CategoryAndRecipeAdapter recipeAdapter;
    /**
     * Asks for the next page when the list's last item shows. Its may-trigger flag is turned on
     * only after a result renders without error, so paging stays off while results are missing or
     * failed.
     */
    private LastItemListener loadMoreListener;
    private LoadingStatusView loadingStatus;
    /**
     * Read by the tap handlers below, which send the text currently in the field with result-click
     * analytics.
     */
    public EditText searchInput;
    View mView;
    private View searchClearButton;

    private ShakeForQrDelegate shakeDelegate;

    private FeatureHighlightPreferences featureHighlightPreferences;

    /**
     * Only the mode is set, so onCreate reads the query as an empty string.
     */
    public static Intent getIntent(Context context, SearchMode mode) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra(EXTRA_MODE_ORDINAL, mode.ordinal());
        return intent;
    }

    /**
     * The initial query reaches the store together with the mode through SearchStartAction in
     * onCreate.
     */
    public static Intent getIntent(Context context, SearchMode mode, String initialQuery) {
        Intent intent = getIntent(context, mode);
        intent.putExtra(EXTRA_QUERY, initialQuery);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);

        // The start action is sent only when there is no saved state, so a recreated activity
        // keeps the search already held in the store. A missing mode extra reads as 0, the first
        // entry, and an ordinal at or above the entry count keeps the PRODUCTS default.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            SearchMode mode = SearchMode.PRODUCTS;
            String query = "";
            if (extras != null) {
                int modeOrdinal = extras.getInt(EXTRA_MODE_ORDINAL, 0);
                if (modeOrdinal < SearchMode.getEntries().size()) {
                    mode = SearchMode.getEntries().get(modeOrdinal);
                }
                query = extras.getString(EXTRA_QUERY, "");
            }
            mainStore.dispatch(new SearchStartAction(mode, query));
        }

        setContentView(R.layout.search);

        tabs = findViewById(R.id.search_tabs);
        productsTab = tabs.newTab();
        productsTab.setText(R.string.products);
        recipesTab = tabs.newTab();
        recipesTab.setText(R.string.recipes);

        // The listener is registered after both tabs are added, so the first tab, which TabLayout
        // selects automatically when it is added to an empty layout, does not trigger a mode
        // action.
        tabs.addTab(productsTab);
        tabs.addTab(recipesTab);

        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == productsTab) {
                    mainStore.dispatch(new SearchModeAction(SearchMode.PRODUCTS));
                    cdpService.sendScreenViewEvent(Screen.PRODUCT_SEARCH);
                }
                else if (tab == recipesTab) {
                    mainStore.dispatch(new SearchModeAction(SearchMode.RECIPES));
                    cdpService.sendScreenViewEvent(Screen.RECIPE_SEARCH);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // not used
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // not used
            }
        });

        // The first tab is already selected, so select() here goes to onTabReselected, which does
        // nothing. onNewState later selects the tab that matches the store's mode.
        TabLayout.Tab defaultTab = tabs.getTabAt(0);
        if (defaultTab != null) {
            defaultTab.select();
        }

        recycler = findViewById(R.id.search_recycler);
        // The first tab is the products tab, so the screen starts with the two-column grid.
        // onNewState rebuilds the layout when it changes adapters.
        setupRecyclerView(defaultTab == productsTab);

        final AppBarLayout appBarLayout = findViewById(R.id.search_app_bar);
        // Hides the keyboard when the app bar moves. The first callback only reports the starting
        // offset and is ignored; later callbacks with an unchanged offset are ignored too.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            private int lastOffset = 0;
            private boolean firstTime = true;
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if(!firstTime && lastOffset != verticalOffset)
                    KeyboardUtil.hideSoftKeyboard(appBarLayout);
                firstTime = false;
                lastOffset = verticalOffset;
            }
        });

        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only vertical movement hides the keyboard; a purely horizontal scroll leaves it
                // open.
                if (dy != 0) {
                    KeyboardUtil.hideSoftKeyboard(recyclerView);
                }
            }
        });

        productAdapter = new CategoryAndProductAdapter(this,
                Glide.with(this),
                null,
                product -> {
                    // In PRODUCTS mode a tap opens the product page. In any other mode the tap
                    // adds the product to the current list, labelled with the store's query.
                    SearchState searchState = mainStore.getState().getSearchState();
                    if (searchState.getCurrentMode() == SearchMode.PRODUCTS) {
                        // Go to product page to show recipes
                        mainStore.dispatch(new ProductSelectAction(product));
                        mainStore.dispatch(new AnalyticsEventAction(Event.Companion.selectedSearchResult(Event.SearchType.PRODUCT, product.getName())));

                        firebaseAnalyticsService.sendSearchResultClickedEvent(searchInput.getText().toString(), SearchMode.PRODUCTS, product.getItemId(), product.getName());
                        cdpService.sendSearchResultClickedEvent(searchInput.getText().toString(), SearchMode.PRODUCTS, product.getItemId(), product.getName());

                        Intent intent = new Intent(this, ProductDetailActivity.class);
                        // Show related recipes on the product page
                        intent.putExtra("related_recipes", true);
                        startActivity(intent);
                    } else {
                        // Add to List
                        listActionCreator.performAddItemToList(searchState.getQuery(), mainStore.getState().getListState().getCurrentListId(), product.getId());
                    }
                },
                new LoginGate.AddProductToListGate(this, mainStore, null),
                (coupon, isClipped) -> {
                    // The clip handler has to return a value for its callback type, so it ends
                    // with return null.
                    couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, isClipped);

                    firebaseAnalyticsService.sendCouponClippedEvent(Screen.PRODUCT_SEARCH, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon));
                    cdpService.sendCouponClippedEvent(Screen.PRODUCT_SEARCH, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon));

                    return null;
                }
        );
        // Recipe taps behave the same in every mode: select, record analytics, then open the
        // recipe screen with a video id taken from the recipe.
        recipeAdapter = new CategoryAndRecipeAdapter(this,
                Glide.with(this),
                null,
                recipe -> {
                    mainStore.dispatch(new RecipeSelectAction(recipe));
                    mainStore.dispatch(new AnalyticsEventAction(Event.Companion.selectedSearchResult(Event.SearchType.RECIPE, recipe.getTitle())));

                    firebaseAnalyticsService.sendLinkTappedEvent(LinkAnalytics.TILE_CLICK.getLinkTapped(), LinkType.RECIPE_TILE.getValue(), recipe.getId(), recipe.getTitle());
                    firebaseAnalyticsService.sendSearchResultClickedEvent(searchInput.getText().toString(), SearchMode.RECIPES, recipe.getId(), recipe.getTitle());
                    cdpService.sendSearchResultClickedEvent(searchInput.getText().toString(), SearchMode.RECIPES, recipe.getId(), recipe.getTitle());

                    Intent intent = RecipeDetailActivity.getIntent(this).putExtra(
                            "VIDEO", new Constants().getVideoId(recipe));

                    startActivity(intent);
                }
        );

        // Requests the next page only for the current mode, and only while that mode is not
        // already loading, so scrolling during a fetch does not stack requests. ADD_TO_LIST mode
        // requests nothing here.
        loadMoreListener = new LastItemListener() {
            @Override
            public void onLastItemVisible() {
                SearchState searchState = mainStore.getState().getSearchState();
                if (searchState.getCurrentMode() == SearchMode.PRODUCTS
                        && !mainStore.getState().getSearchState().getProductsLoading()) {
                    actionCreator.performProductSearch();
                }
                if (searchState.getCurrentMode() == SearchMode.RECIPES
                        && !mainStore.getState().getSearchState().getRecipesLoading()) {
                    actionCreator.performRecipeSearch();
                }
            }
        };
        recycler.addOnScrollListener(loadMoreListener);

        loadingStatus = findViewById(R.id.search_loading_status);

        View rootView = findViewById(R.id.search_root);

        mView = rootView;
        // Touching the root view hides the keyboard.
        ViewUtil.hideKeyboardOnTouch(rootView, this);

        searchInput = findViewById(R.id.search_input);
        // Each text change becomes a SearchInputAction. The field is updated in the other
        // direction only in onNewState, through setIfDifferent.
        searchInput.addTextChangedListener(new ActionDispatchingTextWatcher(
                mainStore, text -> new SearchInputAction(text)));

        // Product-add analytics run for every editor action, before the Done or Enter check. The
        // handler always returns true, so it consumes every editor action.
        searchInput.setOnEditorActionListener((v, actionId, event) -> {
            firebaseAnalyticsService.sendProductAddToListEvent(searchInput.getText().toString());

            SearchState searchState = mainStore.getState().getSearchState();
            ListState listState = mainStore.getState().getListState();

            // Checking ACTION_DOWN for Enter means a key press and its release do not each add the
            // item.
            if (actionId == EditorInfo.IME_ACTION_DONE ||
                    (event != null &&
                            event.getAction() == KeyEvent.ACTION_DOWN &&
                            event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                //Done or Enter key pressed

                firebaseAnalyticsService.sendSearchEvent(searchState.getQuery());
                KeyboardUtil.hideSoftKeyboard(v);

                SearchMode searchMode = searchState.getCurrentMode();
                // The raw query is added as a free-text entry with no product id. Adds are skipped
                // while lists are being modified and when the query is empty.
                if(searchMode == SearchMode.ADD_TO_LIST
                        && !listState.getModifyingLists()
                        && !searchState.getQuery().isEmpty()) {
                    // Add maybe new item to list
                    listActionCreator.performAddItemToList(searchState.getQuery(), listState.getCurrentListId(), null);
                }
            }
            return true;
        });

        searchClearButton = findViewById(R.id.search_input_clear);
        // Only the store is cleared here; the field empties when the next state reaches
        // setIfDifferent.
        searchClearButton.setOnClickListener(v -> mainStore.dispatch(new SearchInputAction("")));

        View backButton = findViewById(R.id.search_back_icon);
        backButton.setOnClickListener(v -> onBackPressed());

        shakeDelegate = new ShakeForQrDelegate(this);
        // Starts a list sync on every creation, so the current list id used by the add actions
        // comes from synced state.
        listActionCreator.performListSync();
    }

    /**
     * Null and blank queries are not sent; for example, a query of three spaces is dropped.
     */
    private void sendSearchEvent(String query, SearchMode mode) {
        if(query != null && !query.isBlank()) {
            cdpService.sendSearchEvent(query, mode);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();

        SearchMode searchMode = mainStore.getState().getSearchState().getCurrentMode();
        // Only PRODUCTS and RECIPES report a screen action; ADD_TO_LIST sends none.
        switch (searchMode) {
            case PRODUCTS:
                mainStore.dispatch(new AnalyticsScreenAction(ScreenName.SEARCH_PRODUCTS));
                break;

            case RECIPES:
                mainStore.dispatch(new AnalyticsScreenAction(ScreenName.SEARCH_RECIPES));
                break;
        }

        // Added here and removed in onStop, so state changes update the views only while the
        // activity is started.
        mainStore.addListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The screen comes from the selected tab, not the store's mode. In ADD_TO_LIST the tabs
        // are hidden and the products tab stays selected, so that mode reports product search.
        Screen screen = tabs.getTabAt(tabs.getSelectedTabPosition()) == productsTab ? Screen.PRODUCT_SEARCH : Screen.RECIPE_SEARCH;
        cdpService.sendScreenViewEvent(screen);
    }

    @Override
    protected void onStop() {
        super.onStop();
        shakeDelegate.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        SearchState s = state.getSearchState();

        SearchMode mode = s.getCurrentMode();
        // ADD_TO_LIST uses the products loading flag because it searches and shows products.
        if((s.getProductsLoading() && mode == SearchMode.PRODUCTS)
                || (s.getProductsLoading() && mode == SearchMode.ADD_TO_LIST)
                || (s.getRecipesLoading() && mode == SearchMode.RECIPES)) {
            loadingStatus.setLoading();
        }

        String query = s.getQuery();
        // Cancels any pending delayed search or retry before deciding again. Example: states
        // arriving at 0, 200 and 400 ms, each with a query, no result and nothing loading, each
        // repost the search, so only one search runs, at 1000 ms. Any other state also cancels a
        // pending 300 ms retry.
        handler.removeCallbacksAndMessages(null);
        // A non-empty query with no result and no load in progress means a search is due.
        // ADD_TO_LIST searches products, like PRODUCTS.
        if (!query.isEmpty() && s.getProductsResult() == null && !s.getProductsLoading()
                && (mode == SearchMode.PRODUCTS || mode == SearchMode.ADD_TO_LIST)) {
            // Delay so that we do not search for every character we type
            handler.postDelayed(() -> actionCreator.performProductSearch(), 600);
            sendSearchEvent(searchInput.getText().toString(), mode);
            // Returns before any views are redrawn. The field, tabs and list update on a later
            // state, once loading starts or a result arrives.
            return;
        }
        if (!query.isEmpty() && s.getRecipesResult() == null && !s.getRecipesLoading()
                && mode == SearchMode.RECIPES) {
            // Delay so that we do not search for every character we type
            handler.postDelayed(() -> actionCreator.performRecipeSearch(), 600);
            sendSearchEvent(searchInput.getText().toString(), mode);
            return;
        }

        // Writes the store's query into the field only when the text differs, so the text watcher
        // is not triggered again for the same text.
        EditTextUtil.setIfDifferent(searchInput, query);

        searchClearButton.setVisibility(query.isEmpty() ? View.INVISIBLE : View.VISIBLE);

        // Tabs are hidden in ADD_TO_LIST, where only products can be searched.
        boolean showTabs = mode != SearchMode.ADD_TO_LIST;
        tabs.setVisibility(showTabs ? View.VISIBLE : View.GONE);

        switch (mode) {
            case PRODUCTS:
            case ADD_TO_LIST:
                // The isSelected guard matters because select() fires the tab listener, which
                // dispatches another mode action and analytics event.
                if (!productsTab.isSelected()) {
                    productsTab.select();
                }
                // The layout and decorations are rebuilt only when the adapter actually changes.
                if (recycler.getAdapter() != productAdapter) {
                    setupRecyclerView(true);
                    recycler.setAdapter(productAdapter);
                }

                if (mode == SearchMode.PRODUCTS) {
                    searchInput.setHint(R.string.search_products_and_recipes);
                } else {
                    searchInput.setHint(R.string.grocery_add_to_list);
                }

                // get() on the result can throw when the search failed. The catch turns that into
                // the exception's message, with a retry that runs 300 ms after it is tapped.
                if(s.getProductsResult() != null) {
                    try {
                        productAdapter.setProducts(
                                s.getProductsResult().get().getResults(),
                                state.getCouponsState().getCouponProductMap());
                        // With rows, success is shown. With zero rows and a non-empty query, a
                        // no-products message with a retry is shown. With zero rows and an empty
                        // query, the status is left as it was.
                        if (productAdapter.getItemCount() > 0) {
                            loadingStatus.setSuccess();
                        } else if (!query.isEmpty()) {
                            loadingStatus.setMessage(getString(R.string.no_products), () -> {
                                handler.postDelayed(() -> actionCreator.performProductSearch(), 300);
                            });
                        }
                        loadMoreListener.setMayTrigger(true);
                    } catch (Throwable e) {
                        loadMoreListener.setMayTrigger(false);
                        loadingStatus.setMessage(e.getMessage(), () -> handler
                                .postDelayed(() -> actionCreator.performProductSearch(), 300));
                    }
                } else {
                    // With no result, paging is off and the list is cleared. Once loading has
                    // ended, an empty query shows success and a non-empty one shows the
                    // no-products retry.
                    loadMoreListener.setMayTrigger(false);
                    productAdapter.setProducts(null, null);

                    if (!s.getProductsLoading()) {
                        if (!query.isEmpty()) {
                            loadingStatus.setMessage(getString(R.string.no_products), () -> {
                                handler.postDelayed(() -> actionCreator.performProductSearch(), 300);
                            });
                        } else {
                            loadingStatus.setSuccess();
                        }

                    }
                }
                break;
            case RECIPES:
                if (!recipesTab.isSelected()) {
                    recipesTab.select();
                }
                if (recycler.getAdapter() != recipeAdapter) {
                    setupRecyclerView(false);
                    recycler.setAdapter(recipeAdapter);
                }

                searchInput.setHint(R.string.search_products_and_recipes);

                // Recipe results are handled the same way as products, with the recipe adapter and
                // the no-recipes message.
                if(s.getRecipesResult() != null) {
                    try {
                        recipeAdapter.setRecipes(s.getRecipesResult().get().getResults());
                        if (recipeAdapter.getItemCount() > 0) {
                            loadingStatus.setSuccess();
                        } else if (!query.isEmpty()) {
                            loadingStatus.setMessage(getString(R.string.no_recipes), () -> {
                                handler.postDelayed(() -> actionCreator.performRecipeSearch(), 300);
                            });
                        }
                        loadMoreListener.setMayTrigger(true);
                    } catch (Throwable e) {
                        loadMoreListener.setMayTrigger(false);
                        loadingStatus.setMessage(e.getMessage(), () -> handler
                                .postDelayed(() -> actionCreator.performRecipeSearch(), 300));
                    }
                } else {
                    loadMoreListener.setMayTrigger(false);
                    recipeAdapter.setRecipes(null);

                    if (!s.getRecipesLoading()) {
                        if (!query.isEmpty()) {
                            loadingStatus.setMessage(getString(R.string.no_recipes), () -> {
                                handler.postDelayed(() -> actionCreator.performRecipeSearch(), 300);
                            });
                        } else {
                            loadingStatus.setSuccess();
                        }

                    }
                }
                break;
        }

        // Only ADD_TO_LIST closes the screen. On failure the screen stays open and the state still
        // reaches the shake delegate below.
        if(mode == SearchMode.ADD_TO_LIST) {
            ListState listState = state.getListState();
            if(listState.getAddEntriesResult() != null) {
                // get() throws an exception if adding the entries failed
                try {
                    listState.getAddEntriesResult().get();
                    // remove this listener so that finish() is not reached again
                    mainStore.removeListener(this);
                    // clear the result so we don't come back here
                    mainStore.dispatch(new AddEntriesResultAction(null, null));

                    finish();
                    return;
                } catch (Throwable t) {
                    // error adding entries; stay on this screen
                }
            }
        }

        // States that end at the delayed-search returns above, or at finish(), never reach the
        // shake delegate.
        shakeDelegate.onNewState(state);
    }

    /**
     * Rebuilds the decorations and layout manager for grid or list mode. Example: with useGrid
     * true there are 2 spans, so an item of view type 1 fills a row and other items sit two per
     * row. With useGrid false each item takes the single span.
     */
    private void setupRecyclerView(boolean useGrid) {
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(SearchActivity.this, DividerItemDecoration.VERTICAL);
        Drawable dividerDrawable = ContextCompat.getDrawable(SearchActivity.this, R.drawable.divider_light_grey);
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        // Removes every existing decoration so switching modes does not stack spacing or dividers.
        while (recycler.getItemDecorationCount() > 0) {
            recycler.removeItemDecorationAt(0);
        }

        int spanCount = useGrid ? 2 : 1;
        GridLayoutManager layoutManager = new GridLayoutManager(this,  spanCount);

        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // items of view type 1 take the full row in the grid
                if (useGrid && productAdapter.getItemViewType(position) == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        if(useGrid){
            recycler.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        } else {
            // List mode adds two vertical dividers: the default one and the one using the light
            // grey drawable when that drawable exists.
            recycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            recycler.addItemDecoration(dividerItemDecoration);
        }

        recycler.setLayoutManager(layoutManager);

    }
}
