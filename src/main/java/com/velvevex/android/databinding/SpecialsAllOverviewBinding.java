/*
 * Binds the specials_all_overview layout, a FrameLayout root with a single RecyclerView child.
 * inflate creates the layout and hands its root to bind. bind finds the recycler by id and throws
 * a NullPointerException naming that id when it is absent. Otherwise it returns an instance
 * exposing the recycler and the root.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class SpecialsAllOverviewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView specialsAllOverviewRecycler;

    private SpecialsAllOverviewBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView specialsAllOverviewRecycler) {
        this.rootView = rootView;
        this.specialsAllOverviewRecycler = specialsAllOverviewRecycler;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialsAllOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialsAllOverviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attaching during inflation keeps the returned view the layout root. addView below
        // attaches it when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.specials_all_overview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialsAllOverviewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before the lookup so the code after the block can name this exact id if
            // the result is null.
            id = R.id.specials_all_overview_recycler;
            RecyclerView specialsAllOverviewRecycler = ViewBindings.findChildViewById(rootView, id);
            if (specialsAllOverviewRecycler == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, so a root of any other type throws
            // ClassCastException here.
            return new SpecialsAllOverviewBinding((FrameLayout) rootView,
                    specialsAllOverviewRecycler);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
