/*
 * Binds the common_compose_view layout, a ConstraintLayout root with one ComposeView child, and
 * gives callers both views typed. Both inflate overloads end in bind, which returns a binding once
 * the ComposeView is found and otherwise throws a NullPointerException naming compose_view.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class CommonComposeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ComposeView composeView;

    private CommonComposeViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ComposeView composeView) {
        this.rootView = rootView;
        this.composeView = composeView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonComposeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonComposeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false keeps the inflated layout as the return value. addView
        // attaches it only on request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_compose_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonComposeViewBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            id = R.id.compose_view;
            // A view under this id that is not a ComposeView fails at this assignment with
            // ClassCastException.
            ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
            if (composeView == null) {
                break missingId;
            }

            return new CommonComposeViewBinding((ConstraintLayout) rootView, composeView);
        }
        // With a single lookup, id here is always R.id.compose_view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
