/*
 * Binds the edit_profile layout: a ScrollView root holding an avatar ImageView and an
 * EditProfileDetailsView. Inflation goes through the three-argument inflate into bind. bind looks
 * up the avatar, then the details view, by id and fails on the first one missing. The
 * editProfileRoot field is the root itself, so it needs no lookup.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.EditProfileDetailsView;

public final class EditProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView editProfileAvatar;

  @NonNull
  public final EditProfileDetailsView editProfileEditView;

  @NonNull
  public final ScrollView editProfileRoot;

  private EditProfileBinding(@NonNull ScrollView rootView, @NonNull ImageView editProfileAvatar,
      @NonNull EditProfileDetailsView editProfileEditView,
      @NonNull ScrollView editProfileRoot) {
    this.rootView = rootView;
    this.editProfileAvatar = editProfileAvatar;
    this.editProfileEditView = editProfileEditView;
    this.editProfileRoot = editProfileRoot;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment; the caller adds the root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the attach step below calls addView on
    // it.
    View root = inflater.inflate(R.layout.edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edit_profile_avatar;
      ImageView editProfileAvatar = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAvatar == null) {
        break missingId;
      }

      id = R.id.edit_profile_edit_view;
      // findChildViewById is generic, so the match is cast by this assignment; a view with this id
      // of another type throws ClassCastException instead of taking the missing-id path.
      EditProfileDetailsView editProfileEditView = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEditView == null) {
        break missingId;
      }

      // Taken from the root rather than searched for; the constructor call casts the same root
      // again, so this field, rootView and getRoot all share one ScrollView.
      ScrollView editProfileRoot = (ScrollView) rootView;

      return new EditProfileBinding((ScrollView) rootView, editProfileAvatar, editProfileEditView,
          editProfileRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
