/*
 * Binds the dialog_sms_details layout to a holder with a close ImageView, title and message text
 * views, and a plain divider View, all under a ConstraintLayout root. Both inflate overloads end
 * in bind. bind checks each child in turn and either returns a fully filled binding or throws a
 * NullPointerException naming the first absent ID.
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

public final class DialogSmsDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView detailsDialogCloseButton;

  @NonNull
  public final TextView detailsDialogMessage;

  @NonNull
  public final TextView detailsDialogTitle;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View divider;

  private DialogSmsDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView detailsDialogCloseButton, @NonNull TextView detailsDialogMessage,
      @NonNull TextView detailsDialogTitle, @NonNull View divider) {
    this.rootView = rootView;
    this.detailsDialogCloseButton = detailsDialogCloseButton;
    this.detailsDialogMessage = detailsDialogMessage;
    this.detailsDialogTitle = detailsDialogTitle;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the layout's own root as the result, which bind must cast.
    // Adding the root to the parent is a separate step.
    View root = inflater.inflate(R.layout.dialog_sms_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.details_dialog_close_button;
      ImageView detailsDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.details_dialog_message;
      TextView detailsDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (detailsDialogMessage == null) {
        break missingId;
      }

      // For example, if the title and divider are both missing, the sequence stops here and the
      // exception names the title ID; the divider is never looked up.
      id = R.id.details_dialog_title;
      TextView detailsDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (detailsDialogTitle == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even though all four
      // children were found.
      return new DialogSmsDetailsBinding((ConstraintLayout) rootView, detailsDialogCloseButton,
          detailsDialogMessage, detailsDialogTitle, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
