/*
 * Wraps the inflated activity_list_overview layout and exposes only its root view, because bind
 * looks up no children. The three-argument inflate inflates the layout, attaches it if asked, then
 * hands the root to bind, which rejects null and wraps it.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class ActivityListOverviewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ActivityListOverviewBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityListOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityListOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the layout params
        // built from parent. Passing attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_list_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityListOverviewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityListOverviewBinding(rootView);
    }
}
