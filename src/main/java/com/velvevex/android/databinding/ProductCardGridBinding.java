/*
 * Wraps the product_card_grid layout. The binding exposes only its LinearLayout root because no
 * child views are looked up. The inflate overloads inflate the layout and optionally attach it,
 * then call bind, which checks the root and casts it.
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

public final class ProductCardGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductCardGridBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. The parent, if given, only supplies layout params until the
    // optional addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.product_card_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardGridBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only validation. A null root fails here with the
    // message "rootView" instead of failing at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ProductCardGridBinding((LinearLayout) rootView);
  }
}
