/*
 * Binds the discover_tab layout, whose root is a CoordinatorLayout, to fields for a barcode icon,
 * a RecyclerView, a search-bar text and a search container LinearLayout. Inflation runs through
 * the three-argument inflate into bind. bind finds each child by id in a fixed order and stops at
 * the first absent one, throwing an exception that names it. The coordinator field is not looked
 * up: bind takes it from the root itself, so it and getRoot return the same view.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class DiscoverTabBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView barcodeIcon;

  /**
   * Same object as rootView; bind fills it from the root, not from a child search.
   */
  @NonNull
  public final CoordinatorLayout discoverTabCoordinator;

  @NonNull
  public final RecyclerView discoverTabRecycler;

  @NonNull
  public final TextView discoverTabSearchBar;

  @NonNull
  public final LinearLayout discoverTabSearchContainer;

  private DiscoverTabBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView barcodeIcon,
      @NonNull CoordinatorLayout discoverTabCoordinator,
      @NonNull RecyclerView discoverTabRecycler, @NonNull TextView discoverTabSearchBar,
      @NonNull LinearLayout discoverTabSearchContainer) {
    this.rootView = rootView;
    this.barcodeIcon = barcodeIcon;
    this.discoverTabCoordinator = discoverTabCoordinator;
    this.discoverTabRecycler = discoverTabRecycler;
    this.discoverTabSearchBar = discoverTabSearchBar;
    this.discoverTabSearchContainer = discoverTabSearchContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when requested, happens through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.discover_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverTabBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.barcode_icon;
      ImageView barcodeIcon = ViewBindings.findChildViewById(rootView, id);
      if (barcodeIcon == null) {
        break missingId;
      }

      // Filled from the root rather than by a lookup, so it needs no null check; a root that is
      // not a CoordinatorLayout throws ClassCastException here, after barcode_icon has already
      // been found.
      CoordinatorLayout discoverTabCoordinator = (CoordinatorLayout) rootView;

      id = R.id.discover_tab_recycler;
      RecyclerView discoverTabRecycler = ViewBindings.findChildViewById(rootView, id);
      if (discoverTabRecycler == null) {
        break missingId;
      }

      id = R.id.discover_tab_search_bar;
      TextView discoverTabSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (discoverTabSearchBar == null) {
        break missingId;
      }

      id = R.id.discover_tab_search_container;
      LinearLayout discoverTabSearchContainer = ViewBindings.findChildViewById(rootView, id);
      if (discoverTabSearchContainer == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so both constructor
      // arguments refer to the same CoordinatorLayout.
      return new DiscoverTabBinding((CoordinatorLayout) rootView, barcodeIcon,
          discoverTabCoordinator, discoverTabRecycler, discoverTabSearchBar,
          discoverTabSearchContainer);
    }
    // If discover_tab_recycler were absent, id would still hold that value when the block is left,
    // so the message reports that view and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
