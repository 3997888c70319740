/*
 * Binds the fragment_no_list layout, a RelativeLayout holding a TextView and a
 * FloatingActionButton, and exposes both as public fields. inflate creates the tree and delegates
 * to bind, which requires both children and throws if either is absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvevex.android.R;

public final class FragmentNoListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bummerLists;

  @NonNull
  public final FloatingActionButton newList;

  private FragmentNoListBinding(@NonNull RelativeLayout rootView, @NonNull TextView bummerLists,
      @NonNull FloatingActionButton newList) {
    this.rootView = rootView;
    this.bummerLists = bummerLists;
    this.newList = newList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_no_list, parent, false);
    // Needs a non-null parent when attachToParent is true. The inflater call above did not attach,
    // so this is the only place the root is added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoListBinding bind(@NonNull View rootView) {
    int id;
    // The views are checked in the order bummer_lists, then new_list. If both are missing, only
    // bummer_lists is reported, because the first failed lookup breaks out.
    missingId: {
      id = R.id.bummer_lists;
      TextView bummerLists = ViewBindings.findChildViewById(rootView, id);
      if (bummerLists == null) {
        break missingId;
      }

      id = R.id.new_list;
      FloatingActionButton newList = ViewBindings.findChildViewById(rootView, id);
      if (newList == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentNoListBinding((RelativeLayout) rootView, bummerLists, newList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
