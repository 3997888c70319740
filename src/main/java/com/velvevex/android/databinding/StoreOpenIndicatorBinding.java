/*
 * Binds store_open_indicator, whose PillLayout root is also storeOpenIndicatorPill, so getRoot and
 * that field return the same object. bind takes the pill straight from the root and looks up only
 * the TextView child by id. If that lookup fails, the id's resource name goes into a
 * NullPointerException. Both inflate overloads end in bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.PillLayout;

public final class StoreOpenIndicatorBinding implements ViewBinding {
    @NonNull
    private final PillLayout rootView;

    @NonNull
    public final PillLayout storeOpenIndicatorPill;

    @NonNull
    public final TextView storeOpenIndicatorText;

    private StoreOpenIndicatorBinding(@NonNull PillLayout rootView,
            @NonNull PillLayout storeOpenIndicatorPill, @NonNull TextView storeOpenIndicatorText) {
        this.rootView = rootView;
        this.storeOpenIndicatorPill = storeOpenIndicatorPill;
        this.storeOpenIndicatorText = storeOpenIndicatorText;
    }

    @Override
    @NonNull
    public PillLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreOpenIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreOpenIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root is returned by inflation without attaching; addView attaches it
        // afterwards when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.store_open_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreOpenIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself is the pill.
            PillLayout storeOpenIndicatorPill = (PillLayout) rootView;

            // The pill cast above runs before this lookup, so a root that is not a PillLayout
            // throws ClassCastException before any missing-id check. Only the text view can lead
            // to the break.
            id = R.id.store_open_indicator_text;
            TextView storeOpenIndicatorText = ViewBindings.findChildViewById(rootView, id);
            if (storeOpenIndicatorText == null) {
                break missingId;
            }

            // The root and pill arguments are the same reference, cast twice.
            return new StoreOpenIndicatorBinding((PillLayout) rootView, storeOpenIndicatorPill,
                    storeOpenIndicatorText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
