/*
 * Binds the product_filter_header_item layout, whose root is itself the only bound view, a
 * TextView, so no child lookups take place.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class ProductFilterHeaderItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView productFilterHeaderItemText;

  private ProductFilterHeaderItemBinding(@NonNull TextView rootView,
      @NonNull TextView productFilterHeaderItemText) {
    this.rootView = rootView;
    this.productFilterHeaderItemText = productFilterHeaderItemText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterHeaderItemBinding bind(@NonNull View rootView) {
    // Without child lookups there is no missing-ID error path, so null is rejected explicitly; a
    // non-null root that is not a TextView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The text field and the root refer to the same object; the same cast is repeated for the
    // constructor's root argument.
    TextView productFilterHeaderItemText = (TextView) rootView;
    return new ProductFilterHeaderItemBinding((TextView) rootView, productFilterHeaderItemText);
  }
}
