/*
 * Inflates or wraps the special_coupon_card layout and exposes seven child views as typed final
 * fields, while the ConstraintLayout root stays private behind getRoot. Both inflate overloads end
 * in bind, which looks up each child id in a fixed order and passes the results to the private
 * constructor. An instance therefore exists only when every lookup succeeded. After construction
 * nothing changes; the fields just point into the view tree the caller holds.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;

public final class SpecialCouponCardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View couponCardClipDivider;

    @NonNull
    public final TextView couponCardExpiration;

    @NonNull
    public final TextView couponCardHeadline;

    @NonNull
    public final LinearLayout couponCardInfoContainer;

    @NonNull
    public final ImageView couponCardPhoto;

    @NonNull
    public final TextView couponCardSubtitle;

    @NonNull
    public final SilenceableCheckBox couponRewardCheckbox;

    private SpecialCouponCardBinding(@NonNull ConstraintLayout rootView,
            @NonNull View couponCardClipDivider, @NonNull TextView couponCardExpiration,
            @NonNull TextView couponCardHeadline, @NonNull LinearLayout couponCardInfoContainer,
            @NonNull ImageView couponCardPhoto, @NonNull TextView couponCardSubtitle,
            @NonNull SilenceableCheckBox couponRewardCheckbox) {
        this.rootView = rootView;
        this.couponCardClipDivider = couponCardClipDivider;
        this.couponCardExpiration = couponCardExpiration;
        this.couponCardHeadline = couponCardHeadline;
        this.couponCardInfoContainer = couponCardInfoContainer;
        this.couponCardPhoto = couponCardPhoto;
        this.couponCardSubtitle = couponCardSubtitle;
        this.couponRewardCheckbox = couponRewardCheckbox;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialCouponCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params for the root, so
        // the root carries none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialCouponCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, even when attachToParent is true. The parent only
        // supplies the root's layout params, and the inflater returns the layout root rather than
        // the parent, which is the view bind expects.
        View root = inflater.inflate(R.layout.special_coupon_card, parent, false);
        // A true attachToParent needs a non-null parent; with null, the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialCouponCardBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: each failed lookup breaks past the return, and since id was set just
        // before that lookup, it names the first missing view. Example: if coupon_card_headline is
        // absent, the divider and expiration lookups succeed, id holds the headline id, and the
        // message reads "Missing required view with ID: " followed by that resource name.
        missingId: {
            id = R.id.coupon_card_clip_divider;
            View couponCardClipDivider = ViewBindings.findChildViewById(rootView, id);
            if (couponCardClipDivider == null) {
                break missingId;
            }

            id = R.id.coupon_card_expiration;
            TextView couponCardExpiration = ViewBindings.findChildViewById(rootView, id);
            if (couponCardExpiration == null) {
                break missingId;
            }

            id = R.id.coupon_card_headline;
            TextView couponCardHeadline = ViewBindings.findChildViewById(rootView, id);
            if (couponCardHeadline == null) {
                break missingId;
            }

            id = R.id.coupon_card_info_container;
            LinearLayout couponCardInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (couponCardInfoContainer == null) {
                break missingId;
            }

            id = R.id.coupon_card_photo;
            ImageView couponCardPhoto = ViewBindings.findChildViewById(rootView, id);
            if (couponCardPhoto == null) {
                break missingId;
            }

            id = R.id.coupon_card_subtitle;
            TextView couponCardSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (couponCardSubtitle == null) {
                break missingId;
            }

            id = R.id.coupon_reward_checkbox;
            SilenceableCheckBox couponRewardCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (couponRewardCheckbox == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout; any other root type throws
            // ClassCastException here, after all children were found.
            return new SpecialCouponCardBinding((ConstraintLayout) rootView, couponCardClipDivider,
                    couponCardExpiration, couponCardHeadline, couponCardInfoContainer,
                    couponCardPhoto, couponCardSubtitle, couponRewardCheckbox);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
