/*
 * Binds store_detail_body: a ConstraintLayout root with text views, plain views, two
 * LinearLayouts, a FrameLayout, a button, a progress bar and one nested block. Both inflate
 * overloads hand the root to bind, which checks sixteen child ids in a fixed order and builds the
 * binding only when all are found. The hours block is stored as a StoreHoursBlockBinding, made by
 * calling that class's own bind on the found view, so the nested layout's grid is checked in the
 * same pass. A failure throws a NullPointerException naming the first missing id, or lets the
 * nested bind's exception pass through.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreDetailBodyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearHours;

    @NonNull
    public final LinearLayout linearReopeningDate;

    @NonNull
    public final TextView storeDetailBodyAddress;

    @NonNull
    public final View storeDetailBodyAddressDivider;

    @NonNull
    public final FrameLayout storeDetailBodyCtaContainer;

    @NonNull
    public final TextView storeDetailBodyFaq;

    @NonNull
    public final TextView storeDetailBodyFeatures;

    @NonNull
    public final View storeDetailBodyFeaturesDivider;

    @NonNull
    public final TextView storeDetailBodyFeaturesHeader;

    /**
     * Held as a binding rather than a View: reach the container itself through
     * storeDetailBodyHoursContainer.getRoot() and its grid through hoursGrid.
     */
    @NonNull
    public final StoreHoursBlockBinding storeDetailBodyHoursContainer;

    @NonNull
    public final View storeDetailBodyHoursDivider;

    @NonNull
    public final Button storeDetailBodySetAsMyStore;

    @NonNull
    public final ProgressBar storeDetailBodySettingStoreIndicator;

    @NonNull
    public final TextView storeDetailMyStoreIndicator;

    @NonNull
    public final TextView storeNotAvailable;

    @NonNull
    public final TextView txtReopeningDate;

    private StoreDetailBodyBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearHours, @NonNull LinearLayout linearReopeningDate,
            @NonNull TextView storeDetailBodyAddress, @NonNull View storeDetailBodyAddressDivider,
            @NonNull FrameLayout storeDetailBodyCtaContainer, @NonNull TextView storeDetailBodyFaq,
            @NonNull TextView storeDetailBodyFeatures,
            @NonNull View storeDetailBodyFeaturesDivider,
            @NonNull TextView storeDetailBodyFeaturesHeader,
            @NonNull StoreHoursBlockBinding storeDetailBodyHoursContainer,
            @NonNull View storeDetailBodyHoursDivider, @NonNull Button storeDetailBodySetAsMyStore,
            @NonNull ProgressBar storeDetailBodySettingStoreIndicator,
            @NonNull TextView storeDetailMyStoreIndicator, @NonNull TextView storeNotAvailable,
            @NonNull TextView txtReopeningDate) {
        this.rootView = rootView;
        this.linearHours = linearHours;
        this.linearReopeningDate = linearReopeningDate;
        this.storeDetailBodyAddress = storeDetailBodyAddress;
        this.storeDetailBodyAddressDivider = storeDetailBodyAddressDivider;
        this.storeDetailBodyCtaContainer = storeDetailBodyCtaContainer;
        this.storeDetailBodyFaq = storeDetailBodyFaq;
        this.storeDetailBodyFeatures = storeDetailBodyFeatures;
        this.storeDetailBodyFeaturesDivider = storeDetailBodyFeaturesDivider;
        this.storeDetailBodyFeaturesHeader = storeDetailBodyFeaturesHeader;
        this.storeDetailBodyHoursContainer = storeDetailBodyHoursContainer;
        this.storeDetailBodyHoursDivider = storeDetailBodyHoursDivider;
        this.storeDetailBodySetAsMyStore = storeDetailBodySetAsMyStore;
        this.storeDetailBodySettingStoreIndicator = storeDetailBodySettingStoreIndicator;
        this.storeDetailMyStoreIndicator = storeDetailMyStoreIndicator;
        this.storeNotAvailable = storeNotAvailable;
        this.txtReopeningDate = txtReopeningDate;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreDetailBodyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreDetailBodyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation does not attach, so the layout root is returned and passed to bind; parent
        // only shapes the root's layout params.
        View root = inflater.inflate(R.layout.store_detail_body, parent, false);
        // With attachToParent true, addView dereferences parent, so parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreDetailBodyBinding bind(@NonNull View rootView) {
        int id;
        // All lookups share this labelled block. A null result breaks to the throw below with id
        // still set to the id just tried. Example: if store_detail_body_faq is missing, the first
        // five lookups succeed, id equals the faq id, the message names store_detail_body_faq, and
        // nothing after it is looked up.
        missingId: {
            id = R.id.linear_hours;
            LinearLayout linearHours = ViewBindings.findChildViewById(rootView, id);
            if (linearHours == null) {
                break missingId;
            }

            id = R.id.linear_reopening_date;
            LinearLayout linearReopeningDate = ViewBindings.findChildViewById(rootView, id);
            if (linearReopeningDate == null) {
                break missingId;
            }

            id = R.id.store_detail_body_address;
            TextView storeDetailBodyAddress = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyAddress == null) {
                break missingId;
            }

            id = R.id.store_detail_body_address_divider;
            View storeDetailBodyAddressDivider = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyAddressDivider == null) {
                break missingId;
            }

            id = R.id.store_detail_body_cta_container;
            FrameLayout storeDetailBodyCtaContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyCtaContainer == null) {
                break missingId;
            }

            id = R.id.store_detail_body_faq;
            TextView storeDetailBodyFaq = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyFaq == null) {
                break missingId;
            }

            id = R.id.store_detail_body_features;
            TextView storeDetailBodyFeatures = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyFeatures == null) {
                break missingId;
            }

            id = R.id.store_detail_body_features_divider;
            View storeDetailBodyFeaturesDivider = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyFeaturesDivider == null) {
                break missingId;
            }

            id = R.id.store_detail_body_features_header;
            TextView storeDetailBodyFeaturesHeader = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyFeaturesHeader == null) {
                break missingId;
            }

            id = R.id.store_detail_body_hours_container;
            // The hours container is found as a plain View; its concrete type only matters to the
            // nested bind.
            View storeDetailBodyHoursContainer = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyHoursContainer == null) {
                break missingId;
            }
            // The nested bind runs before the remaining six lookups and needs the found view to be
            // a FrameLayout with an hours_grid child. If that grid is missing, the nested bind
            // throws its own NullPointerException naming hours_grid, which escapes directly
            // instead of going through the break below.
            StoreHoursBlockBinding binding_storeDetailBodyHoursContainer = StoreHoursBlockBinding.bind(storeDetailBodyHoursContainer);

            id = R.id.store_detail_body_hours_divider;
            View storeDetailBodyHoursDivider = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodyHoursDivider == null) {
                break missingId;
            }

            id = R.id.store_detail_body_set_as_my_store;
            Button storeDetailBodySetAsMyStore = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodySetAsMyStore == null) {
                break missingId;
            }

            id = R.id.store_detail_body_setting_store_indicator;
            ProgressBar storeDetailBodySettingStoreIndicator = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailBodySettingStoreIndicator == null) {
                break missingId;
            }

            id = R.id.store_detail_my_store_indicator;
            TextView storeDetailMyStoreIndicator = ViewBindings.findChildViewById(rootView, id);
            if (storeDetailMyStoreIndicator == null) {
                break missingId;
            }

            id = R.id.store_not_available;
            TextView storeNotAvailable = ViewBindings.findChildViewById(rootView, id);
            if (storeNotAvailable == null) {
                break missingId;
            }

            id = R.id.txt_reopening_date;
            TextView txtReopeningDate = ViewBindings.findChildViewById(rootView, id);
            if (txtReopeningDate == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; this cast is the last check, so a wrong root
            // type only shows up after every child was found.
            return new StoreDetailBodyBinding((ConstraintLayout) rootView, linearHours,
                    linearReopeningDate, storeDetailBodyAddress, storeDetailBodyAddressDivider,
                    storeDetailBodyCtaContainer, storeDetailBodyFaq, storeDetailBodyFeatures,
                    storeDetailBodyFeaturesDivider, storeDetailBodyFeaturesHeader,
                    binding_storeDetailBodyHoursContainer, storeDetailBodyHoursDivider,
                    storeDetailBodySetAsMyStore, storeDetailBodySettingStoreIndicator,
                    storeDetailMyStoreIndicator, storeNotAvailable, txtReopeningDate);
        }
        // getResourceName converts the failing numeric id into its full resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
