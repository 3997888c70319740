/*
 * Binds coupon items in a mixed RecyclerView list to coupon cards. isForViewType claims an item,
 * and onCreateViewHolder inflates the configured layout into a CouponViewHolder that looks up
 * every view the layouts may hold. onBindViewHolder fills the texts and image and chooses between
 * a clip checkbox, a clipped pill, or neither. Clicking a card or toggling clip calls back into
 * the listeners the caller supplied.
 */
package com.velvevex.android.coupons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;
import com.velvevex.android.viewmodel.CouponViewModel;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Coupon;

import java.util.List;

/**
 * Adapter delegate for coupon cards. The same class serves the special (reward) card and the grid
 * card; the layout passed in decides which views exist.
 */
public class CouponAdapterDelegate extends AdapterDelegate<List<?>> {

    /**
     * Used for the view model texts and to reach the app component's store at bind time.
     */
    private final Context context;
    private final RequestManager requestManager;
    @LayoutRes
    private final int layoutRes;
    private final OneParamVoidFunction<Coupon> clickListener;
    /**
     * May be null; toggling clip then only updates the button text.
     */
    private final BiFunction<Coupon, Boolean, Void> clipUnclipListener;
    /**
     * When set, only special coupons are taken; otherwise every coupon the delegates registered
     * before this one left over.
     */
    private final boolean specialCouponsOnly;

    public CouponAdapterDelegate(Context context,
                                 RequestManager requestManager,
                                 @LayoutRes int layoutRes,
                                 OneParamVoidFunction<Coupon> clickListener,
                                 BiFunction<Coupon, Boolean, Void> clipUnclipListener,
                                 boolean specialCouponsOnly) {
        this.context = context;
        this.requestManager = requestManager;
        this.layoutRes = layoutRes;
        this.clickListener = clickListener;
        this.clipUnclipListener = clipUnclipListener;
        this.specialCouponsOnly = specialCouponsOnly;
    }

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        Object item = items.get(position);
        return item instanceof Coupon && (!specialCouponsOnly || ((Coupon) item).isSpecial());
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        return new CouponViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Both casts hold because this delegate only creates CouponViewHolder and only claims
        // Coupon items.
        CouponViewHolder couponHolder = (CouponViewHolder) holder;
        Coupon coupon = (Coupon) items.get(position);
        CouponViewModel viewModel = new CouponViewModel(context, coupon);
        // Login state is read from the global store on each bind rather than passed in, so a
        // rebind picks up a sign in or sign out.
        boolean loggedIn = AppComponent.Holder.getInstance(context).mainStore().getState().getUserState().isLoggedIn();

        // These listeners capture this coupon and replace any set by an earlier bind of the
        // recycled holder.
        couponHolder.itemView.setOnClickListener(v -> clickListener.apply(coupon));
        requestManager.load(viewModel.getImageUrl()).into(couponHolder.photo);
        couponHolder.headline.setText(viewModel.getHeadline());
        couponHolder.subtitle.setText(viewModel.getSubtitle());
        couponHolder.subtitle.setVisibility(viewModel.getSubtitleVisibility());
        couponHolder.expiration.setText(viewModel.getExpiration());

        // A recycled holder may show another coupon's clip state, so both are hidden first.
        couponHolder.clipButton.setVisibility(View.GONE);
        if (couponHolder.clippedPill != null) {
            couponHolder.clippedPill.setVisibility(View.GONE);
        }
        // Example: a logged-out user gets clippable false, so both clip views stay hidden. With
        // the special layout, which has no pill, a clippable coupon whose view model asks for
        // clipped text still falls to the else branch and shows the checkbox.
        boolean clippable = loggedIn && viewModel.canClipCoupon();
        if (clippable && viewModel.showClippedText() && couponHolder.clippedPill != null) {
            couponHolder.clippedText.setText(viewModel.getCouponButtonText(true));
            couponHolder.clippedPill.setVisibility(View.VISIBLE);
        } else if (clippable) {
            couponHolder.clipButton.setVisibility(View.VISIBLE);
            // Set silently, so binding does not clip or unclip through the previous listener.
            couponHolder.clipButton.setCheckedWithoutNotifying(viewModel.getIsCouponClipped());
            couponHolder.clipButton.setText(viewModel.getCouponButtonText(viewModel.getIsCouponClipped()));
            // The text follows the new checked state before the listener is told.
            couponHolder.clipButton.setOnCheckedChangeListener((v, isChecked) -> {
                couponHolder.clipButton.setText(viewModel.getCouponButtonText(isChecked));
                if (clipUnclipListener != null) {
                    clipUnclipListener.apply(coupon, isChecked);
                }
            });
        }
        // The divider only shows when the clip button does.
        if (couponHolder.clipDivider != null) {
            couponHolder.clipDivider.setVisibility(couponHolder.clipButton.getVisibility());
        }
    }

    /**
     * The special card has a divider and a reward checkbox; the grid card has a clip button and a
     * clipped pill. Views a layout lacks stay null.
     */
    private static class CouponViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final TextView headline;
        final TextView subtitle;
        final TextView expiration;
        final SilenceableCheckBox clipButton;
        final View clipDivider;
        final View clippedPill;
        final TextView clippedText;

        CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.coupon_card_photo);
            headline = itemView.findViewById(R.id.coupon_card_headline);
            subtitle = itemView.findViewById(R.id.coupon_card_subtitle);
            expiration = itemView.findViewById(R.id.coupon_card_expiration);
            SilenceableCheckBox rewardCheckbox = itemView.findViewById(R.id.coupon_reward_checkbox);
            // The reward checkbox is looked up first; a layout without it falls back to the grid
            // clip button id. clipButton is used without null checks, so every layout must have
            // one of the two.
            clipButton = rewardCheckbox != null ? rewardCheckbox : itemView.findViewById(R.id.coupon_card_clip_button);
            clipDivider = itemView.findViewById(R.id.coupon_card_clip_divider);
            clippedPill = itemView.findViewById(R.id.coupon_card_clipped_pill);
            clippedText = itemView.findViewById(R.id.coupon_card_clipped_text);
        }
    }
}
