/*
 * Holds the fragment_list_launcher layout, whose root FrameLayout also serves as
 * listFragmentContainer, so getRoot() and that field refer to one view. inflate builds the view
 * tree and hands it to bind, which only checks for null and casts.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.velvevex.android.R;

public final class FragmentListLauncherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout listFragmentContainer;

  private FragmentListLauncherBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout listFragmentContainer) {
    this.rootView = rootView;
    this.listFragmentContainer = listFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLauncherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLauncherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the root take layout params from
    // parent. Attaching is left to the step below, which runs only when asked.
    View root = inflater.inflate(R.layout.fragment_list_launcher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLauncherBinding bind(@NonNull View rootView) {
    // A null root is rejected here with a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout listFragmentContainer = (FrameLayout) rootView;

    return new FragmentListLauncherBinding((FrameLayout) rootView, listFragmentContainer);
  }
}
