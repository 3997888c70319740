/*
 * Binds the screen shown after a password reset request is submitted, exposing its return button
 * over a ScrollView root. inflate inflates the layout detached, optionally adds it to a parent,
 * and passes it to bind. bind requires the button to be present under the root.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ForgotPasswordSubmittedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button forgotPasswordSubmittedReturn;

  private ForgotPasswordSubmittedBinding(@NonNull ScrollView rootView,
      @NonNull Button forgotPasswordSubmittedReturn) {
    this.rootView = rootView;
    this.forgotPasswordSubmittedReturn = forgotPasswordSubmittedReturn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated ScrollView, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.forgot_password_submitted, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordSubmittedBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.forgot_password_submitted_return;
      // The single lookup: if this button is absent, the thrown message names
      // forgot_password_submitted_return.
      Button forgotPasswordSubmittedReturn = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordSubmittedReturn == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root element is a ScrollView.
      return new ForgotPasswordSubmittedBinding((ScrollView) rootView, forgotPasswordSubmittedReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
