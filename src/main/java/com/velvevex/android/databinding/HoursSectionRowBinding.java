/*
 * Wraps the hours section row layout, a single TextView with no children, so binding is just a
 * null check and a cast of the inflated root.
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

public final class HoursSectionRowBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private HoursSectionRowBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HoursSectionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HoursSectionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it; addView below adds it only on request.
    View root = inflater.inflate(R.layout.hours_section_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HoursSectionRowBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HoursSectionRowBinding((TextView) rootView);
  }
}
