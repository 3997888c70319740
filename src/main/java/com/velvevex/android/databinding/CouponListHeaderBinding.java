/*
 * Binds the coupon list header layout, rooted at a LinearLayout, into three typed children: a
 * header text view and two nested linear layouts. inflate creates it detached and optionally adds
 * it to a parent before bind runs. bind requires each of the three children and throws a
 * NullPointerException naming the first id it cannot find.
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

public final class CouponListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView couponListHeaderCopy;

  @NonNull
  public final LinearLayout linearHeader;

  @NonNull
  public final LinearLayout linearLock;

  private CouponListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView couponListHeaderCopy, @NonNull LinearLayout linearHeader,
      @NonNull LinearLayout linearLock) {
    this.rootView = rootView;
    this.couponListHeaderCopy = couponListHeaderCopy;
    this.linearHeader = linearHeader;
    this.linearLock = linearLock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so parent only provides layout params; attaching happens through
   * addView, which fails if parent is null.
   */
  @NonNull
  public static CouponListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.coupon_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run copy, linearHeader, linearLock; with the last two missing, the error names
    // linearHeader.
    missingId: {
      id = R.id.coupon_list_header_copy;
      TextView couponListHeaderCopy = ViewBindings.findChildViewById(rootView, id);
      if (couponListHeaderCopy == null) {
        break missingId;
      }

      id = R.id.linearHeader;
      LinearLayout linearHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearHeader == null) {
        break missingId;
      }

      id = R.id.linearLock;
      LinearLayout linearLock = ViewBindings.findChildViewById(rootView, id);
      if (linearLock == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException for any other root type.
      return new CouponListHeaderBinding((LinearLayout) rootView, couponListHeaderCopy,
          linearHeader, linearLock);
    }
    // The message carries the full resource name of the missing id rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
