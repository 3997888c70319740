/*
 * Shows a configurable dialog with a title, a plain or link-bearing message, an optional text
 * input, up to two buttons, a close icon, an optional image, and a locked-promo variant with
 * sign-in and join buttons. Callers set the texts through a constructor or a setter, attach a
 * listener, and then show the fragment. onCreateDialog then builds the Dialog, looks up its views,
 * wires the listener and applies the texts. Texts and the listener are read only at creation, so
 * they must be set before showing. updateMessageUnderEditText, updateButtonLoadingStatus and
 * setPositiveButtonEnable work only after the dialog exists.
 */
package com.velvevex.android.util;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.velvevex.android.R;

public class CustomDialogAlert extends DialogFragment {

    private TextView dialogTitle;
    private TextView dialogMessage;
    private TextView dialogMessageUnderEditText;
    private EditText dialogEdittext;
    private Button dialogSignIn;
    private Button dialogJoin;
    private Button dialogCancel;
    private Button dialogOkay;
    private ImageView dialogClose;
    /**
     * Each text field left null hides its view in setCustomDialog; a non-null one shows the view
     * with that text.
     */
    private String negativeButton;
    private String positiveButton;
    private String title;
    private String message;
    private String editTextHint;
    private String editTextInitial;
    /**
     * Holds the latest text recorded from the input by the watcher in setDialogView, and is handed
     * to the positive-click callback.
     */
    private String editTextValue;
    /**
     * Only zero versus non-zero matters here: a non-zero value makes the image view visible.
     */
    private int pushImage;
    private SpannableString spannableMessage;
    private ImageView enablePushDialogImage;
    private Dialog dialog;
    /**
     * Read in setCustomDialog to swap OK and Cancel for the sign-in and join buttons.
     */
    private boolean isLockedPromoDialog;
    private DialogFragment dialogFragment;
    private boolean positiveButtonEnabled;
    private ProgressBar dialogButtonLoadingIndicator;

    /**
     * These callbacks are wired in setDialogView. onDialogEditText hands over the input view once
     * during setup, so the listener can configure it.
     */
    public interface CustomDialogFragmentListener {
        public void onDialogLeftNegativeClick();

        public void onDialogRightPositiveClick(String editTextInput);

        public void onDialogEditText(EditText editText);

        public void onDialogCloseClick();
    }

    private CustomDialogFragmentListener listener;

    /**
     * The no-argument constructor is needed when the fragment is recreated; fields set through
     * setters are not restored then, so onCreate closes such a dialog.
     */
    public CustomDialogAlert() {
    }

    /**
     * Leaves spannableMessage null and gives the positive button its enabled color.
     */
    public CustomDialogAlert(String title, String message, String editTextHint, String editTextInitial, String negativeButton, String positiveButton, int pushImage) {
        this.title = title;
        this.message = message;
        this.editTextHint = editTextHint;
        this.editTextInitial = editTextInitial;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.pushImage = pushImage;
        this.positiveButtonEnabled = true;
    }

    /**
     * Leaves spannableMessage as it was. If both message and spannableMessage are non-null,
     * setCustomDialog applies the spannable last, so it is what shows.
     */
    public void setCustomDialogFields(String title, String message, String editTextHint, String editTextInitial, String negativeButton, String positiveButton, int pushImage, boolean positiveButtonEnabled) {
        this.title = title;
        this.message = message;
        this.editTextHint = editTextHint;
        this.editTextInitial = editTextInitial;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.pushImage = pushImage;
        this.isLockedPromoDialog = isLockedPromoDialog;
        this.positiveButtonEnabled = positiveButtonEnabled;
    }

    /**
     * Same as the eight-argument form, with the positive button shown in its enabled color.
     */
    public void setCustomDialogFields(String title, String message, String editTextHint, String editTextInitial, String negativeButton, String positiveButton, int pushImage) {
        setCustomDialogFields(title, message, editTextHint, editTextInitial, negativeButton, positiveButton, pushImage, true);
    }

    /**
     * Leaves message as it was. The spannable message gets LinkMovementMethod so that links in it
     * respond to taps.
     */
    public void setCustomDialogFieldsWithSpannable(String title, SpannableString spannableMessage, String editTextHint, String editTextInitial, String negativeButton, String positiveButton, int pushImage) {
        this.title = title;
        this.spannableMessage = spannableMessage;
        this.editTextHint = editTextHint;
        this.editTextInitial = editTextInitial;
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.pushImage = pushImage;
        this.isLockedPromoDialog = isLockedPromoDialog;
        this.positiveButtonEnabled = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogFragment = this;
        // A dialog the system recreates has lost its texts and listener, so it closes; the screen
        // that opened it offers it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // DialogFragment calls this when the fragment is shown. A plain Dialog is built from the
        // hosting activity and filled in by setupDialog.
        dialog = new Dialog(getActivity());
        setupDialog(dialog);
        return dialog;
    }

    private void setupDialog(Dialog dialog) {
        this.dialog = dialog;
        // The no-title feature must be requested before setContentView, or Android rejects it with
        // an exception.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.dialog_two_buttons_view);
        // A tap outside the dialog cancels it without calling any listener callback.
        dialog.setCanceledOnTouchOutside(true);
        // Views must be looked up first, because setCustomDialog reads these fields.
        setDialogView();
        setCustomDialog();
    }

    private void setDialogView() {
        dialogTitle = dialog.findViewById(R.id.double_button_dialog_title);
        dialogMessage = dialog.findViewById(R.id.double_button_dialog_message);
        dialogEdittext = dialog.findViewById(R.id.rename_list_edit_text);
        dialogCancel = dialog.findViewById(R.id.double_dialog_cancel);
        dialogOkay = dialog.findViewById(R.id.double_dialog_ok);
        dialogClose = dialog.findViewById(R.id.double_button_dialog_close_button);
        enablePushDialogImage = dialog.findViewById(R.id.enable_push_dialog_image);
        // Without a listener at this point, the buttons and close icon get no click handlers and
        // typed text is not recorded, so getEditTextValue then returns an empty string.
        if (listener != null) {
            dialogCancel.setOnClickListener(view -> listener.onDialogLeftNegativeClick());
            dialogOkay.setOnClickListener(view -> listener.onDialogRightPositiveClick(getEditTextValue()));
            dialogClose.setOnClickListener(view -> listener.onDialogCloseClick());
            listener.onDialogEditText(dialogEdittext);
            // Registered before setCustomDialog sets editTextInitial, so that initial text also
            // passes through this watcher.
            dialogEdittext.addTextChangedListener(new NonRepeatingTextWatcher() {
                @Override
                public void onUniqueText(String newString) {
                    setEditTextValue(newString);
                }
            });
        }
    }

    /**
     * Takes effect only if called before the dialog is created, because the flag is read once in
     * setCustomDialog.
     */
    public void customizeLockedPromoCodeDialog(boolean isLockedPromoCodeDialog) {
        this.isLockedPromoDialog = isLockedPromoCodeDialog;
    }

    /**
     * Needs the dialog to exist. A non-zero color clears the input and is passed to setTextColor
     * as is; zero leaves the input and the current color unchanged.
     */
    public void updateMessageUnderEditText(String message, int successTextColorResourceId) {
        dialogMessageUnderEditText = dialog.findViewById(R.id.message_under_edit_text);
        dialogMessageUnderEditText.setVisibility(View.VISIBLE);
        dialogMessageUnderEditText.setText(message);

        if (successTextColorResourceId != 0) {
            dialogEdittext.getText().clear();
            dialogMessageUnderEditText.setTextColor(successTextColorResourceId);
        }
    }

    /**
     * Needs the dialog to exist. True replaces the OK button with the progress bar, and false
     * restores it.
     */
    public void updateButtonLoadingStatus(boolean shouldDisplayLoadingIndicator) {
        dialogButtonLoadingIndicator = dialog.findViewById(R.id.button_loading_indicator);
        if (shouldDisplayLoadingIndicator) {
            dialogButtonLoadingIndicator.setVisibility(View.VISIBLE);
            dialogOkay.setVisibility(View.GONE);
        } else {
            dialogButtonLoadingIndicator.setVisibility(View.GONE);
            dialogOkay.setVisibility(View.VISIBLE);
        }
    }

    private void setCustomDialog() {
        // Everything except the close icon starts hidden, and each non-null field then reveals its
        // own view, so one layout serves every combination.
        dialogTitle.setVisibility(View.GONE);
        dialogMessage.setVisibility(View.GONE);
        dialogEdittext.setVisibility(View.GONE);
        dialogClose.setVisibility(View.VISIBLE);
        dialogOkay.setVisibility(View.GONE);
        dialogCancel.setVisibility(View.GONE);
        enablePushDialogImage.setVisibility(View.GONE);

        if (title != null) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText(title);
        }
        if (message != null) {
            dialogMessage.setVisibility(View.VISIBLE);
            dialogMessage.setText(message);
        }
        if (spannableMessage != null) {
            dialogMessage.setVisibility(View.VISIBLE);
            dialogMessage.setText(spannableMessage);
            dialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (editTextHint != null) {
            dialogEdittext.setVisibility(View.VISIBLE);
            dialogEdittext.setHint(editTextHint);
            // The initial text is applied only when a hint is given, because without a hint the
            // input stays hidden.
            if (editTextInitial != null) {
                dialogEdittext.setText(editTextInitial);
            }
        }
        // A button shown on its own gets centered text. With both buttons present, neither
        // button's gravity is changed.
        if (negativeButton != null) {
            if (positiveButton == null) {
                dialogCancel.setVisibility(View.VISIBLE);
                dialogCancel.setText(negativeButton);
                dialogCancel.setGravity(Gravity.CENTER);
            } else {
                dialogCancel.setVisibility(View.VISIBLE);
                dialogCancel.setText(negativeButton);
            }
        }
        if (positiveButton != null) {
            if (negativeButton == null) {
                dialogOkay.setVisibility(View.VISIBLE);
                dialogOkay.setText(positiveButton);
                dialogOkay.setGravity(Gravity.CENTER);
            } else {
                dialogOkay.setVisibility(View.VISIBLE);
                dialogOkay.setText(positiveButton);
            }
        }
        if (pushImage != 0) {
            enablePushDialogImage.setVisibility(View.VISIBLE);
        }
        // Runs after the button setup above, so the locked variant hides the OK and Cancel buttons
        // that were just made visible.
        if (isLockedPromoDialog) {
            formatLockedPromoCodeDialog(positiveButton, negativeButton);
        }
        // Applied last, so the OK background reflects positiveButtonEnabled in every variant.
        setPositiveButtonEnable(positiveButtonEnabled);
    }

    /**
     * The positive text goes to the join button and the negative text to sign-in, and the close
     * icon is rebound. These handlers call the listener on click, so in this mode it must be set
     * before the dialog is created.
     */
    private void formatLockedPromoCodeDialog(String positiveButton, String negativeButton) {
        dialogSignIn = dialog.findViewById(R.id.double_dialog_sign_in);
        dialogJoin = dialog.findViewById(R.id.double_dialog_join);
        dialogOkay.setVisibility(View.GONE);
        dialogCancel.setVisibility(View.GONE);
        dialogSignIn.setVisibility(View.VISIBLE);
        dialogJoin.setVisibility(View.VISIBLE);
        dialogJoin.setText(positiveButton);
        dialogSignIn.setText(negativeButton);
        dialog.findViewById(R.id.promo_lock_icon).setVisibility(View.VISIBLE);
        dialogSignIn.setOnClickListener(view -> listener.onDialogLeftNegativeClick());
        dialogJoin.setOnClickListener(view -> listener.onDialogRightPositiveClick(getEditTextValue()));
        dialogClose.setOnClickListener(view -> listener.onDialogCloseClick());
    }

    public void setCustomDialogFragmentListener(CustomDialogFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void setEditTextValue(String text) {
        this.editTextValue = text;
    }

    /**
     * Returns an empty string when nothing has been recorded, so the positive callback never
     * receives null.
     */
    private String getEditTextValue() {
        return editTextValue == null ? "" : editTextValue;
    }

    /**
     * Switches the OK button's background between the enabled and disabled colors; dialogOkay must
     * already have been looked up.
     */
    public void setPositiveButtonEnable(Boolean enabled) {
        if (enabled) {
            dialogOkay.setBackgroundColor(ContextCompat.getColor(dialogOkay.getContext(), R.color.dialog_ok));
        } else {
            dialogOkay.setBackgroundColor(ContextCompat.getColor(dialogOkay.getContext(), R.color.dialog_ok_disabled));
        }
    }
}
