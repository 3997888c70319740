/*
 * Binds the product_swipe_image layout, a RelativeLayout root with a single ImageView child found
 * by the swipe_image ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ProductSwipeImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView swipeImage;

  private ProductSwipeImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView swipeImage) {
    this.rootView = rootView;
    this.swipeImage = swipeImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSwipeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSwipeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; attachment happens separately, so the binding's
    // root is always the inflated RelativeLayout rather than parent.
    View root = inflater.inflate(R.layout.product_swipe_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSwipeImageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single lookup the labeled block still gives one shared error path: a break here can
    // only mean swipe_image was absent.
    missingId: {
      id = R.id.swipe_image;
      ImageView swipeImage = ViewBindings.findChildViewById(rootView, id);
      if (swipeImage == null) {
        break missingId;
      }

      // ClassCastException results if the layout's top element is not a RelativeLayout.
      return new ProductSwipeImageBinding((RelativeLayout) rootView, swipeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
