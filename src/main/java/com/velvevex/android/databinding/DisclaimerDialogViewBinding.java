/*
 * Gives typed access to a disclaimer dialog's close button, message text and title. inflate builds
 * the layout without attaching it, optionally adds it to a parent, and passes the root to bind.
 * bind finds the three views by id and throws a NullPointerException naming the first one absent.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class DisclaimerDialogViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView disclaimerDialogCloseButton;

  @NonNull
  public final TextView disclaimerDialogMessage;

  @NonNull
  public final TextView disclaimerDialogTitle;

  private DisclaimerDialogViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView disclaimerDialogCloseButton, @NonNull TextView disclaimerDialogMessage,
      @NonNull TextView disclaimerDialogTitle) {
    this.rootView = rootView;
    this.disclaimerDialogCloseButton = disclaimerDialogCloseButton;
    this.disclaimerDialogMessage = disclaimerDialogMessage;
    this.disclaimerDialogTitle = disclaimerDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclaimerDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclaimerDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards means bind always receives this layout's
    // own root.
    View root = inflater.inflate(R.layout.disclaimer_dialog_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclaimerDialogViewBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.disclaimer_dialog_close_button;
      // Checked first, so a layout missing both the close button and the title reports the close
      // button's id.
      ImageView disclaimerDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.disclaimer_dialog_message;
      TextView disclaimerDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDialogMessage == null) {
        break missingId;
      }

      id = R.id.disclaimer_dialog_title;
      TextView disclaimerDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerDialogTitle == null) {
        break missingId;
      }

      // Casting requires the inflated root to be a ConstraintLayout.
      return new DisclaimerDialogViewBinding((ConstraintLayout) rootView,
          disclaimerDialogCloseButton, disclaimerDialogMessage, disclaimerDialogTitle);
    }
    // id holds the failed lookup's id, so the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
