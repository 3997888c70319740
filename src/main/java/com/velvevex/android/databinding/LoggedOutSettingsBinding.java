/*
 * Binds the logged_out_settings layout to typed fields: inflate builds the views from the layout,
 * then bind finds four buttons by id under the root and wraps them together with the root
 * LinearLayout. Callers either inflate fresh or pass an already inflated view to bind. Either way,
 * a missing button fails at once with a named id rather than later on use.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class LoggedOutSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button accountAboutUs;

  @NonNull
  public final Button loggedOutSettingsMoreInformation;

  @NonNull
  public final Button loggedOutSettingsSignIn;

  @NonNull
  public final Button loggedOutSettingsSupport;

  /**
   * Private, so bind is the only way to build an instance, and it passes only buttons it found.
   */
  private LoggedOutSettingsBinding(@NonNull LinearLayout rootView, @NonNull Button accountAboutUs,
      @NonNull Button loggedOutSettingsMoreInformation, @NonNull Button loggedOutSettingsSignIn,
      @NonNull Button loggedOutSettingsSupport) {
    this.rootView = rootView;
    this.accountAboutUs = accountAboutUs;
    this.loggedOutSettingsMoreInformation = loggedOutSettingsMoreInformation;
    this.loggedOutSettingsSignIn = loggedOutSettingsSignIn;
    this.loggedOutSettingsSupport = loggedOutSettingsSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoggedOutSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoggedOutSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, so the inflater returns the layout root rather than
    // parent; attaching is done by addView instead. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.logged_out_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggedOutSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id, skipping the
    // constructor.
    missingId: {
      id = R.id.account_about_us;
      Button accountAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (accountAboutUs == null) {
        break missingId;
      }

      id = R.id.logged_out_settings_more_information;
      Button loggedOutSettingsMoreInformation = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutSettingsMoreInformation == null) {
        break missingId;
      }

      id = R.id.logged_out_settings_sign_in;
      Button loggedOutSettingsSignIn = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutSettingsSignIn == null) {
        break missingId;
      }

      id = R.id.logged_out_settings_support;
      Button loggedOutSettingsSupport = ViewBindings.findChildViewById(rootView, id);
      if (loggedOutSettingsSupport == null) {
        break missingId;
      }

      // Casting requires the root view to be a LinearLayout, or a ClassCastException is thrown.
      return new LoggedOutSettingsBinding((LinearLayout) rootView, accountAboutUs,
          loggedOutSettingsMoreInformation, loggedOutSettingsSignIn, loggedOutSettingsSupport);
    }
    // getResourceName gives the full resource name, so the message names the missing view, such as
    // logged_out_settings_sign_in.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
