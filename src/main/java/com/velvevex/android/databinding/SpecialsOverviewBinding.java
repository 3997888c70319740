/*
 * Binds the specials_overview layout: a LinearLayout root containing one FrameLayout, exposed as
 * currentSpecialFragmentContainer. inflate creates the view tree and hands it to bind. bind
 * resolves the container by id and either builds the binding or throws with the missing id's
 * resource name. The instance only holds the two references.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class SpecialsOverviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout currentSpecialFragmentContainer;

    private SpecialsOverviewBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout currentSpecialFragmentContainer) {
        this.rootView = rootView;
        this.currentSpecialFragmentContainer = currentSpecialFragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialsOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater use parent for layout params while still returning this
        // layout's own root. Any requested attach happens through addView and requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.specials_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialsOverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is assigned before the lookup so that, on a null result, the code after the block
            // can name exactly this id.
            id = R.id.current_special_fragment_container;
            FrameLayout currentSpecialFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (currentSpecialFragmentContainer == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new SpecialsOverviewBinding((LinearLayout) rootView,
                    currentSpecialFragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
