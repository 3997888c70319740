/*
 * Binds the coupon detail screen, rooted at a NestedScrollView, into typed fields. inflate creates
 * the layout detached, optionally adds it to a parent, and hands the root to bind. bind finds five
 * required children in order. The first is an included section that CouponDetailInfoBinding.bind
 * wraps, so this binding exposes that section through a nested binding rather than a plain view. A
 * missing child ends binding with a NullPointerException that names its id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class CouponDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Nested binding for the included info section, built from the view found under
   * coupon_detail_card_layout.
   */
  @NonNull
  public final CouponDetailInfoBinding couponDetailCardLayout;

  @NonNull
  public final ConstraintLayout couponDetailContainer;

  @NonNull
  public final LoadingStatusView couponDetailLoadingStatus;

  @NonNull
  public final LinearLayout couponDetailProductsContainer;

  @NonNull
  public final RecyclerView couponDetailProductsRecycler;

  private CouponDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull CouponDetailInfoBinding couponDetailCardLayout,
      @NonNull ConstraintLayout couponDetailContainer,
      @NonNull LoadingStatusView couponDetailLoadingStatus,
      @NonNull LinearLayout couponDetailProductsContainer,
      @NonNull RecyclerView couponDetailProductsRecycler) {
    this.rootView = rootView;
    this.couponDetailCardLayout = couponDetailCardLayout;
    this.couponDetailContainer = couponDetailContainer;
    this.couponDetailLoadingStatus = couponDetailLoadingStatus;
    this.couponDetailProductsContainer = couponDetailProductsContainer;
    this.couponDetailProductsRecycler = couponDetailProductsRecycler;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while parent still supplies layout
    // params; the root is added below only when attachToParent is set, and setting it with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.coupon_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.coupon_detail_card_layout;
      View couponDetailCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailCardLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups and throws its own exception if the
      // section lacks one of its views, so that failure names an id from the info layout rather
      // than from this one.
      CouponDetailInfoBinding binding_couponDetailCardLayout = CouponDetailInfoBinding.bind(couponDetailCardLayout);

      id = R.id.coupon_detail_container;
      ConstraintLayout couponDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailContainer == null) {
        break missingId;
      }

      id = R.id.coupon_detail_loading_status;
      LoadingStatusView couponDetailLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailLoadingStatus == null) {
        break missingId;
      }

      id = R.id.coupon_detail_products_container;
      LinearLayout couponDetailProductsContainer = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailProductsContainer == null) {
        break missingId;
      }

      id = R.id.coupon_detail_products_recycler;
      RecyclerView couponDetailProductsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponDetailProductsRecycler == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind was handed a view that is not a
      // NestedScrollView.
      return new CouponDetailBinding((NestedScrollView) rootView, binding_couponDetailCardLayout,
          couponDetailContainer, couponDetailLoadingStatus, couponDetailProductsContainer,
          couponDetailProductsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
