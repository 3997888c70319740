/*
 * Binds the settings_container layout: a LinearLayout root with a toolbar, a title and an inner
 * settingsContainer LinearLayout. bind resolves all three by ID before it builds the binding. If
 * one is missing, it throws a NullPointerException with the resource name of the first missing ID.
 * Both inflate overloads end in bind.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class SettingsContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar accountToolbar;

  /**
   * A child found by its own ID, separate from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout settingsContainer;

  @NonNull
  public final TextView settingsTitle;

  private SettingsContainerBinding(@NonNull LinearLayout rootView,
      @NonNull Toolbar accountToolbar, @NonNull LinearLayout settingsContainer,
      @NonNull TextView settingsTitle) {
    this.rootView = rootView;
    this.accountToolbar = accountToolbar;
    this.settingsContainer = settingsContainer;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, while attaching waits on attachToParent, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.settings_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsContainerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The order is toolbar, container, title. A break skips the return with id holding the lookup
    // that failed, for example R.id.settings_title when only the title is absent.
    missingId: {
      id = R.id.account_toolbar;
      Toolbar accountToolbar = ViewBindings.findChildViewById(rootView, id);
      if (accountToolbar == null) {
        break missingId;
      }

      id = R.id.settings_container;
      LinearLayout settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settings_title;
      TextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SettingsContainerBinding((LinearLayout) rootView, accountToolbar,
          settingsContainer, settingsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
