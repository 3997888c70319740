/*
 * Binds the edit_profile_details layout, a RelativeLayout holding profile form controls. These are
 * name, email, phone, birthday, address and zip inputs of type InputIconTextView, a city EditText,
 * a state Spinner, an address label and an email tooltip icon. inflate builds the tree and passes
 * it to bind, which searches the root for eleven children by id in field order and throws on the
 * first absent one, naming it. relativeLayoutEditProfile is not searched for; bind reuses the
 * root, so it and getRoot are the same view.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.InputIconTextView;

@SuppressWarnings("unused")
public final class EditProfileDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InputIconTextView addressInput;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final InputIconTextView birthdayInput;

  @NonNull
  public final EditText cityInput;

  @NonNull
  public final InputIconTextView emailInput;

  @NonNull
  public final InputIconTextView firstnameInput;

  @NonNull
  public final ImageView infoIconEmailTooltip;

  @NonNull
  public final InputIconTextView lastnameInput;

  @NonNull
  public final InputIconTextView phoneInput;

  /**
   * Same view as rootView; bind fills it from the root instead of a child search.
   */
  @NonNull
  public final RelativeLayout relativeLayoutEditProfile;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final InputIconTextView zipInput;

  /**
   * Parameters arrive in the alphabetical order that bind passes them, with
   * relativeLayoutEditProfile between phoneInput and stateSpinner. Because seven of them share the
   * type InputIconTextView, swapping two of those would still compile, so the order must stay
   * matched by hand.
   */
  private EditProfileDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull InputIconTextView addressInput, @NonNull TextView addressText,
      @NonNull InputIconTextView birthdayInput, @NonNull EditText cityInput,
      @NonNull InputIconTextView emailInput, @NonNull InputIconTextView firstnameInput,
      @NonNull ImageView infoIconEmailTooltip, @NonNull InputIconTextView lastnameInput,
      @NonNull InputIconTextView phoneInput,
      @NonNull RelativeLayout relativeLayoutEditProfile, @NonNull Spinner stateSpinner,
      @NonNull InputIconTextView zipInput) {
    this.rootView = rootView;
    this.addressInput = addressInput;
    this.addressText = addressText;
    this.birthdayInput = birthdayInput;
    this.cityInput = cityInput;
    this.emailInput = emailInput;
    this.firstnameInput = firstnameInput;
    this.infoIconEmailTooltip = infoIconEmailTooltip;
    this.lastnameInput = lastnameInput;
    this.phoneInput = phoneInput;
    this.relativeLayoutEditProfile = relativeLayoutEditProfile;
    this.stateSpinner = stateSpinner;
    this.zipInput = zipInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditProfileDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params here; attachToParent true with a null
    // parent makes the addView call below fail.
    View root = inflater.inflate(R.layout.edit_profile_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditProfileDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.address_input;
      // Lookups run in constructor-parameter order, so when several ids are absent only the
      // earliest is reported; with both email_input and zip_input missing, the message names only
      // email_input.
      InputIconTextView addressInput = ViewBindings.findChildViewById(rootView, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.address_text;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.birthday_input;
      InputIconTextView birthdayInput = ViewBindings.findChildViewById(rootView, id);
      if (birthdayInput == null) {
        break missingId;
      }

      id = R.id.city_input;
      // Declared as a plain EditText unlike its neighbours; a view with this id that is not an
      // EditText throws ClassCastException on this assignment.
      EditText cityInput = ViewBindings.findChildViewById(rootView, id);
      if (cityInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      InputIconTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.firstname_input;
      InputIconTextView firstnameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstnameInput == null) {
        break missingId;
      }

      id = R.id.info_icon_email_tooltip;
      ImageView infoIconEmailTooltip = ViewBindings.findChildViewById(rootView, id);
      if (infoIconEmailTooltip == null) {
        break missingId;
      }

      id = R.id.lastname_input;
      InputIconTextView lastnameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastnameInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      InputIconTextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // The root fills this field without a search; if rootView is not a RelativeLayout this cast
      // throws ClassCastException, but only after the nine lookups above have succeeded.
      RelativeLayout relativeLayoutEditProfile = (RelativeLayout) rootView;

      id = R.id.state_spinner;
      // Lookups resume after the root cast, so state_spinner and zip_input are only checked once
      // the root type has been confirmed.
      Spinner stateSpinner = ViewBindings.findChildViewById(rootView, id);
      if (stateSpinner == null) {
        break missingId;
      }

      id = R.id.zip_input;
      InputIconTextView zipInput = ViewBindings.findChildViewById(rootView, id);
      if (zipInput == null) {
        break missingId;
      }

      return new EditProfileDetailsBinding((RelativeLayout) rootView, addressInput, addressText,
          birthdayInput, cityInput, emailInput, firstnameInput, infoIconEmailTooltip, lastnameInput,
          phoneInput, relativeLayoutEditProfile, stateSpinner, zipInput);
    }
    // id holds the last value assigned before the break, which is always the id of the failed
    // lookup, so the resolved name identifies exactly which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
