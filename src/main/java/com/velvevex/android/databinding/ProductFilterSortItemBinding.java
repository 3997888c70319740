/*
 * Binds the product_filter_sort_item layout: a LinearLayout root holding a check ImageView and a
 * name TextView. inflate builds the row and passes its root to bind, which resolves both children
 * by ID or throws NullPointerException with the missing one's resource name.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ProductFilterSortItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productFilterSortItemCheck;

  @NonNull
  public final TextView productFilterSortItemName;

  private ProductFilterSortItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productFilterSortItemCheck,
      @NonNull TextView productFilterSortItemName) {
    this.rootView = rootView;
    this.productFilterSortItemCheck = productFilterSortItemCheck;
    this.productFilterSortItemName = productFilterSortItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterSortItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterSortItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_filter_sort_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterSortItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Only two lookups, the check image first and then the name; if both are missing, the error
    // names the check image because it is tried first.
    missingId: {
      id = R.id.product_filter_sort_item_check;
      ImageView productFilterSortItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (productFilterSortItemCheck == null) {
        break missingId;
      }

      id = R.id.product_filter_sort_item_name;
      TextView productFilterSortItemName = ViewBindings.findChildViewById(rootView, id);
      if (productFilterSortItemName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a missing child is
      // reported before a wrong root type would be.
      return new ProductFilterSortItemBinding((LinearLayout) rootView, productFilterSortItemCheck,
          productFilterSortItemName);
    }
    // Resolving the name needs rootView's Resources; an ID those resources do not know makes
    // getResourceName throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
