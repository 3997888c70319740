/*
 * Wraps the image_text_list_item layout so callers get typed references to its image, its text and
 * its root LinearLayout without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, which resolves each child by ID and stores it in a final field. bind can also
 * be called on its own for a view that is already inflated. The binding holds no other state, and
 * every field is fixed once construction finishes.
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

public final class ImageTextListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageTextListImage;

  @NonNull
  public final LinearLayout imageTextListLayout;

  @NonNull
  public final TextView imageTextListText;

  private ImageTextListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageTextListImage, @NonNull LinearLayout imageTextListLayout,
      @NonNull TextView imageTextListText) {
    this.rootView = rootView;
    this.imageTextListImage = imageTextListImage;
    this.imageTextListLayout = imageTextListLayout;
    this.imageTextListText = imageTextListText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTextListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTextListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false still lets the inflater apply the parent's
    // layout params to the root. The explicit addView then attaches the root only when asked, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.image_text_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTextListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the missing
    // view's ID. For example, if the image is found but the text is not, the error names
    // image_text_list_text.
    missingId: {
      id = R.id.image_text_list_image;
      ImageView imageTextListImage = ViewBindings.findChildViewById(rootView, id);
      if (imageTextListImage == null) {
        break missingId;
      }

      // The layout field is the root itself, cast rather than looked up, because findChildViewById
      // searches only beneath the root. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout imageTextListLayout = (LinearLayout) rootView;

      id = R.id.image_text_list_text;
      TextView imageTextListText = ViewBindings.findChildViewById(rootView, id);
      if (imageTextListText == null) {
        break missingId;
      }

      return new ImageTextListItemBinding((LinearLayout) rootView, imageTextListImage,
          imageTextListLayout, imageTextListText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
