/*
 * Binds the dialog_two_buttons_view layout to one holder with a field per view. The layout has a
 * NestedScrollView root holding a title, a message, a close icon, images, an edit field, a loading
 * indicator and four buttons. Both inflate overloads end in bind, which looks up fourteen children
 * by ID in a fixed order and throws a NullPointerException naming the first absent one. Every
 * lookup is required, so a layout variant missing even one of these views, say the join button,
 * cannot be bound at all. The root also fills doubleButtonRootLayout.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public final class DialogTwoButtonsViewBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ProgressBar buttonLoadingIndicator;

  @NonNull
  public final LinearLayout dialogButtonsLayout;

  @NonNull
  public final ImageView doubleButtonDialogCloseButton;

  @NonNull
  public final TextView doubleButtonDialogMessage;

  @NonNull
  public final LinearLayout doubleButtonDialogMessageLayout;

  @NonNull
  public final TextView doubleButtonDialogTitle;

  /**
   * Same object as rootView, the scroll container that getRoot returns.
   */
  @NonNull
  public final NestedScrollView doubleButtonRootLayout;

  @NonNull
  public final Button doubleDialogCancel;

  @NonNull
  public final Button doubleDialogJoin;

  @NonNull
  public final Button doubleDialogOk;

  @NonNull
  public final Button doubleDialogSignIn;

  @NonNull
  public final ImageView enablePushDialogImage;

  @NonNull
  public final TextView messageUnderEditText;

  @NonNull
  public final ImageView promoLockIcon;

  @NonNull
  public final EditText renameListEditText;

  /**
   * Arguments arrive with the root first and then in alphabetical order of field name, matching
   * bind. Four of them are Buttons, so swapping two would still compile but would put each button
   * behind the other's field.
   */
  private DialogTwoButtonsViewBinding(@NonNull NestedScrollView rootView,
      @NonNull ProgressBar buttonLoadingIndicator, @NonNull LinearLayout dialogButtonsLayout,
      @NonNull ImageView doubleButtonDialogCloseButton, @NonNull TextView doubleButtonDialogMessage,
      @NonNull LinearLayout doubleButtonDialogMessageLayout,
      @NonNull TextView doubleButtonDialogTitle, @NonNull NestedScrollView doubleButtonRootLayout,
      @NonNull Button doubleDialogCancel, @NonNull Button doubleDialogJoin,
      @NonNull Button doubleDialogOk, @NonNull Button doubleDialogSignIn,
      @NonNull ImageView enablePushDialogImage, @NonNull TextView messageUnderEditText,
      @NonNull ImageView promoLockIcon, @NonNull EditText renameListEditText) {
    this.rootView = rootView;
    this.buttonLoadingIndicator = buttonLoadingIndicator;
    this.dialogButtonsLayout = dialogButtonsLayout;
    this.doubleButtonDialogCloseButton = doubleButtonDialogCloseButton;
    this.doubleButtonDialogMessage = doubleButtonDialogMessage;
    this.doubleButtonDialogMessageLayout = doubleButtonDialogMessageLayout;
    this.doubleButtonDialogTitle = doubleButtonDialogTitle;
    this.doubleButtonRootLayout = doubleButtonRootLayout;
    this.doubleDialogCancel = doubleDialogCancel;
    this.doubleDialogJoin = doubleDialogJoin;
    this.doubleDialogOk = doubleDialogOk;
    this.doubleDialogSignIn = doubleDialogSignIn;
    this.enablePushDialogImage = enablePushDialogImage;
    this.messageUnderEditText = messageUnderEditText;
    this.promoLockIcon = promoLockIcon;
    this.renameListEditText = renameListEditText;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTwoButtonsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTwoButtonsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the result is the layout root, not the parent. addView below attaches
    // it when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_two_buttons_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTwoButtonsViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set for the error below.
    int id;
    missingId: {
      // The loading indicator is checked first, so if it is absent the error names it no matter
      // what else is missing.
      id = R.id.button_loading_indicator;
      ProgressBar buttonLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.dialog_buttons_layout;
      LinearLayout dialogButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonsLayout == null) {
        break missingId;
      }

      id = R.id.double_button_dialog_close_button;
      ImageView doubleButtonDialogCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonDialogCloseButton == null) {
        break missingId;
      }

      id = R.id.double_button_dialog_message;
      TextView doubleButtonDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonDialogMessage == null) {
        break missingId;
      }

      id = R.id.double_button_dialog_message_layout;
      LinearLayout doubleButtonDialogMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonDialogMessageLayout == null) {
        break missingId;
      }

      id = R.id.double_button_dialog_title;
      TextView doubleButtonDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (doubleButtonDialogTitle == null) {
        break missingId;
      }

      // Taken from the root cast rather than a lookup, so it cannot trigger the missing-view
      // break. A root of another type throws ClassCastException here, after six children were
      // already found.
      NestedScrollView doubleButtonRootLayout = (NestedScrollView) rootView;

      // Each of the four buttons is required: bind throws if the layout omits one, while a view
      // that is present but hidden still binds.
      id = R.id.double_dialog_cancel;
      Button doubleDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (doubleDialogCancel == null) {
        break missingId;
      }

      id = R.id.double_dialog_join;
      Button doubleDialogJoin = ViewBindings.findChildViewById(rootView, id);
      if (doubleDialogJoin == null) {
        break missingId;
      }

      id = R.id.double_dialog_ok;
      Button doubleDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (doubleDialogOk == null) {
        break missingId;
      }

      id = R.id.double_dialog_sign_in;
      Button doubleDialogSignIn = ViewBindings.findChildViewById(rootView, id);
      if (doubleDialogSignIn == null) {
        break missingId;
      }

      id = R.id.enable_push_dialog_image;
      ImageView enablePushDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (enablePushDialogImage == null) {
        break missingId;
      }

      // Checked before renameListEditText, so a layout lacking both reports this text view.
      id = R.id.message_under_edit_text;
      TextView messageUnderEditText = ViewBindings.findChildViewById(rootView, id);
      if (messageUnderEditText == null) {
        break missingId;
      }

      id = R.id.promo_lock_icon;
      ImageView promoLockIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoLockIcon == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all fourteen children resolved, so no field
      // of the result is null.
      id = R.id.rename_list_edit_text;
      EditText renameListEditText = ViewBindings.findChildViewById(rootView, id);
      if (renameListEditText == null) {
        break missingId;
      }

      return new DialogTwoButtonsViewBinding((NestedScrollView) rootView, buttonLoadingIndicator,
          dialogButtonsLayout, doubleButtonDialogCloseButton, doubleButtonDialogMessage,
          doubleButtonDialogMessageLayout, doubleButtonDialogTitle, doubleButtonRootLayout,
          doubleDialogCancel, doubleDialogJoin, doubleDialogOk, doubleDialogSignIn,
          enablePushDialogImage, messageUnderEditText, promoLockIcon, renameListEditText);
    }
    // For example, if double_dialog_ok is absent, id was set to it on that step, and
    // getResourceName turns it into the package:id/double_dialog_ok text of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
