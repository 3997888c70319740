/*
 * Wraps the list_overview_new_list_item layout, whose LinearLayout root has no bound children, so
 * getRoot is the binding's only view. Both inflate methods inflate the layout and pass the root to
 * bind.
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

public final class ListOverviewNewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListOverviewNewListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListOverviewNewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListOverviewNewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout itself reaches bind; addView attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.list_overview_new_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListOverviewNewListItemBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so this check is what stops a binding from being built around a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListOverviewNewListItemBinding((LinearLayout) rootView);
  }
}
