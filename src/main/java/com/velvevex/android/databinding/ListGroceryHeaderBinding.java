/*
 * Gives typed access to the list_grocery_header layout: a LinearLayout root with an ImageView and
 * a TextView child. The inflate methods inflate the layout and pass the result to bind. bind finds
 * both children by id, in that order, and throws a NullPointerException naming the first id that
 * is absent. Once built, a binding's fields never change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ListGroceryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerRedView;

  @NonNull
  public final TextView headerText;

  private ListGroceryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerRedView, @NonNull TextView headerText) {
    this.rootView = rootView;
    this.headerRedView = headerRedView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroceryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroceryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is done below with addView so the
    // value passed to bind is the inflated root, and a null parent with attachToParent true fails
    // in addView.
    View root = inflater.inflate(R.layout.list_grocery_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroceryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block leaves id set to the view that was not found, which the
    // lines after the block turn into an error message.
    missingId: {
      id = R.id.header_red_view;
      ImageView headerRedView = ViewBindings.findChildViewById(rootView, id);
      if (headerRedView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a LinearLayout.
      return new ListGroceryHeaderBinding((LinearLayout) rootView, headerRedView, headerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
