/*
 * Holds typed references to the ten child views of the product_detail_coupon_info layout so
 * callers avoid repeated ID lookups. The only inflate requires a parent, adds the layout's views
 * into it, and hands that parent to bind. bind finds each child by ID and throws, naming the first
 * one missing; otherwise it builds the binding through the private constructor.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;

public final class ProductDetailCouponInfoBinding implements ViewBinding {
  /**
   * Is the parent passed to inflate, or the view given to bind, and not a view created here, so
   * getRoot returns the caller's own container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SilenceableCheckBox couponInfoClipButton;

  @NonNull
  public final ConstraintLayout couponInfoClippedContainer;

  @NonNull
  public final CardView couponInfoClippedPill;

  @NonNull
  public final TextView couponInfoClippedText;

  @NonNull
  public final TextView couponInfoDisclaimerButton;

  @NonNull
  public final TextView couponInfoExpiration;

  @NonNull
  public final TextView couponInfoInstructions;

  @NonNull
  public final AppCompatButton couponInfoSignInButton;

  @NonNull
  public final TextView couponInfoTitle;

  @NonNull
  public final ConstraintLayout productDetailCouponInfoContainer;

  private ProductDetailCouponInfoBinding(@NonNull View rootView,
      @NonNull SilenceableCheckBox couponInfoClipButton,
      @NonNull ConstraintLayout couponInfoClippedContainer, @NonNull CardView couponInfoClippedPill,
      @NonNull TextView couponInfoClippedText, @NonNull TextView couponInfoDisclaimerButton,
      @NonNull TextView couponInfoExpiration, @NonNull TextView couponInfoInstructions,
      @NonNull AppCompatButton couponInfoSignInButton, @NonNull TextView couponInfoTitle,
      @NonNull ConstraintLayout productDetailCouponInfoContainer) {
    this.rootView = rootView;
    this.couponInfoClipButton = couponInfoClipButton;
    this.couponInfoClippedContainer = couponInfoClippedContainer;
    this.couponInfoClippedPill = couponInfoClippedPill;
    this.couponInfoClippedText = couponInfoClippedText;
    this.couponInfoDisclaimerButton = couponInfoDisclaimerButton;
    this.couponInfoExpiration = couponInfoExpiration;
    this.couponInfoInstructions = couponInfoInstructions;
    this.couponInfoSignInButton = couponInfoSignInButton;
    this.couponInfoTitle = couponInfoTitle;
    this.productDetailCouponInfoContainer = productDetailCouponInfoContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailCouponInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent is rejected here with a message
    // naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent and returns parent, so the
    // return value is not needed. bind then searches parent's whole subtree, where existing
    // children with the same IDs could be found before the new views.
    inflater.inflate(R.layout.product_detail_coupon_info, parent);
    return bind(parent);
  }

  /**
   * Each lookup result is cast to its field's type, so a view with a matching ID but a different
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ProductDetailCouponInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id always holds the ID last tried, so a break leaves it naming the missing view; success
    // returns from inside the block, so the code after it runs only on failure. Example: with both
    // the pill and the title absent, the break happens at the pill, the earlier lookup.
    missingId: {
      id = R.id.coupon_info_clip_button;
      SilenceableCheckBox couponInfoClipButton = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoClipButton == null) {
        break missingId;
      }

      id = R.id.coupon_info_clipped_container;
      ConstraintLayout couponInfoClippedContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoClippedContainer == null) {
        break missingId;
      }

      id = R.id.coupon_info_clipped_pill;
      CardView couponInfoClippedPill = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoClippedPill == null) {
        break missingId;
      }

      id = R.id.coupon_info_clipped_text;
      TextView couponInfoClippedText = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoClippedText == null) {
        break missingId;
      }

      id = R.id.coupon_info_disclaimer_button;
      TextView couponInfoDisclaimerButton = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoDisclaimerButton == null) {
        break missingId;
      }

      id = R.id.coupon_info_expiration;
      TextView couponInfoExpiration = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoExpiration == null) {
        break missingId;
      }

      id = R.id.coupon_info_instructions;
      TextView couponInfoInstructions = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoInstructions == null) {
        break missingId;
      }

      id = R.id.coupon_info_sign_in_button;
      AppCompatButton couponInfoSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoSignInButton == null) {
        break missingId;
      }

      id = R.id.coupon_info_title;
      TextView couponInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponInfoTitle == null) {
        break missingId;
      }

      id = R.id.product_detail_coupon_info_container;
      ConstraintLayout productDetailCouponInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCouponInfoContainer == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView needs no cast because this binding's
      // root is typed as plain View.
      return new ProductDetailCouponInfoBinding(rootView, couponInfoClipButton,
          couponInfoClippedContainer, couponInfoClippedPill, couponInfoClippedText,
          couponInfoDisclaimerButton, couponInfoExpiration, couponInfoInstructions,
          couponInfoSignInButton, couponInfoTitle, productDetailCouponInfoContainer);
    }
    // getResourceName gives the package:type/entry form for the message; an ID unknown to these
    // resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
