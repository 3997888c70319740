/*
 * Holds typed references to the views of the change_password layout under a FrameLayout root.
 * These are three TextInputLayout inputs, one ProgressBar and five TextViews. inflate builds the
 * layout and hands its root to bind. bind looks up each child view by id and throws with the
 * resource name of the first one that is absent, so a returned binding never has a null field.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.velvevex.android.R;

public final class ChangePasswordBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view that bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputLayout changePasswordConfirmInput;

  @NonNull
  public final ProgressBar changePasswordLoadingIndicator;

  @NonNull
  public final TextInputLayout changePasswordNewInput;

  @NonNull
  public final TextInputLayout changePasswordOldInput;

  @NonNull
  public final TextView confirmPasswordMatch;

  @NonNull
  public final TextView passwordErrorLowChar;

  @NonNull
  public final TextView passwordErrorMinChar;

  @NonNull
  public final TextView passwordErrorSpecNumChar;

  @NonNull
  public final TextView passwordErrorUppChar;

  private ChangePasswordBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputLayout changePasswordConfirmInput,
      @NonNull ProgressBar changePasswordLoadingIndicator,
      @NonNull TextInputLayout changePasswordNewInput,
      @NonNull TextInputLayout changePasswordOldInput, @NonNull TextView confirmPasswordMatch,
      @NonNull TextView passwordErrorLowChar, @NonNull TextView passwordErrorMinChar,
      @NonNull TextView passwordErrorSpecNumChar, @NonNull TextView passwordErrorUppChar) {
    this.rootView = rootView;
    this.changePasswordConfirmInput = changePasswordConfirmInput;
    this.changePasswordLoadingIndicator = changePasswordLoadingIndicator;
    this.changePasswordNewInput = changePasswordNewInput;
    this.changePasswordOldInput = changePasswordOldInput;
    this.confirmPasswordMatch = confirmPasswordMatch;
    this.passwordErrorLowChar = passwordErrorLowChar;
    this.passwordErrorMinChar = passwordErrorMinChar;
    this.passwordErrorSpecNumChar = passwordErrorSpecNumChar;
    this.passwordErrorUppChar = passwordErrorUppChar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach, so the parent is used only to build layout params
    // and attaching is done by hand below. When attachToParent is true, parent must not be null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so they apply the same required-view checks.
    return bind(root);
  }

  @NonNull
  public static ChangePasswordBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the id of the view that was not found.
    int id;
    // Each lookup breaks out of this labelled block on null. That skips the rest of the lookups
    // and the return, and falls through to the throw, so checking stops at the first absent view.
    missingId: {
      id = R.id.change_password_confirm_input;
      TextInputLayout changePasswordConfirmInput = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordConfirmInput == null) {
        break missingId;
      }

      id = R.id.change_password_loading_indicator;
      ProgressBar changePasswordLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.change_password_new_input;
      TextInputLayout changePasswordNewInput = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordNewInput == null) {
        break missingId;
      }

      id = R.id.change_password_old_input;
      TextInputLayout changePasswordOldInput = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordOldInput == null) {
        break missingId;
      }

      id = R.id.confirm_password_match;
      TextView confirmPasswordMatch = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordMatch == null) {
        break missingId;
      }

      id = R.id.password_error_low_char;
      TextView passwordErrorLowChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorLowChar == null) {
        break missingId;
      }

      id = R.id.password_error_min_char;
      TextView passwordErrorMinChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMinChar == null) {
        break missingId;
      }

      id = R.id.password_error_spec_num_char;
      TextView passwordErrorSpecNumChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorSpecNumChar == null) {
        break missingId;
      }

      id = R.id.password_error_upp_char;
      TextView passwordErrorUppChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorUppChar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root type throws
      // ClassCastException here.
      return new ChangePasswordBinding((FrameLayout) rootView, changePasswordConfirmInput,
          changePasswordLoadingIndicator, changePasswordNewInput, changePasswordOldInput,
          confirmPasswordMatch, passwordErrorLowChar, passwordErrorMinChar,
          passwordErrorSpecNumChar, passwordErrorUppChar);
    }
    // getResourceName returns the full name in package:type/entry form. For example, the name ends
    // in id/password_error_min_char when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
