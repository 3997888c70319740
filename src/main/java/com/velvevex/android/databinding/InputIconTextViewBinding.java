/*
 * Binds the input_icon_text_view layout, a TextInputLayout root wrapping a TextInputEditText. bind
 * finds the edit text by ID and reuses the root for the layout field, so getRoot and
 * inputIconInputlayout return the same object. If the edit text is missing, bind throws with its
 * resource name.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velvevex.android.R;

public final class InputIconTextViewBinding implements ViewBinding {
  @NonNull
  private final TextInputLayout rootView;

  @NonNull
  public final TextInputEditText inputIconEdittext;

  @NonNull
  public final TextInputLayout inputIconInputlayout;

  private InputIconTextViewBinding(@NonNull TextInputLayout rootView,
      @NonNull TextInputEditText inputIconEdittext,
      @NonNull TextInputLayout inputIconInputlayout) {
    this.rootView = rootView;
    this.inputIconEdittext = inputIconEdittext;
    this.inputIconInputlayout = inputIconInputlayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputIconTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputIconTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.input_icon_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputIconTextViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on a missing view with id still set to that view's ID, which
    // the code after the block reports.
    missingId: {
      id = R.id.input_icon_edittext;
      TextInputEditText inputIconEdittext = ViewBindings.findChildViewById(rootView, id);
      if (inputIconEdittext == null) {
        break missingId;
      }

      // The layout field is the root itself, so no child search is done for it; the root must be a
      // TextInputLayout or the cast throws ClassCastException.
      TextInputLayout inputIconInputlayout = (TextInputLayout) rootView;

      return new InputIconTextViewBinding((TextInputLayout) rootView, inputIconEdittext,
          inputIconInputlayout);
    }
    // Reached only through the break, when input_icon_edittext is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
