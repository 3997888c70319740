/*
 * Wraps the list_subheader layout, whose root is a TextView, so the binding has no child fields
 * and getRoot returns that TextView. Both inflate methods inflate the layout and pass it to bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class ListSubheaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ListSubheaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the TextView itself; attaching is done separately
    // through addView.
    View root = inflater.inflate(R.layout.list_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListSubheaderBinding bind(@NonNull View rootView) {
    // Casting null to TextView would not throw, so this explicit check keeps the binding from
    // holding a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListSubheaderBinding((TextView) rootView);
  }
}
