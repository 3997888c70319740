/*
 * Shows one level of the category tree below a chosen category, reading categories from the
 * store's current FilterProductsState without loading them. The chosen category's code, name and
 * breadcrumb trail arrive as intent extras. onStart fills the adapter in drilldown mode and
 * reports an analytics screen built from the breadcrumbs. Picking a category with children opens
 * another instance for a result. Picking any other category dispatches EditFilterCategoryAction,
 * returns RESULT_OK and finishes; each opener receiving RESULT_OK then finishes too, so the whole
 * chain of drilldowns closes.
 */
package com.velvevex.android.product.filter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenNameDetail;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.filter.actions.EditFilterCategoryAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;

public class ProductFilterDrilldownActivity extends BaseActivity {

    /**
     * Request code for nested drilldowns; onActivityResult reacts only to results that carry it.
     */
    public static int REQUEST_CODE = 123;
    private static final String EXTRA_CATEGORY_ID = "EXTRA_CATEGORY_ID";
    private static final String EXTRA_CATEGORY_NAME = "EXTRA_CATEGORY_NAME";
    private static final String EXTRA_BREADCRUMBS = "EXTRA_BREADCRUMBS";

    @Inject
    MainStore mainStore;
    private ProductFilterAdapter adapter;
    private String categoryId;
    private String categoryName;
    private ArrayList<String> breadcrumbs;
    private List<Category> loadedCategories;

    /**
     * The caller's list is copied before categoryName is appended, so the list passed in is
     * unchanged. For example, ["Shoes"] with "Running" gives the new screen ["Shoes", "Running"].
     */
    public static Intent getIntent(Context context, String categoryId, String categoryName, @Nonnull ArrayList<String> breadcrumbs) {
        Intent intent = new Intent(context, ProductFilterDrilldownActivity.class);
        intent.putExtra(EXTRA_CATEGORY_ID, categoryId);
        intent.putExtra(EXTRA_CATEGORY_NAME, categoryName);

        ArrayList<String> newBreadcrumbs = new ArrayList<>(breadcrumbs);
        newBreadcrumbs.add(categoryName);
        intent.putExtra(EXTRA_BREADCRUMBS, newBreadcrumbs);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            categoryId = extras.getString(EXTRA_CATEGORY_ID, null);
            categoryName = extras.getString(EXTRA_CATEGORY_NAME, null);
            breadcrumbs = extras.getStringArrayList(EXTRA_BREADCRUMBS);
        }

        // Without all three extras, the screen closes before injection and view setup.
        if (categoryId == null || categoryName == null || breadcrumbs == null) {
            finish();
            return;
        }

        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.product_filter);

        RecyclerView recyclerView = findViewById(R.id.product_filter_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        adapter = new ProductFilterAdapter(this, null, category -> {
                // The first row is the current category itself; comparing it with categoryId makes
                // a tap on it select the category rather than reopen the same level. The
                // breadcrumbs passed on already end with this category's name, so the trail grows
                // by one level.
                if (!categoryId.equals(category.getCode()) && categoryHasChild(category, loadedCategories)) {
                    startActivityForResult(ProductFilterDrilldownActivity.getIntent(this, category.getCode(), category.getName().getValue(), breadcrumbs), REQUEST_CODE);
                }
                else {
                    // Uses the same root-ancestor lookup as the top-level screen. RESULT_OK then
                    // travels back through each opener's onActivityResult.
                    mainStore.dispatch(new EditFilterCategoryAction(category, ProductFilterActivity.getCategoryAncestor(category, loadedCategories).getCode()));
                    setResult(Activity.RESULT_OK);
                    finish();
                }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Categories are read on every start, so returning to this screen picks up the current
        // state; when none are available, the screen closes.
        FilterProductsState state = mainStore.getState().getFilterProductsState();
        Try<List<Category>> allCategories = state.getAllCategories();
        if (allCategories != null) {
            try {
                loadedCategories = allCategories.get();
            } catch (Throwable throwable) {
                // nop -> not our job to display errors on this screen
            }
        }
        if (loadedCategories == null) {
            finish();
        } else {
            // The analytics screen is reported on every start, with the full breadcrumb trail.
            mainStore.dispatch(new AnalyticsScreenAction(ScreenNameDetail.Companion.productsCategory(breadcrumbs)));
            setActionbarTitle(categoryName);
            adapter.setData(state, categoryId, true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child drilldown finished with a selection, so this one closes too. Other results, such
        // as RESULT_CANCELED from backing out, leave it open.
        if ((requestCode == REQUEST_CODE) && resultCode == Activity.RESULT_OK)
        {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    private boolean categoryHasChild(Category category, List<Category> allCategories) {
        if (allCategories == null) {
            return false;
        }
        for (Category candCategory : allCategories) {
            List<String> parents = candCategory.getParents();
            if (parents != null && parents.contains(category.getCode())) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }
}
