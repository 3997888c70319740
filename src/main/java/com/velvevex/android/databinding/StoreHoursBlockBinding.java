/*
 * Binds store_hours_block, a FrameLayout root with one GridLayout child exposed as hoursGrid. It
 * can be inflated or bound on its own. StoreDetailBodyBinding also binds it, passing the hours
 * container it found as rootView. In that case a missing grid raises this bind's exception inside
 * the outer bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreHoursBlockBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridLayout hoursGrid;

    private StoreHoursBlockBinding(@NonNull FrameLayout rootView, @NonNull GridLayout hoursGrid) {
        this.rootView = rootView;
        this.hoursGrid = hoursGrid;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreHoursBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreHoursBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater returns the layout root without attaching; addView attaches it afterwards
        // when requested, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.store_hours_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreHoursBlockBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set first so the code after the block can report it if the grid lookup returns
            // null.
            id = R.id.hours_grid;
            GridLayout hoursGrid = ViewBindings.findChildViewById(rootView, id);
            if (hoursGrid == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, and that includes the container view passed in by
            // StoreDetailBodyBinding.
            return new StoreHoursBlockBinding((FrameLayout) rootView, hoursGrid);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
