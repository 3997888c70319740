/*
 * Binds the category_detail layout, whose FrameLayout root also serves as categoryDetailContainer,
 * with a ProgressBar and a RecyclerView beneath it. bind gets the container by casting the root,
 * then requires both children in order, and the inflate overloads feed bind. As a result, getRoot
 * and categoryDetailContainer return the same view.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class CategoryDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout categoryDetailContainer;

    @NonNull
    public final ProgressBar categoryDetailLoadingIndicator;

    @NonNull
    public final RecyclerView categoryDetailRecycler;

    private CategoryDetailBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout categoryDetailContainer,
            @NonNull ProgressBar categoryDetailLoadingIndicator,
            @NonNull RecyclerView categoryDetailRecycler) {
        this.rootView = rootView;
        this.categoryDetailContainer = categoryDetailContainer;
        this.categoryDetailLoadingIndicator = categoryDetailLoadingIndicator;
        this.categoryDetailRecycler = categoryDetailRecycler;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.category_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryDetailBinding bind(@NonNull View rootView) {

        // The cast comes first, so a root of another type fails with ClassCastException before the
        // children are checked. No lookup is used here because the lookup helper searches only
        // below the root.
        FrameLayout categoryDetailContainer = (FrameLayout) rootView;

        int id;
        missingId: {
            id = R.id.category_detail_loading_indicator;
            // If this ProgressBar is missing, id still names it and the recycler is never looked
            // up.
            ProgressBar categoryDetailLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (categoryDetailLoadingIndicator == null) {
                break missingId;
            }

            id = R.id.category_detail_recycler;
            RecyclerView categoryDetailRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryDetailRecycler == null) {
                break missingId;
            }

            // The root is passed twice, once as rootView and once as categoryDetailContainer.
            return new CategoryDetailBinding((FrameLayout) rootView, categoryDetailContainer,
                    categoryDetailLoadingIndicator, categoryDetailRecycler);
        }
        // Example: with the recycler absent, the first lookup succeeds, id becomes
        // R.id.category_detail_recycler, and the message names category_detail_recycler.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
