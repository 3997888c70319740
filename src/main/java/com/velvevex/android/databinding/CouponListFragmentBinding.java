/*
 * Binds the coupon list screen, rooted at a NestedScrollView, into ten typed fields: a recycler, a
 * loading status view, three linear layouts, two buttons, an icon and two text views. inflate
 * creates the root detached, adds it to a parent only on request, and passes it to bind. bind
 * requires every one of the ten children and throws a NullPointerException naming the first
 * missing id. Two of its ids, take_a_peek_link and txtCoupon, are also looked up by
 * CouponOverviewSectionHeaderBinding.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class CouponListFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView couponListFragmentRecycler;

  /**
   * Bound from coupons_list_fragment_loading_status, spelled with coupons unlike the recycler's
   * id; a layout that uses the singular spelling here fails in bind.
   */
  @NonNull
  public final LoadingStatusView couponsListFragmentLoadingStatus;

  @NonNull
  public final LinearLayout ctaLayout;

  @NonNull
  public final Button joinCouponButton;

  @NonNull
  public final Button learnMoreCouponButton;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final ImageView promoLockIcon;

  @NonNull
  public final LinearLayout rewardsHeading;

  @NonNull
  public final TextView takeAPeekLink;

  @NonNull
  public final TextView txtCoupon;

  /**
   * Private, so instances come only from bind, which has checked each of the ten views.
   */
  private CouponListFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView couponListFragmentRecycler,
      @NonNull LoadingStatusView couponsListFragmentLoadingStatus, @NonNull LinearLayout ctaLayout,
      @NonNull Button joinCouponButton, @NonNull Button learnMoreCouponButton,
      @NonNull LinearLayout promoCodeLayout, @NonNull ImageView promoLockIcon,
      @NonNull LinearLayout rewardsHeading, @NonNull TextView takeAPeekLink,
      @NonNull TextView txtCoupon) {
    this.rootView = rootView;
    this.couponListFragmentRecycler = couponListFragmentRecycler;
    this.couponsListFragmentLoadingStatus = couponsListFragmentLoadingStatus;
    this.ctaLayout = ctaLayout;
    this.joinCouponButton = joinCouponButton;
    this.learnMoreCouponButton = learnMoreCouponButton;
    this.promoCodeLayout = promoCodeLayout;
    this.promoLockIcon = promoLockIcon;
    this.rewardsHeading = rewardsHeading;
    this.takeAPeekLink = takeAPeekLink;
    this.txtCoupon = txtCoupon;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent, which leaves attaching the root to the caller.
   */
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent supplies only layout params; the root is added afterward when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static CouponListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in field order; a layout lacking both join_coupon_button and txtCoupon
    // reports join_coupon_button, the earlier one.
    missingId: {
      id = R.id.coupon_list_fragment_recycler;
      RecyclerView couponListFragmentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (couponListFragmentRecycler == null) {
        break missingId;
      }

      id = R.id.coupons_list_fragment_loading_status;
      LoadingStatusView couponsListFragmentLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (couponsListFragmentLoadingStatus == null) {
        break missingId;
      }

      id = R.id.cta_layout;
      LinearLayout ctaLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctaLayout == null) {
        break missingId;
      }

      id = R.id.join_coupon_button;
      Button joinCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (joinCouponButton == null) {
        break missingId;
      }

      id = R.id.learn_more_coupon_button;
      Button learnMoreCouponButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreCouponButton == null) {
        break missingId;
      }

      id = R.id.promo_code_layout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.promo_lock_icon;
      ImageView promoLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoLockIcon == null) {
        break missingId;
      }

      id = R.id.rewards_heading;
      LinearLayout rewardsHeading = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeading == null) {
        break missingId;
      }

      // findChildViewById returns the first descendant it meets with this id, so if the tree holds
      // this id more than once, only that first view is bound.
      id = R.id.take_a_peek_link;
      TextView takeAPeekLink = ViewBindings.findChildViewById(rootView, id);
      if (takeAPeekLink == null) {
        break missingId;
      }

      id = R.id.txtCoupon;
      TextView txtCoupon = ViewBindings.findChildViewById(rootView, id);
      if (txtCoupon == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a NestedScrollView, even though
      // all ten lookups have already succeeded.
      return new CouponListFragmentBinding((NestedScrollView) rootView, couponListFragmentRecycler,
          couponsListFragmentLoadingStatus, ctaLayout, joinCouponButton, learnMoreCouponButton,
          promoCodeLayout, promoLockIcon, rewardsHeading, takeAPeekLink, txtCoupon);
    }
    // Converts the id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
