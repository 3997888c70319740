/*
 * Binds the product award tag layout: a LinearLayout root with one image child and one text child,
 * found by ID in bind after either inflate overload has created the view tree.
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

public final class ProductAwardTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productAwardTagImage;

  @NonNull
  public final TextView productAwardTagText;

  private ProductAwardTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productAwardTagImage, @NonNull TextView productAwardTagText) {
    this.rootView = rootView;
    this.productAwardTagImage = productAwardTagImage;
    this.productAwardTagText = productAwardTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductAwardTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductAwardTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_award_tag_view, parent, false);
    // Reached only when attachToParent is true, and a null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductAwardTagViewBinding bind(@NonNull View rootView) {
    int id;
    // The image is looked up first, so if both children are absent the error names the image's ID.
    // id keeps the last searched ID for the message below.
    missingId: {
      id = R.id.product_award_tag_image;
      ImageView productAwardTagImage = ViewBindings.findChildViewById(rootView, id);
      if (productAwardTagImage == null) {
        break missingId;
      }

      id = R.id.product_award_tag_text;
      TextView productAwardTagText = ViewBindings.findChildViewById(rootView, id);
      if (productAwardTagText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root, and any other root type throws ClassCastException.
      return new ProductAwardTagViewBinding((LinearLayout) rootView, productAwardTagImage,
          productAwardTagText);
    }
    // Builds the message from the resource name of the failing ID rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
