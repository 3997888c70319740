/*
 * Wraps the icon_text_view layout, whose root is a lone ImageView. The view is exposed both
 * through getRoot and through the public iconTextViewIcon field; inflate builds the view and bind
 * casts the root, with no ID lookups.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class IconTextViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Refers to the same ImageView object as rootView, not to a child.
   */
  @NonNull
  public final ImageView iconTextViewIcon;

  private IconTextViewBinding(@NonNull ImageView rootView, @NonNull ImageView iconTextViewIcon) {
    this.rootView = rootView;
    this.iconTextViewIcon = iconTextViewIcon;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconTextViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The icon is the root itself, so it is taken by cast rather than searched for; a root that is
    // not an ImageView throws ClassCastException.
    ImageView iconTextViewIcon = (ImageView) rootView;

    return new IconTextViewBinding((ImageView) rootView, iconTextViewIcon);
  }
}
