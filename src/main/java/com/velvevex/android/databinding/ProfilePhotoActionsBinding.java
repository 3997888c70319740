/*
 * Binds the profile_photo_actions layout: a LinearLayout root containing two TextViews with IDs
 * profile_photo_from_camera and profile_photo_from_gallery. inflate creates the root and may
 * attach it; bind looks up both children, throwing NullPointerException with the resource name of
 * the first one missing, and stores them in final fields.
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

public final class ProfilePhotoActionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView profilePhotoFromCamera;

  @NonNull
  public final TextView profilePhotoFromGallery;

  /**
   * Private: the only caller is bind, after both lookups have returned non-null views.
   */
  private ProfilePhotoActionsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView profilePhotoFromCamera, @NonNull TextView profilePhotoFromGallery) {
    this.rootView = rootView;
    this.profilePhotoFromCamera = profilePhotoFromCamera;
    this.profilePhotoFromGallery = profilePhotoFromGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePhotoActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePhotoActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, even when attachToParent is true, so the inflater
    // returns the new root, not parent, and addView below does the attaching.
    View root = inflater.inflate(R.layout.profile_photo_actions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePhotoActionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Camera is looked up before gallery; when neither exists, the error names the camera ID.
    missingId: {
      id = R.id.profile_photo_from_camera;
      TextView profilePhotoFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoFromCamera == null) {
        break missingId;
      }

      id = R.id.profile_photo_from_gallery;
      TextView profilePhotoFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (profilePhotoFromGallery == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException after both
      // children were already found.
      return new ProfilePhotoActionsBinding((LinearLayout) rootView, profilePhotoFromCamera,
          profilePhotoFromGallery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
