/*
 * Shows one category's products in a two-column grid and pages through them, driven by the
 * categories part of the shared store's state. onCreate injects dependencies and builds the grid,
 * adapter and load-more listener. onStart and onStop add and remove the store listener, so
 * onNewState runs only while the screen is started. Each new state either closes the screen when
 * no category is selected, starts a load, or replaces the adapter contents with the current page.
 * The load-more listener is re-armed after a page is shown and disarmed after a failure, and
 * onResume reports a screen view to both analytics services.
 */
package com.velvevex.android.product.categories;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.product.detail.ProductDetailActivity;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.view.GridSpacingItemDecoration;
import com.velvevex.android.view.LastItemListener;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.categories.CategoriesState;
import com.velvevex.core.categories.actions.CategoriesActionCreator;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Product;
import com.velvevex.core.product.actions.ProductSelectAction;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class CategoryDetailActivity extends BaseActivity implements SimpleStore.Listener<MainState> {
    @Inject MainStore mainStore;
    @Inject CategoriesActionCreator actionCreator;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;
    @Inject CouponsActionCreator couponsActionCreator;

    private CategoryAndProductAdapter adapter;
    private LastItemListener loadMoreListener;
    private View loadingIndicator;

    public static Intent getIntent(Context ctx) {
        return new Intent(ctx, CategoryDetailActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs first so the store and services are set before the adapter callbacks and
        // the scroll listener can use them.
        AppComponent.Holder.getInstance(this).inject(this);

        setContentView(R.layout.category_detail);

        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.category_detail_recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The lookup reads the adapter field only at layout time, which is why it can be created
        // before that field is assigned below.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 1 is the category header, which spans the full row
                return adapter.getItemViewType(position) == 1 ? 2 : 1;
            }
        });
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(this, R.dimen.half_margin));
        recyclerView.setLayoutManager(layoutManager);

        // No category listener is passed, so header "see all" links are not clickable on this
        // screen.
        adapter = new CategoryAndProductAdapter(
                this,
                Glide.with(this),
                null,
                product -> {
                    // The selection is dispatched before the detail screen starts, so the store
                    // already holds the product when that screen reads it.
                    mainStore.dispatch(new ProductSelectAction(product));
                    startActivity(ProductDetailActivity.getIntent(CategoryDetailActivity.this));
                }, new LoginGate.AddProductToListGate(this, mainStore, null), (coupon, clipped) -> {
                    couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, clipped);
                    firebaseAnalyticsService.sendCouponClippedEvent(Screen.PRODUCTS_CATEGORY, CouponAnalyticsHelperKt.getClipAnalyticsData(clipped, coupon));
                    cdpService.sendCouponClippedEvent(Screen.PRODUCTS_CATEGORY, CouponAnalyticsHelperKt.getClipAnalyticsData(clipped, coupon));
                    // Returns null because the callback's result type is Void.
                    return null;
                });
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(loadMoreListener = new LastItemListener() {
            @Override
            public void onLastItemVisible() {
                // Skips the request while one is in flight, so repeated scroll callbacks near the
                // end do not queue duplicate loads.
                if (!mainStore.getState().getCategoriesState().getDetailLoading()) {
                    actionCreator.performLoadCategoryDetail();
                }
            }
        });
        loadingIndicator = findViewById(R.id.category_detail_loading_indicator);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Category category = mainStore.getState().getCategoriesState().getDetailCategory();
        // Both values stay null when no category is selected, and the screen view event is still
        // sent.
        String categoryCode = category != null ? category.getCode() : null;
        String categoryName = category != null && category.getName() != null
            ? category.getName().getValue()
            : null;
        firebaseAnalyticsService.sendScreenViewEventWithItem(Screen.PRODUCTS_CATEGORY, categoryCode, categoryName);
        cdpService.sendScreenViewEvent(Screen.PRODUCTS_CATEGORY);
    }

    @Override
    public void onNewState(MainState mainState) {
        final CategoriesState state = mainState.getCategoriesState();
        final Category category = state.getDetailCategory();
        // With no selected category there is nothing to show, so the screen closes instead of
        // rendering.
        if (category == null) {
            finish();
            return;
        }

        setActionbarTitle(category.getName() != null ? category.getName().getValue() : "");

        loadingIndicator.setVisibility(state.getDetailLoading() ? View.VISIBLE : View.INVISIBLE);
        Try<Page<Product>> result = state.getDetailResult();
        if (result != null) {
            try {
                Page<Product> page = result.get();
                // A page with no results (null or empty) that still has a next page is skipped by
                // loading again at once, leaving the adapter untouched. Example: empty results
                // with a next page trigger another load, while empty results with no next page
                // reach setProducts and show an empty grid.
                if ((page.getResults() == null && page.getNextPage() != null) || (page.getResults() != null && page.getResults().isEmpty() && page.getNextPage() != null)) {
                    actionCreator.performLoadCategoryDetail();
                } else {
                    adapter.setProducts(page.getResults(), mainState.getCouponsState().getCouponProductMap());
                    // Re-arms load-more only after a page is shown, so scrolling to the end can
                    // request the following one.
                    loadMoreListener.setMayTrigger(true);
                }
            } catch (Throwable throwable) {
                // Failed, no more loading.
                loadMoreListener.setMayTrigger(false);
            }
        } else if (!state.getDetailLoading()) {
            // No result and no load in progress means nothing has been requested yet, so the first
            // load starts here.
            actionCreator.performLoadCategoryDetail();
        }
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }
}
