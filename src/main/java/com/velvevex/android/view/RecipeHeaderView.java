/*
 * Fills a recipe header that is inflated directly into this ConstraintLayout. bind builds a
 * RecipeViewModel from the recipe and copies its formatted prep, cook and total times and its
 * servings into the text views. The prep row's visibility is set on every bind.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvevex.android.databinding.RecipeHeaderBinding;
import com.velvevex.android.viewmodel.RecipeViewModel;
import com.velvevex.core.model.Recipe;

/**
 * The recipe detail header: prep, cook and total time and the servings.
 */
public class RecipeHeaderView extends ConstraintLayout {

    private RecipeHeaderBinding binding;

    public RecipeHeaderView(Context context) {
        super(context);
        init();
    }

    public RecipeHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecipeHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The two-argument binding inflate adds the layout's views directly to this view.
        binding = RecipeHeaderBinding.inflate(LayoutInflater.from(getContext()), this);
    }

    /**
     * Prep time and its divider show only when the recipe has a prep time.
     */
    public void bind(Recipe recipe) {
        RecipeViewModel viewModel = new RecipeViewModel(getContext(), recipe);
        boolean prepVisible = viewModel.getPrepVisible();
        // Visibility is set both ways, so a reused header hides prep again after a recipe that had
        // a prep time.
        binding.recipeHeaderPrepText.setVisibility(prepVisible ? VISIBLE : GONE);
        binding.recipeHeaderPrepDivider.setVisibility(prepVisible ? VISIBLE : GONE);
        if (prepVisible) {
            // Text is set only when prep is shown. A hidden prep view keeps its old text, but it
            // is not displayed.
            binding.recipeHeaderPrepText.setText(viewModel.getPrepTime());
        }
        binding.recipeHeaderCookText.setText(viewModel.getCookingTime());
        binding.recipeHeaderTotalText.setText(viewModel.getTotalTime());
        binding.recipeHeaderServingsText.setText(viewModel.getServings());
    }
}
