/*
 * Binds the about-screen layout to a typed holder that exposes its ConstraintLayout root and the
 * one ComposeView it contains. inflate creates the view tree and passes it to bind, which finds
 * the ComposeView by id and throws when it is absent.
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

public final class ActivityAboutLidlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ComposeView walletComposeScreen;

  private ActivityAboutLidlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView walletComposeScreen) {
    this.rootView = rootView;
    this.walletComposeScreen = walletComposeScreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutLidlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutLidlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, so the parent only supplies layout parameters; a
    // true attachToParent then adds the root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about_lidl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutLidlBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup skip the return and reach the error path, with id
    // still naming the missing view.
    missingId: {
      id = R.id.wallet_compose_screen;
      ComposeView walletComposeScreen = ViewBindings.findChildViewById(rootView, id);
      if (walletComposeScreen == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout with another root type throws
      // ClassCastException here.
      return new ActivityAboutLidlBinding((ConstraintLayout) rootView, walletComposeScreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
