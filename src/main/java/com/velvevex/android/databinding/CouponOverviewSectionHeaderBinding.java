/*
 * Binds the coupon overview section header, a LinearLayout root holding three required TextViews.
 * inflate creates it detached, optionally attaches it to a parent, and then calls bind. bind finds
 * each child by id and throws a NullPointerException naming the first absent one. Its
 * take_a_peek_link and txtCoupon ids match ids that CouponListFragmentBinding also looks up.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class CouponOverviewSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView takeAPeekLink;

  @NonNull
  public final TextView txtCoupon;

  private CouponOverviewSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitle, @NonNull TextView takeAPeekLink, @NonNull TextView txtCoupon) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.takeAPeekLink = takeAPeekLink;
    this.txtCoupon = txtCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Detached inflation lets parent supply layout params; addView runs only when attachToParent is
   * true and needs a non-null parent.
   */
  @NonNull
  public static CouponOverviewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_overview_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponOverviewSectionHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run subtitle, take_a_peek_link, txtCoupon; if subtitle exists but both others are
    // missing, id holds take_a_peek_link at the break.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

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

      // The root cast throws ClassCastException if the bound view is not a LinearLayout.
      return new CouponOverviewSectionHeaderBinding((LinearLayout) rootView, subtitle, takeAPeekLink,
          txtCoupon);
    }
    // The resource name puts a readable id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
