/*
 * Wraps the special_header_item layout: a ConstraintLayout root holding three text views, an image
 * and two image buttons, each exposed as a final field. Callers either inflate the layout through
 * one of the two inflate methods or pass an existing root to bind. Both paths end in the same
 * lookup chain and the private constructor. A bound instance only holds view references and keeps
 * no other state.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class SpecialHeaderItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView specialDescription;

    @NonNull
    public final ImageButton specialDetailDisclaimer;

    @NonNull
    public final ImageButton specialDetailHeaderBack;

    @NonNull
    public final ImageView specialImage;

    @NonNull
    public final TextView specialSubtitle;

    @NonNull
    public final TextView specialTitle;

    private SpecialHeaderItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView specialDescription, @NonNull ImageButton specialDetailDisclaimer,
            @NonNull ImageButton specialDetailHeaderBack, @NonNull ImageView specialImage,
            @NonNull TextView specialSubtitle, @NonNull TextView specialTitle) {
        this.rootView = rootView;
        this.specialDescription = specialDescription;
        this.specialDetailDisclaimer = specialDetailDisclaimer;
        this.specialDetailHeaderBack = specialDetailHeaderBack;
        this.specialImage = specialImage;
        this.specialSubtitle = specialSubtitle;
        this.specialTitle = specialTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpecialHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpecialHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater returns this layout's root itself. The parent
        // only supplies layout params, and addView below does the attaching when it is requested.
        View root = inflater.inflate(R.layout.special_header_item, parent, false);
        // parent must not be null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpecialHeaderItemBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: description, disclaimer, back button, image, subtitle,
        // title. The first null breaks out with id still holding that view's id, so only the
        // earliest missing view is reported, even when several are absent.
        missingId: {
            id = R.id.special_description;
            TextView specialDescription = ViewBindings.findChildViewById(rootView, id);
            if (specialDescription == null) {
                break missingId;
            }

            id = R.id.special_detail_disclaimer;
            ImageButton specialDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
            if (specialDetailDisclaimer == null) {
                break missingId;
            }

            id = R.id.special_detail_header_back;
            ImageButton specialDetailHeaderBack = ViewBindings.findChildViewById(rootView, id);
            if (specialDetailHeaderBack == null) {
                break missingId;
            }

            id = R.id.special_image;
            ImageView specialImage = ViewBindings.findChildViewById(rootView, id);
            if (specialImage == null) {
                break missingId;
            }

            id = R.id.special_subtitle;
            TextView specialSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (specialSubtitle == null) {
                break missingId;
            }

            id = R.id.special_title;
            TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
            if (specialTitle == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; otherwise this cast throws
            // ClassCastException after every lookup has passed.
            return new SpecialHeaderItemBinding((ConstraintLayout) rootView, specialDescription,
                    specialDetailDisclaimer, specialDetailHeaderBack, specialImage, specialSubtitle,
                    specialTitle);
        }
        // Only reached via break; the resource name of the failing id is appended to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
