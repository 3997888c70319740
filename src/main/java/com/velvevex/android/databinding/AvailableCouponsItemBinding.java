/*
 * Binds the available_coupons_item layout, a ConstraintLayout holding an arrow ImageView and a
 * CircleBadgeView. Both inflate overloads end in bind, which finds the two children in order. It
 * throws a NullPointerException naming the first missing id, and otherwise wraps the root and both
 * children.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.CircleBadgeView;

public final class AvailableCouponsItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView availableCouponsItemArrow;

    @NonNull
    public final CircleBadgeView availableCouponsItemBadge;

    private AvailableCouponsItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView availableCouponsItemArrow,
            @NonNull CircleBadgeView availableCouponsItemBadge) {
        this.rootView = rootView;
        this.availableCouponsItemArrow = availableCouponsItemArrow;
        this.availableCouponsItemBadge = availableCouponsItemBadge;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AvailableCouponsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvailableCouponsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is built against parent's layout params, but the inflater never attaches it.
        // The addView below does the attaching and needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.available_coupons_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvailableCouponsItemBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.available_coupons_item_arrow;
            // The arrow is looked up first, so it is the one reported if both views are absent.
            ImageView availableCouponsItemArrow = ViewBindings.findChildViewById(rootView, id);
            if (availableCouponsItemArrow == null) {
                break missingId;
            }

            id = R.id.available_coupons_item_badge;
            // The found view is assigned as CircleBadgeView, so a view with this id of any other
            // class raises ClassCastException instead of the missing-view error.
            CircleBadgeView availableCouponsItemBadge = ViewBindings.findChildViewById(rootView, id);
            if (availableCouponsItemBadge == null) {
                break missingId;
            }

            return new AvailableCouponsItemBinding((ConstraintLayout) rootView,
                    availableCouponsItemArrow, availableCouponsItemBadge);
        }
        // getResourceName turns the numeric id back into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
