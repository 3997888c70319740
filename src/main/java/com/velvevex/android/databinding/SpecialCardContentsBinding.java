/*
 * Binds the special_card_contents layout, which is inflated straight into a required parent
 * instead of under a root of its own. inflate adds the layout's views to parent and then binds
 * parent. The returned binding's root is therefore the caller's container, and its image and title
 * are looked up beneath it.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class SpecialCardContentsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView specialImage;

  @NonNull
  public final TextView specialTitle;

  private SpecialCardContentsBinding(@NonNull View rootView, @NonNull ImageView specialImage,
      @NonNull TextView specialTitle) {
    this.rootView = rootView;
    this.specialImage = specialImage;
    this.specialTitle = specialTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SpecialCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required: the views are attached into it, and it becomes the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.special_card_contents, parent);
    return bind(parent);
  }

  @NonNull
  public static SpecialCardContentsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.special_image;
      ImageView specialImage = ViewBindings.findChildViewById(rootView, id);
      if (specialImage == null) {
        break missingId;
      }

      id = R.id.special_title;
      TextView specialTitle = ViewBindings.findChildViewById(rootView, id);
      if (specialTitle == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View can serve as the root.
      return new SpecialCardContentsBinding(rootView, specialImage, specialTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
