/*
 * Binds the edit_entry_view layout, an image button and a text view, differently from the other
 * bindings here. inflate requires a parent, inflates the layout directly into it, and binds the
 * parent itself as the root. getRoot therefore returns the caller's ViewGroup, and bind searches
 * it for the two children by id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

@SuppressWarnings("unused")
public final class EditEntryViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageButton editEntryCheckbox;

  @NonNull
  public final TextView editEntryText;

  private EditEntryViewBinding(@NonNull View rootView, @NonNull ImageButton editEntryCheckbox,
      @NonNull TextView editEntryText) {
    this.rootView = rootView;
    this.editEntryCheckbox = editEntryCheckbox;
    this.editEntryText = editEntryText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditEntryViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at run time, so a null parent fails here with the message
    // "parent" instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so there is no separate
    // addView step, and bind runs on parent rather than on the returned view.
    inflater.inflate(R.layout.edit_entry_view, parent);
    return bind(parent);
  }

  @NonNull
  public static EditEntryViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; the first missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.edit_entry_checkbox;
      ImageButton editEntryCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (editEntryCheckbox == null) {
        break missingId;
      }

      id = R.id.edit_entry_text;
      TextView editEntryText = ViewBindings.findChildViewById(rootView, id);
      if (editEntryText == null) {
        break missingId;
      }

      // Unlike the other bindings, no cast is needed because the root is kept as a plain View.
      return new EditEntryViewBinding(rootView, editEntryCheckbox, editEntryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
