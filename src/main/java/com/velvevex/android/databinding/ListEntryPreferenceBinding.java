/*
 * Holds typed references to the views of the list_entry_preference layout: a LinearLayout root
 * that contains a LoadingStatusView and a RecyclerView. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated view
 * straight to bind. bind looks up each required child by id and throws a NullPointerException
 * naming the first id it cannot find, so a binding that is returned has every field filled. The
 * root is exposed twice, through getRoot and through listEntryPreferenceRoot, and both refer to
 * the same view object.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class ListEntryPreferenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingStatusView listEntryPreferenceLoading;

  @NonNull
  public final RecyclerView listEntryPreferenceRecycler;

  @NonNull
  public final LinearLayout listEntryPreferenceRoot;

  private ListEntryPreferenceBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingStatusView listEntryPreferenceLoading,
      @NonNull RecyclerView listEntryPreferenceRecycler,
      @NonNull LinearLayout listEntryPreferenceRoot) {
    this.rootView = rootView;
    this.listEntryPreferenceLoading = listEntryPreferenceLoading;
    this.listEntryPreferenceRecycler = listEntryPreferenceRecycler;
    this.listEntryPreferenceRoot = listEntryPreferenceRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListEntryPreferenceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListEntryPreferenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the
    // returned view stays the inflated root rather than the parent; with attachToParent true,
    // parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.list_entry_preference, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListEntryPreferenceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so the code after the block can report it.
    missingId: {
      id = R.id.list_entry_preference_loading;
      LoadingStatusView listEntryPreferenceLoading = ViewBindings.findChildViewById(rootView, id);
      if (listEntryPreferenceLoading == null) {
        break missingId;
      }

      id = R.id.list_entry_preference_recycler;
      RecyclerView listEntryPreferenceRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listEntryPreferenceRecycler == null) {
        break missingId;
      }

      // The layout root itself is listEntryPreferenceRoot, so it needs no lookup; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout listEntryPreferenceRoot = (LinearLayout) rootView;

      return new ListEntryPreferenceBinding((LinearLayout) rootView,
          listEntryPreferenceLoading, listEntryPreferenceRecycler, listEntryPreferenceRoot);
    }
    // Turns the failing int id into its full resource name, so a missing recycler reports
    // list_entry_preference_recycler rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
