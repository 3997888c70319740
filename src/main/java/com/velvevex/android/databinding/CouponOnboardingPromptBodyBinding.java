/*
 * Gives typed access to the five views of the coupon onboarding prompt body: title, body text,
 * disclaimer, close icon and logo image. inflate creates the layout detached, may add it to a
 * parent, then hands the root to bind. bind looks up each view by id under that root, throws if
 * any is absent, and casts the root to ConstraintLayout.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class CouponOnboardingPromptBodyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView couponOnboardingBody;

  @NonNull
  public final ImageView couponOnboardingClose;

  @NonNull
  public final TextView couponOnboardingDisclaimer;

  @NonNull
  public final ImageView couponOnboardingLidlLogo;

  @NonNull
  public final TextView couponOnboardingTitle;

  private CouponOnboardingPromptBodyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView couponOnboardingBody, @NonNull ImageView couponOnboardingClose,
      @NonNull TextView couponOnboardingDisclaimer, @NonNull ImageView couponOnboardingLidlLogo,
      @NonNull TextView couponOnboardingTitle) {
    this.rootView = rootView;
    this.couponOnboardingBody = couponOnboardingBody;
    this.couponOnboardingClose = couponOnboardingClose;
    this.couponOnboardingDisclaimer = couponOnboardingDisclaimer;
    this.couponOnboardingLidlLogo = couponOnboardingLidlLogo;
    this.couponOnboardingTitle = couponOnboardingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponOnboardingPromptBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponOnboardingPromptBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params. Attaching is done
    // separately below, which keeps the returned root as the inflated view and not the parent.
    View root = inflater.inflate(R.layout.coupon_onboarding_prompt_body, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must not be null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponOnboardingPromptBodyBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.coupon_onboarding_body;
      // Lookups run in a fixed order. If both the body and close views are absent, the error names
      // the body id, because it is checked first.
      TextView couponOnboardingBody = ViewBindings.findChildViewById(rootView, id);
      if (couponOnboardingBody == null) {
        break missingId;
      }

      id = R.id.coupon_onboarding_close;
      ImageView couponOnboardingClose = ViewBindings.findChildViewById(rootView, id);
      if (couponOnboardingClose == null) {
        break missingId;
      }

      id = R.id.coupon_onboarding_disclaimer;
      TextView couponOnboardingDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (couponOnboardingDisclaimer == null) {
        break missingId;
      }

      id = R.id.coupon_onboarding_lidl_logo;
      ImageView couponOnboardingLidlLogo = ViewBindings.findChildViewById(rootView, id);
      if (couponOnboardingLidlLogo == null) {
        break missingId;
      }

      id = R.id.coupon_onboarding_title;
      TextView couponOnboardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponOnboardingTitle == null) {
        break missingId;
      }

      // The cast holds only when the layout's root element is a ConstraintLayout; otherwise
      // ClassCastException is thrown here.
      return new CouponOnboardingPromptBodyBinding((ConstraintLayout) rootView,
          couponOnboardingBody, couponOnboardingClose, couponOnboardingDisclaimer,
          couponOnboardingLidlLogo, couponOnboardingTitle);
    }
    // This is reached only through a break, so id still holds the id that was just looked up and
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
