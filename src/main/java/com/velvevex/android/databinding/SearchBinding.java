/*
 * Binds the search layout. Its LinearLayout root carries an app bar, tabs, a text input with a
 * clear button, a LoadingStatusView and a RecyclerView. bind looks up eight children by ID in a
 * fixed order and fails with a NullPointerException that names the first absent one. searchRoot is
 * not looked up; it is the root itself. Both inflate overloads funnel through bind, so every field
 * of a returned binding is non-null.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class SearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout searchAppBar;

  @NonNull
  public final ImageButton searchBackIcon;

  @NonNull
  public final LinearLayout searchContainer;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageButton searchInputClear;

  @NonNull
  public final LoadingStatusView searchLoadingStatus;

  @NonNull
  public final RecyclerView searchRecycler;

  /**
   * Same object as rootView, which getRoot also returns, so it is not a separate child.
   */
  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final TabLayout searchTabs;

  private SearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout searchAppBar,
      @NonNull ImageButton searchBackIcon, @NonNull LinearLayout searchContainer,
      @NonNull EditText searchInput, @NonNull ImageButton searchInputClear,
      @NonNull LoadingStatusView searchLoadingStatus, @NonNull RecyclerView searchRecycler,
      @NonNull LinearLayout searchRoot, @NonNull TabLayout searchTabs) {
    this.rootView = rootView;
    this.searchAppBar = searchAppBar;
    this.searchBackIcon = searchBackIcon;
    this.searchContainer = searchContainer;
    this.searchInput = searchInput;
    this.searchInputClear = searchInputClear;
    this.searchLoadingStatus = searchLoadingStatus;
    this.searchRecycler = searchRecycler;
    this.searchRoot = searchRoot;
    this.searchTabs = searchTabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent supplies layout params without attaching. The attach step follows only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each break jumps past the return to the throw, with id naming the lookup that failed. For
    // example, a layout lacking search_input_clear passes search_input and then reports
    // search_input_clear.
    missingId: {
      id = R.id.search_app_bar;
      AppBarLayout searchAppBar = ViewBindings.findChildViewById(rootView, id);
      if (searchAppBar == null) {
        break missingId;
      }

      id = R.id.search_back_icon;
      ImageButton searchBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchBackIcon == null) {
        break missingId;
      }

      id = R.id.search_container;
      LinearLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.search_input;
      EditText searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.search_input_clear;
      ImageButton searchInputClear = ViewBindings.findChildViewById(rootView, id);
      if (searchInputClear == null) {
        break missingId;
      }

      id = R.id.search_loading_status;
      LoadingStatusView searchLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (searchLoadingStatus == null) {
        break missingId;
      }

      id = R.id.search_recycler;
      RecyclerView searchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycler == null) {
        break missingId;
      }

      // The root itself is taken as searchRoot with no lookup, so it can never be missing. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout searchRoot = (LinearLayout) rootView;

      // Checked after the recycler, so a layout missing both the recycler and the tabs reports
      // only the recycler.
      id = R.id.search_tabs;
      TabLayout searchTabs = ViewBindings.findChildViewById(rootView, id);
      if (searchTabs == null) {
        break missingId;
      }

      // rootView is cast again here; it is the same object already assigned to searchRoot.
      return new SearchBinding((LinearLayout) rootView, searchAppBar, searchBackIcon,
          searchContainer, searchInput, searchInputClear, searchLoadingStatus, searchRecycler,
          searchRoot, searchTabs);
    }
    // Resource name of the failed ID, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
