/*
 * Binds the list_grocery_aisle_header layout, a LinearLayout root that holds a SilenceableSwitch,
 * an ImageView and a TextView, to typed final fields. Both inflate overloads inflate the layout
 * and hand the result to bind. bind checks the three children in a fixed order: switch, then
 * image, then text. It stops at the first missing child with a NullPointerException that names its
 * resource. The private constructor is reached only through bind, so every binding it returns
 * holds non-null views.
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
import com.velvevex.android.view.SilenceableSwitch;

public final class ListGroceryAisleHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilenceableSwitch aislePreferenceSwitch;

  @NonNull
  public final ImageView headerRedView;

  @NonNull
  public final TextView headerText;

  private ListGroceryAisleHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SilenceableSwitch aislePreferenceSwitch, @NonNull ImageView headerRedView,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.aislePreferenceSwitch = aislePreferenceSwitch;
    this.headerRedView = headerRedView;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListGroceryAisleHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListGroceryAisleHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and, if asked, attaches by hand with addView, so bind
    // always receives the layout's own root; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_grocery_aisle_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListGroceryAisleHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing; if
    // the switch is found but the image is not, the message names header_red_view.
    missingId: {
      id = R.id.aisle_preference_switch;
      SilenceableSwitch aislePreferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (aislePreferenceSwitch == null) {
        break missingId;
      }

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

      // The cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new ListGroceryAisleHeaderBinding((LinearLayout) rootView, aislePreferenceSwitch,
          headerRedView, headerText);
    }
    // Reached only by a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
