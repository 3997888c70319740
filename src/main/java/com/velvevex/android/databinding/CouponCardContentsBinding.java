/*
 * Binds the coupon card contents layout into typed fields so callers reach its views without
 * repeated lookups. Unlike the other bindings here, inflate requires a parent and inflates the
 * layout straight into it, so the parent itself becomes the binding's root. bind then looks up
 * seven required children in a fixed order and builds the binding only when each one exists. The
 * first missing child stops binding with a NullPointerException that names its resource id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;

public final class CouponCardContentsBinding implements ViewBinding {
  /**
   * The view handed to bind; after inflate this is the parent group itself, not a view created
   * from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field below is found by id under rootView in bind and is non-null once the
   * constructor runs.
   */
  @NonNull
  public final SilenceableCheckBox couponCardClipButton;

  @NonNull
  public final CardView couponCardClippedPill;

  @NonNull
  public final TextView couponCardClippedText;

  @NonNull
  public final TextView couponCardExpiration;

  @NonNull
  public final TextView couponCardHeadline;

  @NonNull
  public final ImageView couponCardPhoto;

  @NonNull
  public final TextView couponCardSubtitle;

  private CouponCardContentsBinding(@NonNull View rootView,
      @NonNull SilenceableCheckBox couponCardClipButton,
      @NonNull CardView couponCardClippedPill, @NonNull TextView couponCardClippedText,
      @NonNull TextView couponCardExpiration, @NonNull TextView couponCardHeadline,
      @NonNull ImageView couponCardPhoto, @NonNull TextView couponCardSubtitle) {
    this.rootView = rootView;
    this.couponCardClipButton = couponCardClipButton;
    this.couponCardClippedPill = couponCardClippedPill;
    this.couponCardClippedText = couponCardClippedText;
    this.couponCardExpiration = couponCardExpiration;
    this.couponCardHeadline = couponCardHeadline;
    this.couponCardPhoto = couponCardPhoto;
    this.couponCardSubtitle = couponCardSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The parent is mandatory because the layout's views are added directly to it rather than
   * returned under a separate root.
   */
  @NonNull
  public static CouponCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with the parameter name before inflating, instead of failing later inside
    // inflation or the lookups.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because the binding roots at parent.
    inflater.inflate(R.layout.coupon_card_contents, parent);
    // Binding the parent means the lookups search everything parent holds, including views it held
    // before this call.
    return bind(parent);
  }

  @NonNull
  public static CouponCardContentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so after a break id still names the absent view:
    // with the clip button present but the pill absent, id is coupon_card_clipped_pill when
    // control leaves.
    missingId: {
      id = R.id.coupon_card_clip_button;
      SilenceableCheckBox couponCardClipButton = ViewBindings.findChildViewById(rootView, id);
      if (couponCardClipButton == null) {
        break missingId;
      }

      id = R.id.coupon_card_clipped_pill;
      CardView couponCardClippedPill = ViewBindings.findChildViewById(rootView, id);
      if (couponCardClippedPill == null) {
        break missingId;
      }

      id = R.id.coupon_card_clipped_text;
      TextView couponCardClippedText = ViewBindings.findChildViewById(rootView, id);
      if (couponCardClippedText == null) {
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

      return new CouponCardContentsBinding((View) rootView, couponCardClipButton,
          couponCardClippedPill, couponCardClippedText, couponCardExpiration, couponCardHeadline,
          couponCardPhoto, couponCardSubtitle);
    }
    // Converts the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
