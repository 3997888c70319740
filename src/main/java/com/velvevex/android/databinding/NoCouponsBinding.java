/*
 * Binds the no-coupons layout: a LinearLayout root holding a description, two headings, two links
 * and two nested LinearLayout sections. Inflation goes through bind, which first takes the root
 * itself as mainNoCoupons and then finds the seven children by ID, throwing with the first missing
 * ID's name. The constructor assigns the fields once and they never change.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class NoCouponsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a separate child, so getRoot and this field return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout mainNoCoupons;

  @NonNull
  public final TextView noCouponsDescription;

  @NonNull
  public final TextView noCouponsLoginHeading;

  @NonNull
  public final TextView noCouponsLoginLink;

  @NonNull
  public final LinearLayout noCouponsSigninLayout;

  @NonNull
  public final TextView noCouponsSpecialsHeading;

  @NonNull
  public final LinearLayout noCouponsSpecialsLayout;

  @NonNull
  public final TextView noCouponsSpecialsLink;

  private NoCouponsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mainNoCoupons,
      @NonNull TextView noCouponsDescription, @NonNull TextView noCouponsLoginHeading,
      @NonNull TextView noCouponsLoginLink, @NonNull LinearLayout noCouponsSigninLayout,
      @NonNull TextView noCouponsSpecialsHeading, @NonNull LinearLayout noCouponsSpecialsLayout,
      @NonNull TextView noCouponsSpecialsLink) {
    this.rootView = rootView;
    this.mainNoCoupons = mainNoCoupons;
    this.noCouponsDescription = noCouponsDescription;
    this.noCouponsLoginHeading = noCouponsLoginHeading;
    this.noCouponsLoginLink = noCouponsLoginLink;
    this.noCouponsSigninLayout = noCouponsSigninLayout;
    this.noCouponsSpecialsHeading = noCouponsSpecialsHeading;
    this.noCouponsSpecialsLayout = noCouponsSpecialsLayout;
    this.noCouponsSpecialsLink = noCouponsSpecialsLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params. Setting attachToParent to true needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.no_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoCouponsBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the missing-view check can report anything.
    LinearLayout mainNoCoupons = (LinearLayout) rootView;
    int id;
    // id is set ahead of each search so that breaking out carries the failing ID down to the
    // error. When all seven children are present, the block returns and the throw below is never
    // reached.
    missingId: {
      id = R.id.no_coupons_description;
      TextView noCouponsDescription = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsDescription == null) {
        break missingId;
      }

      id = R.id.no_coupons_login_heading;
      TextView noCouponsLoginHeading = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsLoginHeading == null) {
        break missingId;
      }

      id = R.id.no_coupons_login_link;
      TextView noCouponsLoginLink = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsLoginLink == null) {
        break missingId;
      }

      id = R.id.no_coupons_signin_layout;
      LinearLayout noCouponsSigninLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsSigninLayout == null) {
        break missingId;
      }

      id = R.id.no_coupons_specials_heading;
      TextView noCouponsSpecialsHeading = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsSpecialsHeading == null) {
        break missingId;
      }

      id = R.id.no_coupons_specials_layout;
      LinearLayout noCouponsSpecialsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsSpecialsLayout == null) {
        break missingId;
      }

      id = R.id.no_coupons_specials_link;
      TextView noCouponsSpecialsLink = ViewBindings.findChildViewById(rootView, id);
      if (noCouponsSpecialsLink == null) {
        break missingId;
      }

      // mainNoCoupons is passed twice because it fills both the private root slot and the public
      // field.
      return new NoCouponsBinding(mainNoCoupons, mainNoCoupons, noCouponsDescription,
          noCouponsLoginHeading, noCouponsLoginLink, noCouponsSigninLayout, noCouponsSpecialsHeading,
          noCouponsSpecialsLayout, noCouponsSpecialsLink);
    }
    // Resolves the ID to a name such as "com.velvevex.android:id/no_coupons_login_link", so the
    // error shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
