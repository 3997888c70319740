/*
 * Binds the home layout, a ConstraintLayout root holding a floating action button, a bottom
 * navigation bar, a content frame and a loading-status view, to typed fields. Both inflate
 * overloads build the tree and pass its root to bind. bind looks up the four children by ID, then
 * either returns a binding holding all of them or throws naming the first one not found.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class HomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final BottomNavigationView homeBottomNav;

  @NonNull
  public final FrameLayout homeContent;

  @NonNull
  public final LoadingStatusView loadingStatus;

  private HomeBinding(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton fab,
      @NonNull BottomNavigationView homeBottomNav, @NonNull FrameLayout homeContent,
      @NonNull LoadingStatusView loadingStatus) {
    this.rootView = rootView;
    this.fab = fab;
    this.homeBottomNav = homeBottomNav;
    this.homeContent = homeContent;
    this.loadingStatus = loadingStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here, and addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching, so a break leaves id on the first missing view.
    // For example, if fab is found but home_bottom_nav is not, id is R.id.home_bottom_nav and the
    // later lookups are skipped.
    missingId: {
      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.home_bottom_nav;
      BottomNavigationView homeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNav == null) {
        break missingId;
      }

      id = R.id.home_content;
      FrameLayout homeContent = ViewBindings.findChildViewById(rootView, id);
      if (homeContent == null) {
        break missingId;
      }

      id = R.id.loading_status;
      LoadingStatusView loadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (loadingStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HomeBinding((ConstraintLayout) rootView, fab, homeBottomNav, homeContent,
          loadingStatus);
    }
    // getResourceName turns the ID left in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
