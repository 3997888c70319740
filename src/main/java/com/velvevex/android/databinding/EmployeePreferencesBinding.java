/*
 * Binds the employee_preferences layout: a FrameLayout root with a ProgressBar and two Material
 * text fields, each bound as a TextInputLayout and a TextInputEditText. inflate hands the tree to
 * bind, which searches for all five children by id. The binding is created only if every child is
 * present; the first absent id is reported by name in a NullPointerException.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvevex.android.R;

public final class EmployeePreferencesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the change_password_loading_indicator id; the binding only holds the reference
   * and sets no visibility itself.
   */
  @NonNull
  public final ProgressBar changePasswordLoadingIndicator;

  @NonNull
  public final TextInputEditText employeeId;

  @NonNull
  public final TextInputLayout employeeIdInput;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameInput;

  private EmployeePreferencesBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar changePasswordLoadingIndicator,
      @NonNull TextInputEditText employeeId, @NonNull TextInputLayout employeeIdInput,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameInput) {
    this.rootView = rootView;
    this.changePasswordLoadingIndicator = changePasswordLoadingIndicator;
    this.employeeId = employeeId;
    this.employeeIdInput = employeeIdInput;
    this.lastName = lastName;
    this.lastNameInput = lastNameInput;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeePreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent for the addView call below; the returned
    // binding's root is the inflated FrameLayout either way.
    View root = inflater.inflate(R.layout.employee_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeePreferencesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.change_password_loading_indicator;
      ProgressBar changePasswordLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.employee_id;
      // The declared type sets the cast: a view with this id that is a plain EditText rather than
      // TextInputEditText throws ClassCastException here instead of breaking to the missing-id
      // error.
      TextInputEditText employeeId = ViewBindings.findChildViewById(rootView, id);
      if (employeeId == null) {
        break missingId;
      }

      id = R.id.employee_id_input;
      // The layout and edit-text fields are looked up independently, so each pair needs two
      // distinct ids, employee_id and employee_id_input, both present.
      TextInputLayout employeeIdInput = ViewBindings.findChildViewById(rootView, id);
      if (employeeIdInput == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_input;
      TextInputLayout lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all five lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new EmployeePreferencesBinding((FrameLayout) rootView, changePasswordLoadingIndicator,
          employeeId, employeeIdInput, lastName, lastNameInput);
    }
    // If last_name_input alone were absent, the four earlier views would already be found but
    // discarded, and the message would name only last_name_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
