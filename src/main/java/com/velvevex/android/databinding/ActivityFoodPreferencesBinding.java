/*
 * Wraps the food-preferences layout, a FrameLayout root holding one ComposeView, in a typed
 * binding. inflate creates the views and bind fetches the ComposeView by id, throwing a
 * NullPointerException that names the id when it is missing.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ActivityFoodPreferencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView foodPreferencesComposeScreen;

  private ActivityFoodPreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView foodPreferencesComposeScreen) {
    this.rootView = rootView;
    this.foodPreferencesComposeScreen = foodPreferencesComposeScreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself; a true attachToParent
    // then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_preferences_compose_screen;
      ComposeView foodPreferencesComposeScreen = ViewBindings.findChildViewById(rootView, id);
      if (foodPreferencesComposeScreen == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so the layout root must be that type.
      return new ActivityFoodPreferencesBinding((FrameLayout) rootView, foodPreferencesComposeScreen);
    }
    // getResourceName turns the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
