/*
 * Holds typed references into the login layout, whose LinearLayout root contains a ScrollView,
 * four buttons and a progress loader. Either inflate overload leads to bind, which looks up all
 * six children by ID once and fails with the name of the first one missing. getRoot returns the
 * bound root.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button joinMylidl;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final Button loginForgotPasswordButton;

  @NonNull
  public final ScrollView loginRoot;

  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final Button signIn;

  private LoginBinding(@NonNull LinearLayout rootView, @NonNull Button joinMylidl,
      @NonNull Button loginButton, @NonNull Button loginForgotPasswordButton,
      @NonNull ScrollView loginRoot, @NonNull ProgressBar progressLoader, @NonNull Button signIn) {
    this.rootView = rootView;
    this.joinMylidl = joinMylidl;
    this.loginButton = loginButton;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginRoot = loginRoot;
    this.progressLoader = progressLoader;
    this.signIn = signIn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller receives a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent here only supplies layout params for the inflated root. Setting attachToParent to
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    int id;
    // The ID is assigned before each lookup so that breaking out leaves it pointing at the failing
    // view. The six checks run top to bottom and stop at the first null.
    missingId: {
      id = R.id.join_mylidl;
      Button joinMylidl = ViewBindings.findChildViewById(rootView, id);
      if (joinMylidl == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_forgot_password_button;
      Button loginForgotPasswordButton = ViewBindings.findChildViewById(rootView, id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.login_root;
      ScrollView loginRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginRoot == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      id = R.id.signIn;
      Button signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. A root of any other type raises
      // ClassCastException here, after all lookups have passed.
      return new LoginBinding((LinearLayout) rootView, joinMylidl, loginButton,
          loginForgotPasswordButton, loginRoot, progressLoader, signIn);
    }
    // Resolves the failing ID to a resource name such as "com.velvevex.android:id/login_button",
    // so the error says which view is absent instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
