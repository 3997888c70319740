/*
 * Binds the item_food_preference layout, giving typed access to an icon, a Switch and a label held
 * in a LinearLayout root. The inflate overloads produce the view tree and delegate to bind, which
 * checks for each required child in turn. Any absent child ends binding with an exception that
 * names the missing ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ItemFoodPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView preferenceIcon;

  @NonNull
  public final Switch preferenceSwitch;

  @NonNull
  public final TextView preferenceText;

  private ItemFoodPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView preferenceIcon, @NonNull Switch preferenceSwitch,
      @NonNull TextView preferenceText) {
    this.rootView = rootView;
    this.preferenceIcon = preferenceIcon;
    this.preferenceSwitch = preferenceSwitch;
    this.preferenceText = preferenceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, with parent used only for its layout params. It is added to
    // parent only when attachToParent is true, so a null parent with true throws.
    View root = inflater.inflate(R.layout.item_food_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // The order is icon, then switch, then text. If several views are missing, only the first one
    // in this order is reported.
    missingId: {
      id = R.id.preference_icon;
      ImageView preferenceIcon = ViewBindings.findChildViewById(rootView, id);
      if (preferenceIcon == null) {
        break missingId;
      }

      id = R.id.preference_switch;
      // findChildViewById is generic, so assigning its result here casts it to Switch. A view with
      // this ID but of another type throws ClassCastException instead of reaching the missing-ID
      // path.
      Switch preferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (preferenceSwitch == null) {
        break missingId;
      }

      id = R.id.preference_text;
      TextView preferenceText = ViewBindings.findChildViewById(rootView, id);
      if (preferenceText == null) {
        break missingId;
      }

      // All three children are non-null at this point, which keeps the @NonNull promise on every
      // public field.
      return new ItemFoodPreferenceBinding((LinearLayout) rootView, preferenceIcon,
          preferenceSwitch, preferenceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
