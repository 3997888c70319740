/*
 * Binds the discover_inapp_message layout to a holder with a message TextView and an icon
 * ImageView under a RelativeLayout root. inflate builds the tree and passes it to bind. bind finds
 * the two children by ID, the text view first, and throws a NullPointerException naming the first
 * one missing. The root also fills inAppMessageLayout, so that field and getRoot return the same
 * object.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class DiscoverInappMessageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inAppMessage;

  @NonNull
  public final ImageView inAppMessageIcon;

  @NonNull
  public final RelativeLayout inAppMessageLayout;

  private DiscoverInappMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inAppMessage, @NonNull ImageView inAppMessageIcon,
      @NonNull RelativeLayout inAppMessageLayout) {
    this.rootView = rootView;
    this.inAppMessage = inAppMessage;
    this.inAppMessageIcon = inAppMessageIcon;
    this.inAppMessageLayout = inAppMessageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverInappMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverInappMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and attaching is left to the check below. A true
    // flag with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.discover_inapp_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverInappMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.inAppMessage;
      TextView inAppMessage = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessage == null) {
        break missingId;
      }

      id = R.id.inAppMessage_icon;
      ImageView inAppMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (inAppMessageIcon == null) {
        break missingId;
      }

      // This cast sits inside the block but involves no lookup, so it never breaks out. A root
      // that is not a RelativeLayout throws ClassCastException here instead of the missing-view
      // error.
      RelativeLayout inAppMessageLayout = (RelativeLayout) rootView;

      return new DiscoverInappMessageBinding((RelativeLayout) rootView, inAppMessage,
          inAppMessageIcon, inAppMessageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
