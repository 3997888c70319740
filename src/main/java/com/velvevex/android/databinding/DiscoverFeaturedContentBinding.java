/*
 * Wraps the featured-content layout, whose LinearLayout root is the only view this binding
 * exposes. No child views are looked up by id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class DiscoverFeaturedContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DiscoverFeaturedContentBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverFeaturedContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverFeaturedContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned binding's root is always this layout's own LinearLayout.
    View root = inflater.inflate(R.layout.discover_featured_content, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverFeaturedContentBinding bind(@NonNull View rootView) {
    // With no child lookups, the only check is that a view was given; a null rootView fails with a
    // message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is not a LinearLayout.
    return new DiscoverFeaturedContentBinding((LinearLayout) rootView);
  }
}
