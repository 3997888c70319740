/*
 * Binds the store_search_suggestion_item layout to typed references for its root ConstraintLayout
 * and its two TextViews. Both inflate overloads end in bind, which finds each child by id once and
 * throws a NullPointerException naming the first id it cannot find. A built binding therefore
 * holds every view, and callers read fields instead of searching the tree again.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreSearchSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeSearchSuggestionItemPrimary;

  @NonNull
  public final TextView storeSearchSuggestionItemSecondary;

  private StoreSearchSuggestionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeSearchSuggestionItemPrimary,
      @NonNull TextView storeSearchSuggestionItemSecondary) {
    this.rootView = rootView;
    this.storeSearchSuggestionItemPrimary = storeSearchSuggestionItemPrimary;
    this.storeSearchSuggestionItemSecondary = storeSearchSuggestionItemSecondary;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root has no parent to resolve its layout_ attributes
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so parent only supplies layout params and bind always
    // receives the layout's own root; attaching is done by addView below when asked.
    View root = inflater.inflate(R.layout.store_search_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchSuggestionItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.store_search_suggestion_item_primary;
      TextView storeSearchSuggestionItemPrimary = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionItemPrimary == null) {
        break missingId;
      }

      id = R.id.store_search_suggestion_item_secondary;
      TextView storeSearchSuggestionItemSecondary = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchSuggestionItemSecondary == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other type fails with
      // ClassCastException after both lookups succeed.
      return new StoreSearchSuggestionItemBinding((ConstraintLayout) rootView,
          storeSearchSuggestionItemPrimary, storeSearchSuggestionItemSecondary);
    }
    // Reached only by a break, with id still holding the lookup that failed; getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
