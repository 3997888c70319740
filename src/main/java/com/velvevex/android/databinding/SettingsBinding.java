/*
 * Binds the settings layout. Its only named view is its FrameLayout root, exposed both by getRoot
 * and as settingsTabContentContainer.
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

public final class SettingsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout settingsTabContentContainer;

  private SettingsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout settingsTabContentContainer) {
    this.rootView = rootView;
    this.settingsTabContentContainer = settingsTabContentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null; otherwise parent only shapes layout
    // params.
    View root = inflater.inflate(R.layout.settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A null rootView fails here, with the message rootView, before the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself, so no lookup can fail. A root that is not a FrameLayout
    // throws ClassCastException here.
    FrameLayout settingsTabContentContainer = (FrameLayout) rootView;

    return new SettingsBinding((FrameLayout) rootView, settingsTabContentContainer);
  }
}
