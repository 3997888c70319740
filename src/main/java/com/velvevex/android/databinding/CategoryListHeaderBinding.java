/*
 * Binds the category_list_header layout: a LinearLayout root with three TextViews for a count, a
 * name and a see-all label. Both inflate overloads end in bind, which finds the three views in
 * order. It either returns a binding over the root and views or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class CategoryListHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView categoryListHeaderCount;

    @NonNull
    public final TextView categoryListHeaderName;

    @NonNull
    public final TextView categoryListHeaderSeeAll;

    private CategoryListHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull TextView categoryListHeaderCount, @NonNull TextView categoryListHeaderName,
            @NonNull TextView categoryListHeaderSeeAll) {
        this.rootView = rootView;
        this.categoryListHeaderCount = categoryListHeaderCount;
        this.categoryListHeaderName = categoryListHeaderName;
        this.categoryListHeaderSeeAll = categoryListHeaderSeeAll;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CategoryListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. When attachToParent is true the view is
        // added explicitly, which throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.category_list_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CategoryListHeaderBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // Order matters only for error reporting: the count is checked first, then the name,
            // then see-all.
            id = R.id.category_list_header_count;
            TextView categoryListHeaderCount = ViewBindings.findChildViewById(rootView, id);
            if (categoryListHeaderCount == null) {
                break missingId;
            }

            id = R.id.category_list_header_name;
            TextView categoryListHeaderName = ViewBindings.findChildViewById(rootView, id);
            if (categoryListHeaderName == null) {
                break missingId;
            }

            id = R.id.category_list_header_see_all;
            TextView categoryListHeaderSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (categoryListHeaderSeeAll == null) {
                break missingId;
            }

            // All three lookups have succeeded here, so every field of the new binding is
            // non-null; the root cast can still throw ClassCastException.
            return new CategoryListHeaderBinding((LinearLayout) rootView, categoryListHeaderCount,
                    categoryListHeaderName, categoryListHeaderSeeAll);
        }
        // Example: with only the see-all label absent, id is R.id.category_list_header_see_all at
        // the break, and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
