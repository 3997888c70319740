/*
 * Binds the join_container layout, a LinearLayout root holding a FrameLayout and a
 * NestedScrollView. bind looks up both children by ID, frame first, and either returns a binding
 * with them or throws naming the first missing one. inflate builds the tree and passes its root to
 * bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class JoinContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout joinContainerFragment;

  @NonNull
  public final NestedScrollView loginRoot;

  private JoinContainerBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout joinContainerFragment, @NonNull NestedScrollView loginRoot) {
    this.rootView = rootView;
    this.joinContainerFragment = joinContainerFragment;
    this.loginRoot = loginRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.join_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it on the view that was not found; a
      // missing join_container_fragment stops the check before login_root is searched.
      id = R.id.join_container_fragment;
      FrameLayout joinContainerFragment = ViewBindings.findChildViewById(rootView, id);
      if (joinContainerFragment == null) {
        break missingId;
      }

      id = R.id.login_root;
      NestedScrollView loginRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRoot == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new JoinContainerBinding((LinearLayout) rootView, joinContainerFragment, loginRoot);
    }
    // Reached only after a break; the full resource name of id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
