/*
 * Binds the coupon detail info section, rooted at a ConstraintLayout, into ten typed child fields.
 * It can be inflated on its own or bound from an existing view, as CouponDetailBinding.bind does
 * for its included section. bind looks up the ten required children in a fixed order and
 * constructs the binding only after each lookup has returned a view. Otherwise a
 * NullPointerException names the first id that was not found.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;

public final class CouponDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout couponDetailClippedContainer;

  @NonNull
  public final CardView couponDetailClippedPill;

  @NonNull
  public final TextView couponDetailClippedText;

  /**
   * Typed as SilenceableCheckBox, so the view under this id must be that class or a subclass; any
   * other view there fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SilenceableCheckBox couponDetailInfoClipButton;

  @NonNull
  public final TextView couponDetailInfoClipping;

  @NonNull
  public final TextView couponDetailInfoDisclaimerButton;

  @NonNull
  public final TextView couponDetailInfoExpiration;

  /**
   * Typed as AppCompatButton, which the view under coupon_detail_info_sign_in_button must match
   * for bind to succeed.
   */
  @NonNull
  public final AppCompatButton couponDetailInfoSignInButton;

  @NonNull
  public final TextView couponDetailInfoSubtitle;

  @NonNull
  public final TextView couponDetailInfoTitle;

  /**
   * Private, so instances come only from bind after each argument has been checked against null.
   */
  private CouponDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout couponDetailClippedContainer,
      @NonNull CardView couponDetailClippedPill, @NonNull TextView couponDetailClippedText,
      @NonNull SilenceableCheckBox couponDetailInfoClipButton,
      @NonNull TextView couponDetailInfoClipping,
      @NonNull TextView couponDetailInfoDisclaimerButton,
      @NonNull TextView couponDetailInfoExpiration,
      @NonNull AppCompatButton couponDetailInfoSignInButton,
      @NonNull TextView couponDetailInfoSubtitle, @NonNull TextView couponDetailInfoTitle) {
    this.rootView = rootView;
    this.couponDetailClippedContainer = couponDetailClippedContainer;
    this.couponDetailClippedPill = couponDetailClippedPill;
    this.couponDetailClippedText = couponDetailClippedText;
    this.couponDetailInfoClipButton = couponDetailInfoClipButton;
    this.couponDetailInfoClipping = couponDetailInfoClipping;
    this.couponDetailInfoDisclaimerButton = couponDetailInfoDisclaimerButton;
    this.couponDetailInfoExpiration = couponDetailInfoExpiration;
    this.couponDetailInfoSignInButton = couponDetailInfoSignInButton;
    this.couponDetailInfoSubtitle = couponDetailInfoSubtitle;
    this.couponDetailInfoTitle = couponDetailInfoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only lends layout params, then adds the root itself if
   * attachToParent is true; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static CouponDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, so when several views are missing the message names the first:
    // with clipped_pill and info_title both absent, control breaks at clipped_pill and id still
    // holds that id.
    missingId: {
      id = R.id.coupon_detail_clipped_container;
      ConstraintLayout couponDetailClippedContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailClippedContainer == null) {
        break missingId;
      }

      id = R.id.coupon_detail_clipped_pill;
      CardView couponDetailClippedPill = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailClippedPill == null) {
        break missingId;
      }

      id = R.id.coupon_detail_clipped_text;
      TextView couponDetailClippedText = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailClippedText == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_clip_button;
      SilenceableCheckBox couponDetailInfoClipButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoClipButton == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_clipping;
      TextView couponDetailInfoClipping = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoClipping == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_disclaimer_button;
      TextView couponDetailInfoDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoDisclaimerButton == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_expiration;
      TextView couponDetailInfoExpiration = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoExpiration == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_sign_in_button;
      AppCompatButton couponDetailInfoSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoSignInButton == null) {
        break missingId;
      }

      id = R.id.coupon_detail_info_subtitle;
      TextView couponDetailInfoSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoSubtitle == null) {
        break missingId;
      }

      // Last check; passing it means all ten children exist.
      id = R.id.coupon_detail_info_title;
      TextView couponDetailInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailInfoTitle == null) {
        break missingId;
      }

      return new CouponDetailInfoBinding((ConstraintLayout) rootView, couponDetailClippedContainer,
          couponDetailClippedPill, couponDetailClippedText, couponDetailInfoClipButton,
          couponDetailInfoClipping, couponDetailInfoDisclaimerButton, couponDetailInfoExpiration,
          couponDetailInfoSignInButton, couponDetailInfoSubtitle, couponDetailInfoTitle);
    }
    // Resolves the numeric id to its resource name so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
