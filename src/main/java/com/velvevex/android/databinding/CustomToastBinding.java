/*
 * Binds the custom_toast layout to a holder with a LinearLayout root and a message TextView.
 * inflate builds the tree from the layout and hands it to bind. bind finds the message view by ID
 * and throws a NullPointerException naming that ID when it is absent. The root itself is exposed
 * twice, through getRoot and through customToastContainer.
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

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final LinearLayout customToastContainer;

  @NonNull
  public final TextView customToastMessage;

  private CustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout customToastContainer, @NonNull TextView customToastMessage) {
    this.rootView = rootView;
    this.customToastContainer = customToastContainer;
    this.customToastMessage = customToastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    // The cast happens before the child lookup, so a root of another type fails with
    // ClassCastException even when the message view exists.
    LinearLayout customToastContainer = (LinearLayout) rootView;

    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.customToastMessage;
      TextView customToastMessage = ViewBindings.findChildViewById(rootView, id);
      if (customToastMessage == null) {
        break missingId;
      }

      return new CustomToastBinding((LinearLayout) rootView, customToastContainer,
          customToastMessage);
    }
    // getResourceName turns the numeric ID into its package:type/entry resource name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
