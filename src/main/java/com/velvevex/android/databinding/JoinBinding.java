/*
 * Binds the join layout, a NestedScrollView root, to thirteen typed fields. The children include a
 * credentials container, a next button, two image buttons each with a RelativeLayout, an "or"
 * label, a disclaimer text and privacy-policy and terms-of-service buttons. Both inflate overloads
 * build the tree and call bind, which searches each child by ID in a fixed order. bind stops at
 * the first missing child and throws with its resource name. joinEmailPasswordRoot is the root
 * itself rather than a child.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class JoinBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it.
   */
  @NonNull
  public final View buttonSpaceView;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final ImageButton googleButton;

  @NonNull
  public final RelativeLayout googleLayout;

  @NonNull
  public final Button joinContainerNextButton;

  @NonNull
  public final LinearLayout joinCredentialsContainer;

  /**
   * Same object as rootView and the value of getRoot, not a separate child.
   */
  @NonNull
  public final NestedScrollView joinEmailPasswordRoot;

  @NonNull
  public final LinearLayout joinLinearLayout;

  @NonNull
  public final TextView orText;

  @NonNull
  public final Button privacyPolicy;

  @NonNull
  public final TextView recaptchaDisclaimerText;

  @NonNull
  public final Button termsOfService;

  private JoinBinding(@NonNull NestedScrollView rootView, @NonNull View buttonSpaceView,
      @NonNull ImageButton facebookButton, @NonNull RelativeLayout facebookLayout,
      @NonNull ImageButton googleButton, @NonNull RelativeLayout googleLayout,
      @NonNull Button joinContainerNextButton, @NonNull LinearLayout joinCredentialsContainer,
      @NonNull NestedScrollView joinEmailPasswordRoot, @NonNull LinearLayout joinLinearLayout,
      @NonNull TextView orText, @NonNull Button privacyPolicy,
      @NonNull TextView recaptchaDisclaimerText, @NonNull Button termsOfService) {
    this.rootView = rootView;
    this.buttonSpaceView = buttonSpaceView;
    this.facebookButton = facebookButton;
    this.facebookLayout = facebookLayout;
    this.googleButton = googleButton;
    this.googleLayout = googleLayout;
    this.joinContainerNextButton = joinContainerNextButton;
    this.joinCredentialsContainer = joinCredentialsContainer;
    this.joinEmailPasswordRoot = joinEmailPasswordRoot;
    this.joinLinearLayout = joinLinearLayout;
    this.orText = orText;
    this.privacyPolicy = privacyPolicy;
    this.recaptchaDisclaimerText = recaptchaDisclaimerText;
    this.termsOfService = termsOfService;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout parameters only; attachment waits for the explicit addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JoinBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, each writing its ID to id first, so the exception names the
    // earliest missing view. For example, with button_space_view present and facebook_button
    // absent, id ends as R.id.facebook_button and the ten later lookups are skipped.
    missingId: {
      id = R.id.button_space_view;
      View buttonSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpaceView == null) {
        break missingId;
      }

      id = R.id.facebook_button;
      ImageButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      RelativeLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.google_button;
      ImageButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.google_layout;
      RelativeLayout googleLayout = ViewBindings.findChildViewById(rootView, id);
      if (googleLayout == null) {
        break missingId;
      }

      id = R.id.join_container_next_button;
      Button joinContainerNextButton = ViewBindings.findChildViewById(rootView, id);
      if (joinContainerNextButton == null) {
        break missingId;
      }

      id = R.id.join_credentials_container;
      LinearLayout joinCredentialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCredentialsContainer == null) {
        break missingId;
      }

      // Taken by casting the root, with no ID lookup and no change to id. A root that is not a
      // NestedScrollView throws ClassCastException here, partway through the lookups, rather than
      // the missing-view error.
      NestedScrollView joinEmailPasswordRoot = (NestedScrollView) rootView;

      id = R.id.join_linear_layout;
      LinearLayout joinLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (joinLinearLayout == null) {
        break missingId;
      }

      id = R.id.or_text;
      TextView orText = ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      id = R.id.recaptcha_disclaimer_text;
      TextView recaptchaDisclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (recaptchaDisclaimerText == null) {
        break missingId;
      }

      id = R.id.terms_of_service;
      Button termsOfService = ViewBindings.findChildViewById(rootView, id);
      if (termsOfService == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list. Several arguments share a
      // type, such as the two ImageButtons and the three Buttons, so swapping them would still
      // compile.
      return new JoinBinding((NestedScrollView) rootView, buttonSpaceView, facebookButton,
          facebookLayout, googleButton, googleLayout, joinContainerNextButton,
          joinCredentialsContainer, joinEmailPasswordRoot, joinLinearLayout, orText, privacyPolicy,
          recaptchaDisclaimerText, termsOfService);
    }
    // getResourceName gives the full name of the ID left in id, so the message identifies which
    // required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
