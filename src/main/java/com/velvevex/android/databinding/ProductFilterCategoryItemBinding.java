/*
 * Binds the product_filter_category_item layout: a LinearLayout root with a check ImageView and
 * two TextViews for name and subcategory. Built either by inflate, which creates the layout and
 * may add it to a parent, or by bind on an already inflated row. bind resolves the three children
 * in declaration order and throws naming the first one missing.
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

public final class ProductFilterCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productFilterCategoryItemCheck;

  @NonNull
  public final TextView productFilterCategoryItemName;

  @NonNull
  public final TextView productFilterCategoryItemSubcategory;

  /**
   * Private so that instances only come from bind, which has already checked all three references
   * for null.
   */
  private ProductFilterCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productFilterCategoryItemCheck,
      @NonNull TextView productFilterCategoryItemName,
      @NonNull TextView productFilterCategoryItemSubcategory) {
    this.rootView = rootView;
    this.productFilterCategoryItemCheck = productFilterCategoryItemCheck;
    this.productFilterCategoryItemName = productFilterCategoryItemName;
    this.productFilterCategoryItemSubcategory = productFilterCategoryItemSubcategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params
    // while leaving the decision to add it to the caller.
    View root = inflater.inflate(R.layout.product_filter_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterCategoryItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left either by returning a binding or by break, so reaching the lines after it
    // always means a lookup failed, with id set to that lookup's ID.
    missingId: {
      id = R.id.product_filter_category_item_check;
      ImageView productFilterCategoryItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (productFilterCategoryItemCheck == null) {
        break missingId;
      }

      id = R.id.product_filter_category_item_name;
      TextView productFilterCategoryItemName = ViewBindings.findChildViewById(rootView, id);
      if (productFilterCategoryItemName == null) {
        break missingId;
      }

      id = R.id.product_filter_category_item_subcategory;
      TextView productFilterCategoryItemSubcategory = ViewBindings.findChildViewById(rootView, id);
      if (productFilterCategoryItemSubcategory == null) {
        break missingId;
      }

      // Casting the root, not a child, means a layout whose top element is not a LinearLayout
      // fails here even when every child was found.
      return new ProductFilterCategoryItemBinding((LinearLayout) rootView,
          productFilterCategoryItemCheck, productFilterCategoryItemName,
          productFilterCategoryItemSubcategory);
    }
    // The message names the resource in package:type/entry form, which is easier to trace than the
    // raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
