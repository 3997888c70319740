/*
 * Binds the category_overview layout, a ConstraintLayout root with five required views: a
 * FrameLayout item list, a LoadingStatusView, a RecyclerView, and a LinearLayout and TextView for
 * a locked header. bind fetches them one after another and leaves at the first one absent,
 * throwing a NullPointerException with that view's resource name. Otherwise it passes all five
 * plus the root to the constructor. Both inflate overloads finish in bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class CategoryOverviewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout categoryItemList;

    @NonNull
    public final LoadingStatusView categoryOverviewLoadingStatus;

    @NonNull
    public final RecyclerView categoryOverviewRecycler;

    @NonNull
    public final LinearLayout linearLockHeader;

    @NonNull
    public final TextView lockedHeaderText;

    private CategoryOverviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout categoryItemList,
            @NonNull LoadingStatusView categoryOverviewLoadingStatus,
            @NonNull RecyclerView categoryOverviewRecycler,
            @NonNull LinearLayout linearLockHeader, @NonNull TextView lockedHeaderText) {
        this.rootView = rootView;
        this.categoryItemList = categoryItemList;
        this.categoryOverviewLoadingStatus = categoryOverviewLoadingStatus;
        this.categoryOverviewRecycler = categoryOverviewRecycler;
        this.linearLockHeader = linearLockHeader;
        this.lockedHeaderText = lockedHeaderText;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the returned view is the layout itself and parent supplies
        // only layout params; attachment follows only if requested.
        View root = inflater.inflate(R.layout.category_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryOverviewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Each lookup searches below the root and assigns to the declared type. A view with a
            // matching id but another class raises ClassCastException, not the missing-view error.
            id = R.id.category_item_list;
            FrameLayout categoryItemList = ViewBindings.findChildViewById(rootView, id);
            if (categoryItemList == null) {
                break missingId;
            }

            id = R.id.category_overview_loading_status;
            // The assignment needs the view under this id to be a LoadingStatusView or a subclass
            // of it.
            LoadingStatusView categoryOverviewLoadingStatus = ViewBindings.findChildViewById(rootView, id);
            if (categoryOverviewLoadingStatus == null) {
                break missingId;
            }

            id = R.id.category_overview_recycler;
            RecyclerView categoryOverviewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (categoryOverviewRecycler == null) {
                break missingId;
            }

            // Example: if linear_lock_header is absent, the first three lookups have passed, id is
            // R.id.linear_lock_header, and locked_header_text is never searched for.
            id = R.id.linear_lock_header;
            LinearLayout linearLockHeader = ViewBindings.findChildViewById(rootView, id);
            if (linearLockHeader == null) {
                break missingId;
            }

            id = R.id.locked_header_text;
            TextView lockedHeaderText = ViewBindings.findChildViewById(rootView, id);
            if (lockedHeaderText == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, root first. A root that is not a
            // ConstraintLayout fails with ClassCastException here, after all lookups.
            return new CategoryOverviewBinding((ConstraintLayout) rootView, categoryItemList,
                    categoryOverviewLoadingStatus, categoryOverviewRecycler, linearLockHeader,
                    lockedHeaderText);
        }
        // getResourceName maps the int id held at the break to its package:id/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
