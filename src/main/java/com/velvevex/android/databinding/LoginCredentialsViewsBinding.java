/*
 * Binds a layout whose views are inflated straight into a caller-supplied parent rather than under
 * a root of their own. It keeps typed references to the email and password inputs, three
 * ImageButton and RelativeLayout pairs, one TextView and a LinearLayout container. The only
 * inflate overload requires a parent, inflates into it, then calls bind on that parent, so the
 * parent becomes the binding's root. bind can also be called on any view that already contains
 * these children.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.InputIconTextView;

public final class LoginCredentialsViewsBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were inflated into, not
   * a type fixed by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton appleButton;

  @NonNull
  public final RelativeLayout appleLayout;

  @NonNull
  public final TextView appleText;

  @NonNull
  public final InputIconTextView emailInput;

  @NonNull
  public final ImageButton facebookButton;

  @NonNull
  public final RelativeLayout facebookLayout;

  @NonNull
  public final ImageButton googleButton;

  @NonNull
  public final RelativeLayout googleLayout;

  @NonNull
  public final LinearLayout joinCredentialsContainer;

  @NonNull
  public final InputIconTextView passwordInput;

  private LoginCredentialsViewsBinding(@NonNull View rootView, @NonNull ImageButton appleButton,
      @NonNull RelativeLayout appleLayout, @NonNull TextView appleText,
      @NonNull InputIconTextView emailInput, @NonNull ImageButton facebookButton,
      @NonNull RelativeLayout facebookLayout, @NonNull ImageButton googleButton,
      @NonNull RelativeLayout googleLayout, @NonNull LinearLayout joinCredentialsContainer,
      @NonNull InputIconTextView passwordInput) {
    this.rootView = rootView;
    this.appleButton = appleButton;
    this.appleLayout = appleLayout;
    this.appleText = appleText;
    this.emailInput = emailInput;
    this.facebookButton = facebookButton;
    this.facebookLayout = facebookLayout;
    this.googleButton = googleButton;
    this.googleLayout = googleLayout;
    this.joinCredentialsContainer = joinCredentialsContainer;
    this.passwordInput = passwordInput;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCredentialsViewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly despite the annotation. Without a parent there is nowhere to place the
    // views, so a null parent fails here with the message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so after this call the
    // children sit under parent and bind searches for them there.
    inflater.inflate(R.layout.login_credentials_views, parent);
    return bind(parent);
  }

  @NonNull
  public static LoginCredentialsViewsBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order, and id always holds the ID being searched. A break leaves it
    // naming the first child that could not be found, and no binding is built unless all ten
    // exist.
    missingId: {
      id = R.id.apple_button;
      ImageButton appleButton = ViewBindings.findChildViewById(rootView, id);
      if (appleButton == null) {
        break missingId;
      }

      id = R.id.apple_layout;
      RelativeLayout appleLayout = ViewBindings.findChildViewById(rootView, id);
      if (appleLayout == null) {
        break missingId;
      }

      id = R.id.apple_text;
      TextView appleText = ViewBindings.findChildViewById(rootView, id);
      if (appleText == null) {
        break missingId;
      }

      id = R.id.email_input;
      InputIconTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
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

      id = R.id.join_credentials_container;
      LinearLayout joinCredentialsContainer = ViewBindings.findChildViewById(rootView, id);
      if (joinCredentialsContainer == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputIconTextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      // rootView is stored as it is, with no cast, which is why this binding accepts any View as
      // its root.
      return new LoginCredentialsViewsBinding(rootView, appleButton, appleLayout, appleText,
          emailInput, facebookButton, facebookLayout, googleButton, googleLayout,
          joinCredentialsContainer, passwordInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
