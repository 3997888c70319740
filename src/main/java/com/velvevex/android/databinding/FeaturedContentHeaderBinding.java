/*
 * Binds the featured_content_header layout: a LinearLayout root holding a header text and a title
 * text. inflate builds the tree and passes it to bind. bind looks up the two text views by id and
 * throws, naming the id, on the first one missing. featuredProductHeaderId is not a child; bind
 * fills it with the root itself.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class FeaturedContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView featuredContentHeaderText;

  @NonNull
  public final TextView featuredContentHeaderTitle;

  /**
   * Same object as rootView and getRoot; bind assigns it from the root rather than searching for
   * it.
   */
  @NonNull
  public final LinearLayout featuredProductHeaderId;

  private FeaturedContentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView featuredContentHeaderText,
      @NonNull TextView featuredContentHeaderTitle,
      @NonNull LinearLayout featuredProductHeaderId) {
    this.rootView = rootView;
    this.featuredContentHeaderText = featuredContentHeaderText;
    this.featuredContentHeaderTitle = featuredContentHeaderTitle;
    this.featuredProductHeaderId = featuredProductHeaderId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeaturedContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller places the
    // root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeaturedContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attaching happens through
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.featured_content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeaturedContentHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.featured_content_header_text;
      TextView featuredContentHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentHeaderText == null) {
        break missingId;
      }

      id = R.id.featured_content_header_title;
      // Checked only after the header text is found; if both texts were absent, only
      // featured_content_header_text would be reported.
      TextView featuredContentHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredContentHeaderTitle == null) {
        break missingId;
      }

      // The root fills this field, so no null check is needed; a root that is not a LinearLayout
      // throws ClassCastException here, after both text lookups succeed.
      LinearLayout featuredProductHeaderId = (LinearLayout) rootView;

      return new FeaturedContentHeaderBinding((LinearLayout) rootView,
          featuredContentHeaderText, featuredContentHeaderTitle, featuredProductHeaderId);
    }
    // id holds the id of the failed lookup, which getResourceName expands into the full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
