/*
 * Binds the four views of the list_contact_view layout: the email, name and right-hand texts and a
 * CircleImageView. inflate attaches the layout's views directly to a required parent and binds
 * that parent, so getRoot returns the caller's container. bind requires all four ids, checked in
 * declaration order, and throws a NullPointerException naming the first one missing.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.CircleImageView;

public final class ListContactViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView contactViewEmail;

  @NonNull
  public final CircleImageView contactViewImage;

  @NonNull
  public final TextView contactViewName;

  @NonNull
  public final TextView contactViewRightText;

  private ListContactViewBinding(@NonNull View rootView, @NonNull TextView contactViewEmail,
      @NonNull CircleImageView contactViewImage, @NonNull TextView contactViewName,
      @NonNull TextView contactViewRightText) {
    this.rootView = rootView;
    this.contactViewEmail = contactViewEmail;
    this.contactViewImage = contactViewImage;
    this.contactViewName = contactViewName;
    this.contactViewRightText = contactViewRightText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListContactViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.list_contact_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ListContactViewBinding bind(@NonNull View rootView) {
    // Records the id being looked up. For example, if contact_view_image is missing, id is
    // R.id.contact_view_image at the break, and that entry's name appears in the exception
    // message.
    int id;
    missingId: {
      id = R.id.contact_view_email;
      TextView contactViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (contactViewEmail == null) {
        break missingId;
      }

      id = R.id.contact_view_image;
      CircleImageView contactViewImage = ViewBindings.findChildViewById(rootView, id);
      if (contactViewImage == null) {
        break missingId;
      }

      id = R.id.contact_view_name;
      TextView contactViewName = ViewBindings.findChildViewById(rootView, id);
      if (contactViewName == null) {
        break missingId;
      }

      id = R.id.contact_view_right_text;
      TextView contactViewRightText = ViewBindings.findChildViewById(rootView, id);
      if (contactViewRightText == null) {
        break missingId;
      }

      // Built only after all four views are found; rootView here is the parent passed to inflate,
      // or whatever view the caller gave bind.
      return new ListContactViewBinding(rootView, contactViewEmail, contactViewImage,
          contactViewName, contactViewRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
