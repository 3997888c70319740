/*
 * Binds the notification preferences block: a LinearLayout root with two SilenceableSwitch
 * children for location and push preferences. The inflate overloads inflate the layout and pass
 * its root to bind. bind finds both switches by ID and returns a binding holding them, or throws
 * naming the first one that is missing.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableSwitch;

public final class NotificationPreferencesBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilenceableSwitch locationNotificationsPreferenceSwitch;

  @NonNull
  public final SilenceableSwitch pushNotificationsPreferenceSwitch;

  private NotificationPreferencesBlockBinding(@NonNull LinearLayout rootView,
      @NonNull SilenceableSwitch locationNotificationsPreferenceSwitch,
      @NonNull SilenceableSwitch pushNotificationsPreferenceSwitch) {
    this.rootView = rootView;
    this.locationNotificationsPreferenceSwitch = locationNotificationsPreferenceSwitch;
    this.pushNotificationsPreferenceSwitch = pushNotificationsPreferenceSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller gets a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationPreferencesBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false, since the attach path calls
    // addView on it.
    View root = inflater.inflate(R.layout.notification_preferences_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationPreferencesBlockBinding bind(@NonNull View rootView) {
    int id;
    // The location switch is checked first, so when both are missing the error names the location
    // switch's ID.
    missingId: {
      id = R.id.location_notifications_preference_switch;
      SilenceableSwitch locationNotificationsPreferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationNotificationsPreferenceSwitch == null) {
        break missingId;
      }

      id = R.id.push_notifications_preference_switch;
      SilenceableSwitch pushNotificationsPreferenceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationsPreferenceSwitch == null) {
        break missingId;
      }

      // Requires a LinearLayout root. Any other root type throws ClassCastException, after both
      // switches have been found.
      return new NotificationPreferencesBlockBinding((LinearLayout) rootView,
          locationNotificationsPreferenceSwitch, pushNotificationsPreferenceSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
