package com.velvevex.android.recipes.categories;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.android.recipes.RecipeAdapterDelegate;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Recipe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Mixed list of category headers and recipes. The item type is decided per position by the
 * delegates, and both delegates are given the same list.
 */
public class CategoryAndRecipeAdapter extends ListDelegationAdapter<List<?>> {

    private final RecipeAdapterDelegate recipeAdapterDelegate;
    private final RecipeCategoryAdapterDelegate categoryAdapterDelegate;

    public CategoryAndRecipeAdapter(
            Context context,
            RequestManager requestmanager,
            @Nullable RecipeCategoryAdapterDelegate.OnCategorySelectedListener categorySelectedListener,
            @Nonnull OneParamVoidFunction<Recipe> recipeSelectedListener) {
        super();
        recipeAdapterDelegate = new RecipeAdapterDelegate(context, requestmanager, recipeSelectedListener, R.layout.recipe_list_item);
        this.categoryAdapterDelegate = new RecipeCategoryAdapterDelegate(categorySelectedListener);

        // A recipe delegate and a category delegate are registered; each claims positions through
        // its isForViewType check.
        delegatesManager
                .addDelegate(this.recipeAdapterDelegate)
                .addDelegate(this.categoryAdapterDelegate);
    }

    /**
     * Create the adapter dataset out of {@link Recipe.Category}s. For each {@link Recipe.Category} that has recipes,
     * first the {@link Recipe.Category} header is added followed by the associated {@link com.velvevex.core.model.Recipe}s.
     *
     * @param categories The {@link Recipe.Category}s to be rendered.
     */
    public void setCategories(List<Recipe.Category> categories) {
        // Example: categories A(2 recipes), B(0), C(1) give [A, a1, a2, C, c1]. B is left out
        // entirely.
        List<Object> data = new ArrayList<>();

        for (Recipe.Category category : categories) {
            if (category.getRecipes() != null && !category.getRecipes().isEmpty()) {
                data.add(category);
                // Always true at this point, since the outer check already excludes null.
                if (category.getRecipes() != null) {
                    data.addAll(category.getRecipes());
                }
            }
        }

        // The same list goes to the adapter and both delegates, so click positions resolve against
        // the items being shown.
        setItems(data);
        this.recipeAdapterDelegate.setData(data);
        this.categoryAdapterDelegate.setData(data);
        notifyDataSetChanged();
    }

    /**
     * Create the adapter dataset for all the recipes passed.
     *
     * @param recipes The list of {@link Recipe}s to be rendered.
     */
    public void setRecipes(@Nullable List<Recipe> recipes) {
        // Null is passed through unchanged, while a non-null list is copied so later changes to
        // the caller's list do not affect the shown items.
        ArrayList<Object> data = recipes == null ? null : new ArrayList<>(recipes);

        setItems(data);
        this.recipeAdapterDelegate.setData(data);
        this.categoryAdapterDelegate.setData(data);
        notifyDataSetChanged();
    }
}
