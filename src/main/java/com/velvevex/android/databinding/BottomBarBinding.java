/*
 * Binds the bottom navigation view of the bottom bar layout to a typed field. Here inflate adds
 * the layout's views straight into the given parent and then binds that parent. As a result,
 * getRoot returns the parent container rather than a separately inflated view.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velvevex.android.R;

public final class BottomBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BottomNavigationView homeBottomNav;

  private BottomBarBinding(@NonNull View rootView,
      @NonNull BottomNavigationView homeBottomNav) {
    this.rootView = rootView;
    this.homeBottomNav = homeBottomNav;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added directly into it; a null parent
    // fails here with a message naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the parent, so the parent itself becomes the root
    // passed to bind.
    inflater.inflate(R.layout.bottom_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomBarBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.home_bottom_nav;
      BottomNavigationView homeBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNav == null) {
        break missingId;
      }

      return new BottomBarBinding(rootView, homeBottomNav);
    }
    // Turns the numeric id into its full resource name for the error message. For example, a
    // missing navigation view gives a message ending in the home_bottom_nav resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
