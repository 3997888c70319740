/*
 * Binds the coupons_list layout, whose root is a FrameLayout, to a typed holder that exposes its
 * CounterFab child. Callers either inflate, which builds the view tree and then hands it to bind,
 * or call bind on a tree that already exists. bind looks up the one required child and throws if
 * it is absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.andremion.counterfab.CounterFab;
import com.velvevex.android.R;

public final class CouponsListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CounterFab couponsListQrFab;

  private CouponsListBinding(@NonNull FrameLayout rootView,
      @NonNull CounterFab couponsListQrFab) {
    this.rootView = rootView;
    this.couponsListQrFab = couponsListQrFab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens on the next lines, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.coupons_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponsListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.coupons_list_qr_fab;
      CounterFab couponsListQrFab = ViewBindings.findChildViewById(rootView, id);
      if (couponsListQrFab == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a FrameLayout.
      return new CouponsListBinding((FrameLayout) rootView, couponsListQrFab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
