/*
 * Typed binding for the list-detail layout, holding the CoordinatorLayout root and thirteen named
 * views. They are a RecyclerView, the entry text field with its container and icon button, the app
 * bar and collapsing toolbar parts, the store icon and name, a ScrollView, and two text labels.
 * bind looks up twelve of them by id in a fixed order and stops at the first one it cannot find,
 * so a binding exists only when all of them are present. listDetailRoot is the root itself rather
 * than a looked-up child.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.velvevex.android.R;

public final class ActivityListDetailBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView activityListDetailRecycler;

  @NonNull
  public final EditText itemEntry;

  @NonNull
  public final LinearLayout itemEntryContainer;

  @NonNull
  public final ImageButton itemEntryIcon;

  @NonNull
  public final AppBarLayout listDetailAppbarLayout;

  /**
   * Holds the same object as rootView; bind assigns the root rather than searching for it.
   */
  @NonNull
  public final CoordinatorLayout listDetailRoot;

  @NonNull
  public final Toolbar listDetailToolbar;

  @NonNull
  public final CollapsingToolbarLayout listDetailToolbarLayout;

  @NonNull
  public final ImageView listStoreIcon;

  @NonNull
  public final LinearLayout listStoreName;

  @NonNull
  public final ScrollView loginRoot;

  @NonNull
  public final TextView storeLocation;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private, so instances come only from bind, which passes non-null arguments only.
   */
  private ActivityListDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView activityListDetailRecycler, @NonNull EditText itemEntry,
      @NonNull LinearLayout itemEntryContainer, @NonNull ImageButton itemEntryIcon,
      @NonNull AppBarLayout listDetailAppbarLayout, @NonNull CoordinatorLayout listDetailRoot,
      @NonNull Toolbar listDetailToolbar,
      @NonNull CollapsingToolbarLayout listDetailToolbarLayout, @NonNull ImageView listStoreIcon,
      @NonNull LinearLayout listStoreName, @NonNull ScrollView loginRoot,
      @NonNull TextView storeLocation, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.activityListDetailRecycler = activityListDetailRecycler;
    this.itemEntry = itemEntry;
    this.itemEntryContainer = itemEntryContainer;
    this.itemEntryIcon = itemEntryIcon;
    this.listDetailAppbarLayout = listDetailAppbarLayout;
    this.listDetailRoot = listDetailRoot;
    this.listDetailToolbar = listDetailToolbar;
    this.listDetailToolbarLayout = listDetailToolbarLayout;
    this.listStoreIcon = listStoreIcon;
    this.listStoreName = listStoreName;
    this.loginRoot = loginRoot;
    this.storeLocation = storeLocation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListDetailBinding bind(@NonNull View rootView) {
    int id;
    // Children are looked up one after another; a null result at any step breaks out with id
    // naming that child.
    missingId: {
      id = R.id.activity_list_detail_recycler;
      RecyclerView activityListDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (activityListDetailRecycler == null) {
        break missingId;
      }

      id = R.id.item_entry;
      EditText itemEntry = ViewBindings.findChildViewById(rootView, id);
      if (itemEntry == null) {
        break missingId;
      }

      id = R.id.item_entry_container;
      LinearLayout itemEntryContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemEntryContainer == null) {
        break missingId;
      }

      id = R.id.item_entry_icon;
      ImageButton itemEntryIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemEntryIcon == null) {
        break missingId;
      }

      id = R.id.list_detail_appbar_layout;
      AppBarLayout listDetailAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDetailAppbarLayout == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only below the root; the root
      // is used directly, and this cast fails if it is not a CoordinatorLayout.
      CoordinatorLayout listDetailRoot = (CoordinatorLayout) rootView;

      id = R.id.list_detail_toolbar;
      Toolbar listDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (listDetailToolbar == null) {
        break missingId;
      }

      id = R.id.list_detail_toolbar_layout;
      CollapsingToolbarLayout listDetailToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (listDetailToolbarLayout == null) {
        break missingId;
      }

      id = R.id.list_store_icon;
      ImageView listStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (listStoreIcon == null) {
        break missingId;
      }

      id = R.id.list_store_name;
      LinearLayout listStoreName = ViewBindings.findChildViewById(rootView, id);
      if (listStoreName == null) {
        break missingId;
      }

      id = R.id.login_root;
      // Lookup order only affects the error message: if this view and a later one are both
      // missing, the message reports this one.
      ScrollView loginRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.store_location;
      TextView storeLocation = ViewBindings.findChildViewById(rootView, id);
      if (storeLocation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so rootView and listDetailRoot refer to the
      // same view.
      return new ActivityListDetailBinding((CoordinatorLayout) rootView, activityListDetailRecycler,
          itemEntry, itemEntryContainer, itemEntryIcon, listDetailAppbarLayout, listDetailRoot,
          listDetailToolbar, listDetailToolbarLayout, listStoreIcon, listStoreName, loginRoot,
          storeLocation, toolbarTitle);
    }
    // Only the first missing id is reported, because later lookups were never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
