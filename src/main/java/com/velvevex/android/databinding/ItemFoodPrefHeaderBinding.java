/*
 * Gives typed access to the item_food_pref_header layout: a header TextView and a divider View
 * under a LinearLayout root. The inflate overloads create the tree and pass it to bind, which
 * looks up both children and fails at once if either is absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ItemFoodPrefHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodPreferenceHeader;

  /**
   * The divider is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View preferenceDivider;

  private ItemFoodPrefHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView foodPreferenceHeader, @NonNull View preferenceDivider) {
    this.rootView = rootView;
    this.foodPreferenceHeader = foodPreferenceHeader;
    this.preferenceDivider = preferenceDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPrefHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPrefHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately
    // below, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_food_pref_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPrefHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header first, then divider. Whichever is missing first leaves its ID in id when
    // the block exits, and that name goes into the exception message.
    missingId: {
      id = R.id.food_preference_header;
      TextView foodPreferenceHeader = ViewBindings.findChildViewById(rootView, id);
      if (foodPreferenceHeader == null) {
        break missingId;
      }

      id = R.id.preference_divider;
      View preferenceDivider = ViewBindings.findChildViewById(rootView, id);
      if (preferenceDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found, so a root of the
      // wrong type surfaces as ClassCastException rather than as a missing-ID error.
      return new ItemFoodPrefHeaderBinding((LinearLayout) rootView, foodPreferenceHeader,
          preferenceDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
