/*
 * Binds the list_picker_dialog layout, a FrameLayout root that holds a RecyclerView and a
 * LoadingStatusView, to typed fields. The inflate methods inflate the layout and hand the root to
 * bind, and callers can also call bind directly on a view they already have. bind looks up the
 * recycler and then the status view, and throws a NullPointerException naming the first id it
 * cannot find. A returned binding therefore always holds both child views.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class ListPickerDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listPickerDialogRecycler;

  @NonNull
  public final LoadingStatusView listPickerDialogStatus;

  private ListPickerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listPickerDialogRecycler,
      @NonNull LoadingStatusView listPickerDialogStatus) {
    this.rootView = rootView;
    this.listPickerDialogRecycler = listPickerDialogRecycler;
    this.listPickerDialogStatus = listPickerDialogStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root neither gets container layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the FrameLayout root is what bind receives; the optional attach is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPickerDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the missing view's id; a missing status
    // view yields a message naming list_picker_dialog_status.
    missingId: {
      id = R.id.list_picker_dialog_recycler;
      RecyclerView listPickerDialogRecycler = ViewBindings.findChildViewById(rootView, id);
      if (listPickerDialogRecycler == null) {
        break missingId;
      }

      id = R.id.list_picker_dialog_status;
      LoadingStatusView listPickerDialogStatus = ViewBindings.findChildViewById(rootView, id);
      if (listPickerDialogStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ListPickerDialogBinding((FrameLayout) rootView, listPickerDialogRecycler,
          listPickerDialogStatus);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
