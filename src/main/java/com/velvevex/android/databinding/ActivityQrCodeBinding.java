/*
 * Binds the activity_qr_code layout, whose only required child is a ViewPager2 under a
 * ConstraintLayout root. Both inflate overloads end in bind, which returns a binding holding both
 * views or throws a NullPointerException naming the missing id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.velvevex.android.R;

public final class ActivityQrCodeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ViewPager2 qrViewPager;

    private ActivityQrCodeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ViewPager2 qrViewPager) {
        this.rootView = rootView;
        this.qrViewPager = qrViewPager;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQrCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the return value is the inflated layout rather
        // than parent. Attachment, if requested, is a separate addView call.
        View root = inflater.inflate(R.layout.activity_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityQrCodeBinding bind(@NonNull View rootView) {

        int id;
        missingId: {
            // With a single lookup, the id in any failure message is always qr_view_pager.
            id = R.id.qr_view_pager;
            ViewPager2 qrViewPager = ViewBindings.findChildViewById(rootView, id);
            if (qrViewPager == null) {
                break missingId;
            }

            // The root cast happens only after the child is found, so a missing pager is reported
            // before a wrong root type could raise ClassCastException.
            return new ActivityQrCodeBinding((ConstraintLayout) rootView, qrViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
