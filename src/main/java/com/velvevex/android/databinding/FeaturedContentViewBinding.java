/*
 * Binds the featured_content_view layout: a CardView root holding an image and two text views, a
 * body text and a title. inflate builds the tree and passes it to bind. bind finds the image, text
 * and title by id in that order and throws on the first one absent, naming its id.
 * featuredProductViewId is not a separate child; bind fills it with the root, so it and getRoot
 * are the same CardView.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class FeaturedContentViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView featuredContentImage;

  @NonNull
  public final TextView featuredContentText;

  @NonNull
  public final TextView featuredContentTextTitle;

  /**
   * Same CardView as rootView; bind assigns it from the root instead of a child search.
   */
  @NonNull
  public final CardView featuredProductViewId;

  private FeaturedContentViewBinding(@NonNull CardView rootView,
      @NonNull ImageView featuredContentImage, @NonNull TextView featuredContentText,
      @NonNull TextView featuredContentTextTitle, @NonNull CardView featuredProductViewId) {
    this.rootView = rootView;
    this.featuredContentImage = featuredContentImage;
    this.featuredContentText = featuredContentText;
    this.featuredContentTextTitle = featuredContentTextTitle;
    this.featuredProductViewId = featuredProductViewId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds the card
    // to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params; attachToParent true needs a non-null
    // parent because addView is called on it below.
    View root = inflater.inflate(R.layout.featured_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedContentViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.featured_content_image;
      // The search covers the root's descendants; if this image were absent, the method would
      // break out here and neither text id would be checked.
      ImageView featuredContentImage = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentImage == null) {
        break missingId;
      }

      id = R.id.featured_content_text;
      TextView featuredContentText = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentText == null) {
        break missingId;
      }

      id = R.id.featured_content_text_title;
      // Last child lookup; once it succeeds, every remaining step uses the root itself and cannot
      // hit the missing-id path.
      TextView featuredContentTextTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentTextTitle == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here rather than the missing-view
      // NullPointerException, since all lookups have already passed.
      CardView featuredProductViewId = (CardView) rootView;

      return new FeaturedContentViewBinding((CardView) rootView, featuredContentImage,
          featuredContentText, featuredContentTextTitle, featuredProductViewId);
    }
    // If featured_content_text were the first missing view, id would still hold its value here,
    // and the message would end in com.velvevex.android:id/featured_content_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
