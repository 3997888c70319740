/*
 * Wraps the discover_store_info_header layout in a typed holder for its root ConstraintLayout and
 * four child views: a greeting text, an icon, a sign-in button and a store-info text. Both inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id and builds the
 * holder only when all four are found; otherwise it throws before any instance exists. Callers
 * that already hold an inflated tree can call bind directly, and every field is final, so an
 * instance stays tied to the views it was bound to.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class DiscoverStoreInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discoverStoreInfoHeaderGreeting;

  @NonNull
  public final ImageView discoverStoreInfoHeaderIcon;

  @NonNull
  public final Button discoverStoreInfoHeaderSignIn;

  @NonNull
  public final TextView discoverStoreInfoHeaderStoreInfo;

  private DiscoverStoreInfoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView discoverStoreInfoHeaderGreeting,
      @NonNull ImageView discoverStoreInfoHeaderIcon,
      @NonNull Button discoverStoreInfoHeaderSignIn,
      @NonNull TextView discoverStoreInfoHeaderStoreInfo) {
    this.rootView = rootView;
    this.discoverStoreInfoHeaderGreeting = discoverStoreInfoHeaderGreeting;
    this.discoverStoreInfoHeaderIcon = discoverStoreInfoHeaderIcon;
    this.discoverStoreInfoHeaderSignIn = discoverStoreInfoHeaderSignIn;
    this.discoverStoreInfoHeaderStoreInfo = discoverStoreInfoHeaderStoreInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverStoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverStoreInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false still lets a non-null parent supply layout params for the root,
    // and the returned view is the inflated root rather than the parent. Attaching is done
    // separately below, and attachToParent true needs a non-null parent or addView is called on
    // null.
    View root = inflater.inflate(R.layout.discover_store_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverStoreInfoHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.discover_store_info_header_greeting;
      TextView discoverStoreInfoHeaderGreeting = ViewBindings.findChildViewById(rootView, id);
      if (discoverStoreInfoHeaderGreeting == null) {
        break missingId;
      }

      id = R.id.discover_store_info_header_icon;
      ImageView discoverStoreInfoHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (discoverStoreInfoHeaderIcon == null) {
        break missingId;
      }

      id = R.id.discover_store_info_header_sign_in;
      Button discoverStoreInfoHeaderSignIn = ViewBindings.findChildViewById(rootView, id);
      if (discoverStoreInfoHeaderSignIn == null) {
        break missingId;
      }

      id = R.id.discover_store_info_header_store_info;
      TextView discoverStoreInfoHeaderStoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (discoverStoreInfoHeaderStoreInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; binding any other view type
      // throws ClassCastException here, after all four lookups have succeeded.
      return new DiscoverStoreInfoHeaderBinding((ConstraintLayout) rootView,
          discoverStoreInfoHeaderGreeting, discoverStoreInfoHeaderIcon,
          discoverStoreInfoHeaderSignIn, discoverStoreInfoHeaderStoreInfo);
    }
    // getResourceName turns the numeric id into its full resource name, so if the icon were the
    // first view not found the message would end in
    // com.velvevex.android:id/discover_store_info_header_icon rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
