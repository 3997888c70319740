/*
 * Shows one coupon at a time in a layout chosen by the caller, refreshed through bind. bind builds
 * a CouponViewModel from the coupon and takes all text and state from it. It resets every
 * conditional view first, so nothing from a previously bound coupon stays visible. User actions
 * leave through the passed functions: the clip toggle sends the coupon and its new checked state,
 * sign-in sends nothing, and the disclaimer link sends the view model's disclaimer text.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.velvevex.android.R;
import com.velvevex.android.viewmodel.CouponViewModel;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Coupon;

/**
 * One coupon on the product detail screen: title, expiry, the clip toggle for a signed-in user
 * (or the clipped text, or a sign-in button when signed out) and a disclaimer link.
 */
public class CouponInfoView extends FrameLayout {

    private final SilenceableCheckBox clipButton;
    private final View clippedContainer;
    private final TextView clippedText;
    private final TextView disclaimerButton;
    private final TextView expiration;
    private final TextView title;
    private final View signInButton;

    /**
     * The layout must contain all seven coupon_info ids, because bind uses every one of these
     * fields.
     */
    public CouponInfoView(Context context, @LayoutRes int layout) {
        super(context);
        LayoutInflater.from(context).inflate(layout, this);
        clipButton = findViewById(R.id.coupon_info_clip_button);
        clippedContainer = findViewById(R.id.coupon_info_clipped_container);
        clippedText = findViewById(R.id.coupon_info_clipped_text);
        disclaimerButton = findViewById(R.id.coupon_info_disclaimer_button);
        expiration = findViewById(R.id.coupon_info_expiration);
        title = findViewById(R.id.coupon_info_title);
        signInButton = findViewById(R.id.coupon_info_sign_in_button);
    }

    /**
     * Listeners are replaced on every bind, so they always refer to the coupon bound last.
     */
    public void bind(Coupon coupon, boolean loggedIn, BiFunction<Coupon, Boolean, Void> clipListener,
                     VoidFunction signInListener, OneParamVoidFunction<String> disclaimerListener) {
        CouponViewModel viewModel = new CouponViewModel(getContext(), coupon);
        title.setText(viewModel.getHeadline());
        expiration.setText(viewModel.getExpiration());

        // Both clip views start hidden, and only the branch below reveals one of them. A
        // signed-out user, or a coupon that cannot be clipped, sees neither.
        clipButton.setVisibility(GONE);
        clippedContainer.setVisibility(GONE);
        signInButton.setVisibility(loggedIn ? GONE : VISIBLE);
        signInButton.setOnClickListener(v -> signInListener.apply());
        if (loggedIn && viewModel.canClipCoupon()) {
            // For a clippable coupon, the view model decides between showing the clipped headline
            // text and showing the toggle.
            if (viewModel.showClippedText()) {
                clippedText.setText(viewModel.getHeadline());
                clippedContainer.setVisibility(VISIBLE);
            } else {
                clipButton.setVisibility(VISIBLE);
                // Set silently, so binding does not clip or unclip through the previous listener.
                clipButton.setCheckedWithoutNotifying(viewModel.getIsCouponClipped());
                clipButton.setText(viewModel.getCouponButtonText(viewModel.getIsCouponClipped()));
                // The lambda captures this bind's coupon and viewModel. A toggle updates the
                // button text first, then reports the new checked state.
                clipButton.setOnCheckedChangeListener((v, isChecked) -> {
                    clipButton.setText(viewModel.getCouponButtonText(isChecked));
                    clipListener.apply(coupon, isChecked);
                });
            }
        }

        // The disclaimer text is read from the view model when the link is clicked and passed to
        // the listener.
        disclaimerButton.setOnClickListener(v -> disclaimerListener.apply(viewModel.getDisclaimer()));
    }
}
