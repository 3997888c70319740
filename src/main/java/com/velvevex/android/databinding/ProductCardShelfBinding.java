/*
 * Wraps the product_card_shelf layout, exposing its LinearLayout root both through getRoot and
 * through the mainLayout field. The inflate overloads create the view and optionally attach it
 * before calling bind, which validates and casts the root without looking up any children.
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

public final class ProductCardShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field refers to the same object as rootView; bind assigns both from one cast.
   */
  @NonNull
  public final LinearLayout mainLayout;

  private ProductCardShelfBinding(@NonNull LinearLayout rootView,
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
  public static ProductCardShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_card_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductCardShelfBinding bind(@NonNull View rootView) {
    // The annotation is not checked at run time, so this explicit test makes a null root fail at
    // once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // mainLayout is the root itself, not a child found by ID. A root of any other type throws
    // ClassCastException here.
    LinearLayout mainLayout = (LinearLayout) rootView;

    return new ProductCardShelfBinding((LinearLayout) rootView, mainLayout);
  }
}
