/*
 * Binds the product_tag_view layout: a LinearLayout root with an ImageView and a TextView. inflate
 * creates and optionally attaches the root, then bind finds both children by ID and throws with
 * the resource name of the first one missing.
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

public final class ProductTagViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView productTagImage;

  @NonNull
  public final TextView productTagText;

  private ProductTagViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productTagImage, @NonNull TextView productTagText) {
    this.rootView = rootView;
    this.productTagImage = productTagImage;
    this.productTagText = productTagText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductTagViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the view detached and without parent layout params; it can be added to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductTagViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_tag_view, parent, false);
    // addView is called only after inflation, and with a null parent this line throws when the
    // flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductTagViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // productTagImage is checked before productTagText, so that order decides which ID appears in
    // the error when both are missing.
    missingId: {
      id = R.id.product_tag_image;
      ImageView productTagImage = ViewBindings.findChildViewById(rootView, id);
      if (productTagImage == null) {
        break missingId;
      }

      id = R.id.product_tag_text;
      TextView productTagText = ViewBindings.findChildViewById(rootView, id);
      if (productTagText == null) {
        break missingId;
      }

      // Both children are resolved before the root cast, so the constructor never receives a null
      // reference.
      return new ProductTagViewBinding((LinearLayout) rootView, productTagImage, productTagText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
