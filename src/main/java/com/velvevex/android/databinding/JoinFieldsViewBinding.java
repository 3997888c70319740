/*
 * Gives direct field access to the views of the join_fields_view layout so callers need no
 * repeated lookups. inflate adds the layout's views straight into a caller-supplied parent and
 * then passes that parent to bind, so the parent becomes the binding's root. bind searches under
 * the root for each of the thirty-one required ids in a fixed order. It builds the binding only
 * when every id is found; the first absent id ends the search with a NullPointerException naming
 * it.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.InputIconTextView;

public final class JoinFieldsViewBinding implements ViewBinding {
  /**
   * The view that bind was called with. After inflate this is the caller's parent ViewGroup
   * itself, not a view created from the layout, so it may also hold children the caller placed
   * there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final InputIconTextView addressInput;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final InputIconTextView birthdayInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final InputIconTextView confirmEmailInput;

  @NonNull
  public final TextView confirmEmailInputHint;

  @NonNull
  public final Button detailsButton;

  @NonNull
  public final InputIconTextView emailInput;

  @NonNull
  public final TextView emailInputHint;

  @NonNull
  public final TextView emailInputUnavailableHint;

  @NonNull
  public final InputIconTextView firstnameInput;

  @NonNull
  public final TextView invalidFirstnameError;

  @NonNull
  public final TextView invalidLastnameError;

  @NonNull
  public final InputIconTextView lastnameInput;

  @NonNull
  public final CheckBox lidlSmsOptInCheck;

  @NonNull
  public final TextView liteMemberSuccess;

  @NonNull
  public final TextView missingFirstnameError;

  @NonNull
  public final TextView missingLastnameError;

  @NonNull
  public final TextView passwordErrorLowChar;

  @NonNull
  public final TextView passwordErrorMinChar;

  @NonNull
  public final TextView passwordErrorSpecNumChar;

  @NonNull
  public final TextView passwordErrorUppChar;

  @NonNull
  public final InputIconTextView passwordInput;

  @NonNull
  public final TextView phoneError;

  @NonNull
  public final InputIconTextView phoneInput;

  /**
   * A LinearLayout found by id under the root. It is a different object from rootView, which after
   * inflate is the caller's parent.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout smsOptInContainer;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final TextView zipError;

  @NonNull
  public final InputIconTextView zipInput;

  /**
   * Private, so instances come only from bind, which has already confirmed every argument exists.
   * The parameter order matches the field order and the argument list in bind, so adding a view
   * means editing all three in step.
   */
  private JoinFieldsViewBinding(@NonNull View rootView, @NonNull InputIconTextView addressInput,
      @NonNull TextView addressText, @NonNull TextView birthdayError,
      @NonNull InputIconTextView birthdayInput, @NonNull EditText cityInput,
      @NonNull InputIconTextView confirmEmailInput, @NonNull TextView confirmEmailInputHint,
      @NonNull Button detailsButton, @NonNull InputIconTextView emailInput,
      @NonNull TextView emailInputHint, @NonNull TextView emailInputUnavailableHint,
      @NonNull InputIconTextView firstnameInput, @NonNull TextView invalidFirstnameError,
      @NonNull TextView invalidLastnameError, @NonNull InputIconTextView lastnameInput,
      @NonNull CheckBox lidlSmsOptInCheck, @NonNull TextView liteMemberSuccess,
      @NonNull TextView missingFirstnameError, @NonNull TextView missingLastnameError,
      @NonNull TextView passwordErrorLowChar, @NonNull TextView passwordErrorMinChar,
      @NonNull TextView passwordErrorSpecNumChar, @NonNull TextView passwordErrorUppChar,
      @NonNull InputIconTextView passwordInput, @NonNull TextView phoneError,
      @NonNull InputIconTextView phoneInput, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout smsOptInContainer, @NonNull Spinner stateSpinner,
      @NonNull TextView zipError, @NonNull InputIconTextView zipInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.birthdayError = birthdayError;
    this.birthdayInput = birthdayInput;
    this.cityInput = cityInput;
    this.confirmEmailInput = confirmEmailInput;
    this.confirmEmailInputHint = confirmEmailInputHint;
    this.detailsButton = detailsButton;
    this.emailInput = emailInput;
    this.emailInputHint = emailInputHint;
    this.emailInputUnavailableHint = emailInputUnavailableHint;
    this.firstnameInput = firstnameInput;
    this.invalidFirstnameError = invalidFirstnameError;
    this.invalidLastnameError = invalidLastnameError;
    this.lastnameInput = lastnameInput;
    this.lidlSmsOptInCheck = lidlSmsOptInCheck;
    this.liteMemberSuccess = liteMemberSuccess;
    this.missingFirstnameError = missingFirstnameError;
    this.missingLastnameError = missingLastnameError;
    this.passwordErrorLowChar = passwordErrorLowChar;
    this.passwordErrorMinChar = passwordErrorMinChar;
    this.passwordErrorSpecNumChar = passwordErrorSpecNumChar;
    this.passwordErrorUppChar = passwordErrorUppChar;
    this.passwordInput = passwordInput;
    this.phoneError = phoneError;
    this.phoneInput = phoneInput;
    this.rootLayout = rootLayout;
    this.smsOptInContainer = smsOptInContainer;
    this.stateSpinner = stateSpinner;
    this.zipError = zipError;
    this.zipInput = zipInput;
  }

  /**
   * Declared as a plain View because the root is whatever container was handed to bind, not a view
   * typed by the layout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the new views to parent. bind then runs on
   * parent rather than on a returned view, so the ids are searched among everything under parent.
   */
  @NonNull
  public static JoinFieldsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here, with the message
    // "parent", before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The result is ignored because, with a non-null parent and attachment implied, LayoutInflater
    // returns the parent itself.
    inflater.inflate(R.layout.join_fields_view, parent);
    // A missing id surfaces here as bind's exception, after the views have already been added to
    // parent.
    return bind(parent);
  }

  /**
   * findChildViewById returns the match cast to the assignment's type, so a view with the right id
   * but the wrong class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static JoinFieldsViewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the error path below the block knows which view
    // was absent.
    int id;
    // A labeled block used as a forward jump: any null check breaks out to the error path and
    // skips construction, so a binding with a null field is never created.
    missingId: {
      id = R.id.address_input;
      InputIconTextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      // Example: if address_input and address_text are found but birthday_error is not, the break
      // leaves id equal to R.id.birthday_error and the message names that entry.
      id = R.id.birthday_error;
      TextView birthdayError = ViewBindings.findChildViewById(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = R.id.birthday_input;
      InputIconTextView birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.confirm_email_input;
      InputIconTextView confirmEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInput == null) {
        break missingId;
      }

      id = R.id.confirm_email_input_hint;
      TextView confirmEmailInputHint = ViewBindings.findChildViewById(rootView, id);
      if (confirmEmailInputHint == null) {
        break missingId;
      }

      id = R.id.details_button;
      Button detailsButton = ViewBindings.findChildViewById(rootView, id);
      if (detailsButton == null) {
        break missingId;
      }

      id = R.id.email_input;
      InputIconTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.email_input_hint;
      TextView emailInputHint = ViewBindings.findChildViewById(rootView, id);
      if (emailInputHint == null) {
        break missingId;
      }

      id = R.id.email_input_unavailable_hint;
      TextView emailInputUnavailableHint = ViewBindings.findChildViewById(rootView, id);
      if (emailInputUnavailableHint == null) {
        break missingId;
      }

      id = R.id.firstname_input;
      InputIconTextView firstnameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInput == null) {
        break missingId;
      }

      id = R.id.invalid_firstname_error;
      TextView invalidFirstnameError = ViewBindings.findChildViewById(rootView, id);
      if (invalidFirstnameError == null) {
        break missingId;
      }

      id = R.id.invalid_lastname_error;
      TextView invalidLastnameError = ViewBindings.findChildViewById(rootView, id);
      if (invalidLastnameError == null) {
        break missingId;
      }

      id = R.id.lastname_input;
      InputIconTextView lastnameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastnameInput == null) {
        break missingId;
      }

      id = R.id.lidl_sms_opt_in_check;
      CheckBox lidlSmsOptInCheck = ViewBindings.findChildViewById(rootView, id);
      if (lidlSmsOptInCheck == null) {
        break missingId;
      }

      id = R.id.lite_member_success;
      TextView liteMemberSuccess = ViewBindings.findChildViewById(rootView, id);
      if (liteMemberSuccess == null) {
        break missingId;
      }

      id = R.id.missing_firstname_error;
      TextView missingFirstnameError = ViewBindings.findChildViewById(rootView, id);
      if (missingFirstnameError == null) {
        break missingId;
      }

      id = R.id.missing_lastname_error;
      TextView missingLastnameError = ViewBindings.findChildViewById(rootView, id);
      if (missingLastnameError == null) {
        break missingId;
      }

      id = R.id.password_error_low_char;
      TextView passwordErrorLowChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorLowChar == null) {
        break missingId;
      }

      id = R.id.password_error_min_char;
      TextView passwordErrorMinChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorMinChar == null) {
        break missingId;
      }

      id = R.id.password_error_spec_num_char;
      TextView passwordErrorSpecNumChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorSpecNumChar == null) {
        break missingId;
      }

      id = R.id.password_error_upp_char;
      TextView passwordErrorUppChar = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorUppChar == null) {
        break missingId;
      }

      id = R.id.password_input;
      InputIconTextView passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.phone_error;
      TextView phoneError = ViewBindings.findChildViewById(rootView, id);
      if (phoneError == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputIconTextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Like every lookup here, this searches only below rootView, so root_layout must be a
      // descendant of the view passed in, not that view itself.
      id = R.id.root_layout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sms_opt_in_container;
      LinearLayout smsOptInContainer = ViewBindings.findChildViewById(rootView, id);
      if (smsOptInContainer == null) {
        break missingId;
      }

      id = R.id.state_spinner;
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.zip_error;
      TextView zipError = ViewBindings.findChildViewById(rootView, id);
      if (zipError == null) {
        break missingId;
      }

      id = R.id.zip_input;
      InputIconTextView zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Many arguments share the TextView type, so a
      // swapped pair would still compile but bind the wrong fields.
      return new JoinFieldsViewBinding(rootView, addressInput, addressText, birthdayError,
          birthdayInput, cityInput, confirmEmailInput, confirmEmailInputHint, detailsButton,
          emailInput, emailInputHint, emailInputUnavailableHint, firstnameInput,
          invalidFirstnameError, invalidLastnameError, lastnameInput, lidlSmsOptInCheck,
          liteMemberSuccess, missingFirstnameError, missingLastnameError, passwordErrorLowChar,
          passwordErrorMinChar, passwordErrorSpecNumChar, passwordErrorUppChar, passwordInput,
          phoneError, phoneInput, rootLayout, smsOptInContainer, stateSpinner, zipError, zipInput);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    // Reusing the name missingId is legal because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers therefore receive either a complete binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
