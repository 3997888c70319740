/*
 * Shows a two-column grid of product categories, or of one category's products when the current
 * filter holds a category, and redraws it from the shared MainStore state. The lifecycle callbacks
 * send screen-view analytics and reset the deals-page flags. onNewState then decides from the
 * categories state whether to request a load, show results, show an empty or error message, or
 * wait while a load is running. Category and product clicks first dispatch a selection action to
 * the store and then open the detail screen, so the selection is already in the store when that
 * screen starts. The scroll listener and onNewState share loadMoreListener: a page of products
 * that is shown switches further loading on, and a failed load switches it off.
 */
package com.velvevex.android.product.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.categories.CategoryOverviewBaseActivity;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.login.LoginActivity;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.product.filter.ProductFilterActivity;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.categories.CategoriesState;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.categories.actions.CategoryDetailSelectAction;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.filter.actions.FilterCategoriesStartAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.LocalizedString;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.mylidldeals.action.MyLidlDealsActionCreator;
import com.velvevex.core.product.actions.ProductSelectAction;
import com.velvevex.core.search.SearchMode;

import java.util.List;

import javax.inject.Inject;

public class ProductCategoryOverviewActivity extends CategoryOverviewBaseActivity {

    /**
     * Created in setupRecyclerView. Both the span lookup and onNewState read it, so
     * setupRecyclerView must have run before either one is used.
     */
    private CategoryAndProductAdapter adapter;
    /**
     * Injected separately from categoriesActionCreator, though both have the same type. This field
     * serves the load, retry and load-more calls, while categoriesActionCreator is used only in
     * onResume.
     */
    @Inject
    CategoriesActionCreator actionCreator;
    @Inject
    MyLidlDealsActionCreator myLidlDealsActionCreator;
    @Inject
    CategoriesActionCreator categoriesActionCreator;
    @Inject
    CouponsActionCreator couponsActionCreator;
    @Inject
    CdpService cdpService;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;

    private LoadingStatusView categoryLoadingStatus;
    private LinearLayout lockedHeader;
    /**
     * Kept as a field so onNewState can switch load-more on after a page of products is shown and
     * off after a failed load.
     */
    private LastItemListener loadMoreListener;

    /**
     * The screen reads what to show from the store, so the intent carries no extras.
     */
    public static Intent getIntent(@NonNull Context context) {
        return new Intent(context, ProductCategoryOverviewActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockedHeader = findViewById(R.id.linear_lock_header);

        categoryLoadingStatus = findViewById(R.id.category_overview_loading_status);

        // Injection runs after super.onCreate, so this class's injected fields are still unset
        // while the base class's onCreate runs.
        AppComponent.Holder.getInstance(this).inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();

        getMainStore().dispatch(new AnalyticsScreenAction(ScreenName.PRODUCTS));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passes true here, while onStop passes false to the same call when the store reports the
        // deals page as closing.
        myLidlDealsActionCreator.performCloseMyLidlDeals(true);
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Only when the store reports the deals page as closing are both the closing and the
        // launched flags set back to false.
        if (mainStore.getState().getMyLidlDealsState().getMyLidlDealsPageClosing()) {
            myLidlDealsActionCreator.performCloseMyLidlDeals(false);
            myLidlDealsActionCreator.performLaunchMyLidlPage(false);
        }
    }

    @Override
    protected MainStore getMainStore() {
        return mainStore;
    }

    @Override
    protected void setupRecyclerView(RecyclerView recycler) {
        // Two columns, so two category or product cells, each taking one span, sit side by side.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // headers span the full width
                if (adapter.getItemViewType(position) == 1) {
                    // Returning 2 of the 2 spans fills a whole row. With a header followed by
                    // items A and B, the header takes row one and A and B share row two.
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        recycler.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        recycler.setLayoutManager(layoutManager);

        adapter = new CategoryAndProductAdapter(this, Glide.with(this),
                category -> {
                    // The selection is dispatched before the detail activity starts.
                    mainStore.dispatch(new CategoryDetailSelectAction(category));
                    startActivity(CategoryDetailActivity.getIntent(this));
                },
                product -> {
                    mainStore.dispatch(new ProductSelectAction(product));
                    Intent intent = new Intent(this, ProductDetailActivity.class);
                    // Set to true for every product opened from this grid.
                    intent.putExtra(ProductDetailActivity.EXTRA_TITLE_RELATED_RECIPES, true);
                    startActivity(intent);
                },
                new LoginGate.AddProductToListGate(this, mainStore, null),
                (coupon, isClipped) -> {
                    // The clip state is updated first. The same clip data, built from isClipped
                    // and the coupon, then goes to both analytics services under the products
                    // screen.
                    couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, isClipped);
                    firebaseAnalyticsService.sendCouponClippedEvent(Screen.PRODUCTS_HOME, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon));
                    cdpService.sendCouponClippedEvent(Screen.PRODUCTS_HOME, CouponAnalyticsHelperKt.getClipAnalyticsData(isClipped, coupon));
                    // The lambda has to return a value of the callback's return type, and null is
                    // given because the clip produces no result.
                    return null;
                });
        recycler.setAdapter(adapter);
        // scroll listener for loading more products
        recycler.addOnScrollListener(loadMoreListener = new LastItemListener() {

            @Override
            public void onLastItemVisible() {
                FilterProductsState filterProductsState = mainStore.getState().getFilterProductsState();
                CategoriesState categoriesState = mainStore.getState().getCategoriesState();

                // More is loaded only while a category filter is set, when the grid lists that
                // category's products. It is also skipped while an overview load is running, so
                // reaching the end again does not queue duplicate requests.
                if (filterProductsState.getCurrentFilter().getCategory() != null && !categoriesState.getOverviewLoading()) {
                    actionCreator.performLoadFilteredCategories();
                }
            }
        });
    }

    @Override
    protected boolean onRefine() {
        // The filter start action reaches the store before the filter screen opens.
        mainStore.dispatch(new FilterCategoriesStartAction());
        startActivity(ProductFilterActivity.getIntent(this));
        return true;
    }

    @Override
    protected boolean onSearch() {
        startActivity(SearchActivity.getIntent(this, SearchMode.PRODUCTS));
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With the deals page launched, filtered categories are reloaded on every resume and only
        // Firebase gets the deals screen view. Otherwise both Firebase and the CDP service get the
        // products screen view.
        if (mainStore.getState().getMyLidlDealsState().getMyLidlDealsPageLaunched()) {
            categoriesActionCreator.performLoadFilteredCategories();
            firebaseAnalyticsService.sendScreenViewEvent(Screen.MYLIDL_DEALS_HOME);
        } else {
            firebaseAnalyticsService.sendScreenViewEvent(Screen.PRODUCTS_HOME);
            cdpService.sendScreenViewEvent(Screen.PRODUCTS_HOME);
        }
    }

    @Override
    public void onNewState(@NonNull MainState state) {
        boolean myLidlPageLaunched = state.getMyLidlDealsState().getMyLidlDealsPageLaunched();
        CategoriesState categoriesState = state.getCategoriesState();

        // INVISIBLE hides the grid during a load but keeps its layout space. The status view is
        // set to loading only here, and the later branches set it to success or to a message.
        findViewById(R.id.category_overview_recycler).setVisibility(categoriesState.getOverviewLoading() ? View.INVISIBLE : View.VISIBLE);
        if (categoriesState.getOverviewLoading()) {
            categoryLoadingStatus.setLoading();
        }

        // The locked header shows only for a signed-out user on the deals page once loading has
        // finished. Its click listener, which opens login, is set again on every new state.
        if (!getMainStore().getState().getUserState().isLoggedIn() && myLidlPageLaunched && !categoriesState.getOverviewLoading()) {
            lockedHeader.setVisibility(View.VISIBLE);
            TextView lockedTextView = findViewById(R.id.locked_header_text);
            lockedTextView.setOnClickListener(view -> startActivity(LoginActivity.getIntent(view.getContext())));
        } else {
            lockedHeader.setVisibility(View.GONE);
        }

        // A null category in the current filter means the category overview. A set category means
        // that category's product list.
        Category category = state.getFilterProductsState().getCurrentFilter().getCategory();
        if (category == null) {
            // no category, so overview products
            if (myLidlPageLaunched) {
                setActionbarTitle(getString(R.string.discover_list_myLidl_deals_title));
            } else {
                setActionbarTitle(getString(R.string.products));
            }
            // load categories when none are present, unless it's loading
            if (categoriesState.getOverviewResult() == null && !categoriesState.getOverviewLoading()) {
                // When there is no result yet and a load is running, neither branch runs, and the
                // screen waits for the next state.
                actionCreator.performLoadCategories();
            } else if (!categoriesState.getOverviewLoading()) {
                // show the categories, if they were not just loading
                List<Category> categories;
                try {
                    // Any throwable from get() or from filling the adapter is caught below and
                    // shown as a message whose retry reloads the categories.
                    categories = categoriesState.getOverviewResult().get();
                    adapter.setCategories(state.getMyLidlDealsState().getMyLidlDealsPageLaunched(), categories, state.getCouponsState().getCouponProductMap());
                    // check if anything is loaded into the list, so something will be shown
                    if (adapter.getItemCount() > 0) {
                        categoryLoadingStatus.setSuccess();
                    } else {
                        showNoProductsMessage(myLidlPageLaunched);
                    }
                } catch (Throwable throwable) {
                    categoryLoadingStatus.setMessage(throwable.getMessage(), () -> actionCreator.performLoadCategories());
                }
            }
        } else {
            // with category, so refined product list, rather than category list
            LocalizedString categoryName = category.getName();
            // Falls back to the generic products title when the category has no name.
            setActionbarTitle(categoryName == null ? getString(R.string.products) : categoryName.getValue());
            // A null result means no filtered page is present yet. A load is then started unless
            // an overview load is running.
            Try<Page<Product>> tryFilteredProducts = categoriesState.getFilteredOverviewResult();

            if (tryFilteredProducts != null) {
                try {
                    Page<Product> page = tryFilteredProducts.get();
                    adapter.setProductsWithHeader(category, page.getResults(), state.getCouponsState().getCouponProductMap());
                    // Load-more is enabled only after a page has been shown, and the catch below
                    // turns it off, so the scroll listener cannot request more pages for a failed
                    // list.
                    loadMoreListener.setMayTrigger(true);

                    // check if anything is loaded into the list, so something will be shown
                    if (adapter.getItemCount() > 0) {
                        categoryLoadingStatus.setSuccess();
                    } else {
                        showNoProductsMessage(myLidlPageLaunched);
                    }
                } catch (Throwable e) {
                    loadMoreListener.setMayTrigger(false);
                    // The retry reloads the categories overview, not the filtered products.
                    categoryLoadingStatus.setMessage(e.getMessage(), () -> actionCreator.performLoadCategories());
                }
            } else if (!categoriesState.getOverviewLoading()) {
                actionCreator.performLoadFilteredCategories();
            }
        }
    }

    /**
     * On the deals page the grid and the locked header are hidden and an image message is shown
     * with no retry. Elsewhere a text message offers a retry that reloads the categories.
     */
    public void showNoProductsMessage(boolean myLidlPageLaunched) {
        if (myLidlPageLaunched) {
            findViewById(R.id.category_overview_recycler).setVisibility(View.GONE);
            lockedHeader.setVisibility(View.GONE);
            categoryLoadingStatus.setMessageWithImage(getString(R.string.no_mylidl_products), R.drawable.ic_my_lidl_deal_no_products);
        } else {
            categoryLoadingStatus.setMessage(getString(R.string.no_products), () -> actionCreator.performLoadCategories());
        }
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }
}
