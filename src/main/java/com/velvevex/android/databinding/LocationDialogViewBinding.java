/*
 * Holds typed references into the location dialog layout: its NestedScrollView root, two buttons,
 * a close image, title and description texts, a button row and a progress bar. Both inflate
 * overloads end in bind, and a caller can also pass an already inflated root to bind directly.
 * bind resolves each child by ID once, and the fields then stay fixed for the life of the object.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class LocationDialogViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnPrimary;

  @NonNull
  public final Button btnSecondary;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout dialogButtonsLayout;

  /**
   * Same object as rootView. bind casts the root itself instead of looking up a child, so this
   * field and getRoot always refer to one view.
   */
  @NonNull
  public final NestedScrollView doubleButtonRootLayout;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView title;

  private LocationDialogViewBinding(@NonNull NestedScrollView rootView, @NonNull Button btnPrimary,
      @NonNull Button btnSecondary, @NonNull ImageView closeButton,
      @NonNull TextView description, @NonNull LinearLayout dialogButtonsLayout,
      @NonNull NestedScrollView doubleButtonRootLayout, @NonNull ProgressBar loading,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnPrimary = btnPrimary;
    this.btnSecondary = btnSecondary;
    this.closeButton = closeButton;
    this.description = description;
    this.dialogButtonsLayout = dialogButtonsLayout;
    this.doubleButtonRootLayout = doubleButtonRootLayout;
    this.loading = loading;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the inflated root detached and without layout params from a container,
    // so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so attachToParent set with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.location_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // naming the first view found missing. The checks run in the order shown, and the constructor
    // is reached only when all seven children exist.
    missingId: {
      id = R.id.btn_primary;
      Button btnPrimary = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimary == null) {
        break missingId;
      }

      id = R.id.btn_secondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_layout;
      LinearLayout dialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsLayout == null) {
        break missingId;
      }

      NestedScrollView doubleButtonRootLayout = (NestedScrollView) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LocationDialogViewBinding((NestedScrollView) rootView, btnPrimary, btnSecondary,
          closeButton, description, dialogButtonsLayout, doubleButtonRootLayout, loading, title);
    }
    // Turns the numeric ID into its resource name for the message, so a missing title would read
    // like "Missing required view with ID: com.velvevex.android:id/title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
