/*
 * Shows recipes in a list through a single delegate that inflates the discover_recipe layout and
 * passes taps on a recipe to the given callback. setData gives the same list to the adapter and to
 * the delegate, then redraws every row.
 */
package com.velvevex.android.recipes;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Recipe;

import java.util.List;

/**
 * Adapter for main discover recipe screen.
 */

public class DiscoverRecipesAdapter extends ListDelegationAdapter<List<?>> {

    private final RecipeAdapterDelegate recipeAdapterDelegate;

    public DiscoverRecipesAdapter(Context context, RequestManager glide, OneParamVoidFunction<Recipe> recipeFunction) {
        recipeAdapterDelegate = new RecipeAdapterDelegate(context, glide, recipeFunction, R.layout.discover_recipe);
        delegatesManager.addDelegate(recipeAdapterDelegate);
    }

    /**
     * The adapter's items and the delegate both get the new list before the full refresh, so rows
     * are bound against the same data.
     */
    public void setData(List<Recipe> data) {
        setItems(data);
        recipeAdapterDelegate.setData(data);
        notifyDataSetChanged();
    }
}
