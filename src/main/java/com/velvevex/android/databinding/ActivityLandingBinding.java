/*
 * Typed binding for the landing layout: a ConstraintLayout root and one ComposeView found by id.
 * The one-argument inflate uses no parent, and the three-argument one can attach to a parent. Both
 * return through bind, which throws a NullPointerException naming the id if the ComposeView is not
 * in the tree.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ActivityLandingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView landingComposeScreen;

  private ActivityLandingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView landingComposeScreen) {
    this.rootView = rootView;
    this.landingComposeScreen = landingComposeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_landing, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLandingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landing_compose_screen;
      // findChildViewById searches below the root, not the root itself, so the ComposeView may sit
      // at any depth inside it.
      ComposeView landingComposeScreen = ViewBindings.findChildViewById(rootView, id);
      if (landingComposeScreen == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityLandingBinding((ConstraintLayout) rootView, landingComposeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
