/*
 * Wraps the product_card_shelf_coupon_detail layout. Its LinearLayout root is exposed both as
 * getRoot and as mainLayout, which refer to the same object. The inflate overloads build the view,
 * add it to the parent only on request, and pass it to bind, which checks for null and casts; no
 * child lookups are made.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class ProductCardShelfCouponDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Identical to rootView; both are assigned from the same cast in bind.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private ProductCardShelfCouponDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mainLayout) {
    this.rootView = rootView;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardShelfCouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardShelfCouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if non-null, only shapes the root's layout params here. Attachment happens
    // separately, so attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.product_card_shelf_coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardShelfCouponDetailBinding bind(@NonNull View rootView) {
    // This runtime check backs up the @NonNull annotation. A null root throws with the message
    // "rootView" before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException, since
    // the field is not looked up among the children.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new ProductCardShelfCouponDetailBinding((LinearLayout) rootView, mainLayout);
  }
}
