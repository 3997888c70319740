/*
 * Shows the top level of the product filter as a list of root categories built by
 * ProductFilterAdapter. Tapping a category that has children opens ProductFilterDrilldownActivity.
 * Tapping any other category dispatches EditFilterCategoryAction with that category and the code
 * of its root ancestor. Store updates arrive through onNewState, which shows loading, shows the
 * list, shows an error with a retry, or starts the category fetch when none exists yet. It also
 * enables submit only when the edited filter differs from the applied one, and submitting
 * dispatches EditFilterApplyAction.
 */
package com.velvevex.android.product.filter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.filter.FilterBaseActivity;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.filter.actions.EditFilterApplyAction;
import com.velvevex.core.filter.actions.EditFilterCategoryAction;
import com.velvevex.core.filter.actions.EditFilterSortAction;
import com.velvevex.core.filter.actions.FilterProductsActionCreator;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Category;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ProductFilterActivity extends FilterBaseActivity {

    @Inject
    MainStore mainStore;
    @Inject
    FilterProductsActionCreator actionCreator;
    private ProductFilterAdapter adapter;
    /**
     * Categories from the last state whose load succeeded. The field stays null until then, and
     * categoryHasChild treats null as "no children".
     */
    private List<Category> loadedCategories;

    public static Intent getIntent(Context context) {
        return new Intent(context, ProductFilterActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The click listeners built in setupRecyclerView read mainStore only when they are
        // invoked, so they use the store injected here.
        AppComponent.Holder.getInstance(this).inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.PRODUCTS_REFINE));
    }

    @Override
    protected void setupRecyclerView(RecyclerView recyclerView) {
        adapter = new ProductFilterAdapter(this, type -> mainStore.dispatch(new EditFilterSortAction(type)),
            category -> {
            // A category has children when any loaded category lists its code among its parents.
            // The drilldown starts with an empty breadcrumb list, and getIntent appends this
            // category's name to it.
            if (categoryHasChild(category, loadedCategories)) {
                startActivity(ProductFilterDrilldownActivity.getIntent(this, category.getCode(), category.getName().getValue(), new ArrayList<>()));
            }
            else
            {
                // The second argument is the root reached by following first parents. For example,
                // for C with parents [B] and B with parents [A], it is A's code.
                mainStore.dispatch(new EditFilterCategoryAction(category, getCategoryAncestor(category, loadedCategories).getCode()));
            }
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected MainStore getMainStore() {
        return mainStore;
    }

    @Override
    protected void onSubmit() {
        mainStore.dispatch(new EditFilterApplyAction());
    }

    @Override
    public void onNewState(MainState state) {
        FilterProductsState filterProductsState = state.getFilterProductsState();
        LoadingStatusView loadingStatusView = getLoadingStatus();
        boolean dirty = false;
        // While loading, dirty stays false, so the submit item is disabled.
        if (filterProductsState.getLoading()) {
            loadingStatusView.setLoading();
        }
        else
        {
            Try<List<Category>> allCategories = filterProductsState.getAllCategories();
            if (allCategories != null) {
                try {
                    loadedCategories = allCategories.get();
                    adapter.setData(filterProductsState, null, false);
                    loadingStatusView.setSuccess();
                } catch (Throwable e) {
                    loadingStatusView.setMessage(e.getMessage(),(()->actionCreator.performGetAllCategories()));
                }
            }
            else {
                // No load has been requested yet, so start one; its result arrives through a later
                // onNewState call.
                actionCreator.performGetAllCategories();
            }
            // Submit is enabled only when the filter being edited differs from the current applied
            // filter.
            dirty = !filterProductsState.getCurrentFilter().equals(filterProductsState.getEditingFilter());
        }
        updateSubmitMenuItem(dirty);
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

    /**
     * Walks up through each category's first parent code. It stops at a category with no parents,
     * or at one whose first parent is not in allCategories, and returns that category; a root
     * category returns itself.
     */
    public static Category getCategoryAncestor(Category category, List<Category> allCategories) {
        List<String> parents = category.getParents();
        if (parents != null && !parents.isEmpty()) {
            String parentCode = parents.get(0);
            for (Category candCategory : allCategories) {
                String candCode = candCategory.getCode();
                if (parentCode.equals(candCode)) {
                    return getCategoryAncestor(candCategory, allCategories);
                }
            }
        }
        return category;
    }

    @Override
    protected boolean customActionBarTitle() {
        return true;
    }
}
