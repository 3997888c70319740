/*
 * Binds the user_detail layout's six SimpleIconTextView children to typed fields, with the root
 * typed only as View. Unlike the inflate methods of the other bindings, inflate requires a parent,
 * inflates the layout into it and binds the parent itself, so getRoot returns that parent and the
 * lookups search everything under it, including views it held before. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SimpleIconTextView;

public final class UserDetailBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleIconTextView userDetailAddress;

  @NonNull
  public final SimpleIconTextView userDetailBirthday;

  @NonNull
  public final SimpleIconTextView userDetailEmail;

  @NonNull
  public final SimpleIconTextView userDetailName;

  @NonNull
  public final SimpleIconTextView userDetailPhone;

  @NonNull
  public final SimpleIconTextView userDetailZip;

  private UserDetailBinding(@NonNull View rootView, @NonNull SimpleIconTextView userDetailAddress,
      @NonNull SimpleIconTextView userDetailBirthday, @NonNull SimpleIconTextView userDetailEmail,
      @NonNull SimpleIconTextView userDetailName, @NonNull SimpleIconTextView userDetailPhone,
      @NonNull SimpleIconTextView userDetailZip) {
    this.rootView = rootView;
    this.userDetailAddress = userDetailAddress;
    this.userDetailBirthday = userDetailBirthday;
    this.userDetailEmail = userDetailEmail;
    this.userDetailName = userDetailName;
    this.userDetailPhone = userDetailPhone;
    this.userDetailZip = userDetailZip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the message parent before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag the inflater attaches the inflated views to parent,
    // so the six children end up inside parent; the returned view is not needed.
    inflater.inflate(R.layout.user_detail, parent);
    // Binds parent, not an inflated root, because the layout's views were added under parent.
    return bind(parent);
  }

  @NonNull
  public static UserDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.user_detail_address;
      SimpleIconTextView userDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (userDetailAddress == null) {
        break missingId;
      }

      id = R.id.user_detail_birthday;
      SimpleIconTextView userDetailBirthday = ViewBindings.findChildViewById(rootView, id);
      if (userDetailBirthday == null) {
        break missingId;
      }

      id = R.id.user_detail_email;
      SimpleIconTextView userDetailEmail = ViewBindings.findChildViewById(rootView, id);
      if (userDetailEmail == null) {
        break missingId;
      }

      id = R.id.user_detail_name;
      SimpleIconTextView userDetailName = ViewBindings.findChildViewById(rootView, id);
      if (userDetailName == null) {
        break missingId;
      }

      id = R.id.user_detail_phone;
      SimpleIconTextView userDetailPhone = ViewBindings.findChildViewById(rootView, id);
      if (userDetailPhone == null) {
        break missingId;
      }

      id = R.id.user_detail_zip;
      SimpleIconTextView userDetailZip = ViewBindings.findChildViewById(rootView, id);
      if (userDetailZip == null) {
        break missingId;
      }

      // rootView is stored uncast, so any View whose subtree contains all six ids can be bound.
      return new UserDetailBinding(rootView, userDetailAddress, userDetailBirthday, userDetailEmail,
          userDetailName, userDetailPhone, userDetailZip);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
