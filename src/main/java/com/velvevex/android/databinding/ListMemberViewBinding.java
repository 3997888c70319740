/*
 * Binds the list_member_view layout, a LinearLayout root with two TextView children, to typed
 * fields. Callers inflate through one of the inflate methods or hand an existing view to bind, and
 * both paths go through bind. bind looks up the email view and then the right view, and throws a
 * NullPointerException naming the first id it cannot find. A returned binding therefore always
 * holds both TextViews.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class ListMemberViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView listMemberViewEmail;

  @NonNull
  public final TextView listMemberViewRight;

  private ListMemberViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView listMemberViewEmail, @NonNull TextView listMemberViewRight) {
    this.rootView = rootView;
    this.listMemberViewEmail = listMemberViewEmail;
    this.listMemberViewRight = listMemberViewRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListMemberViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListMemberViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the view handed to bind; the optional attach is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_member_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListMemberViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves the missing view's id in place; a missing
    // right view produces a message naming list_member_view_right.
    missingId: {
      id = R.id.list_member_view_email;
      TextView listMemberViewEmail = ViewBindings.findChildViewById(rootView, id);
      if (listMemberViewEmail == null) {
        break missingId;
      }

      id = R.id.list_member_view_right;
      TextView listMemberViewRight = ViewBindings.findChildViewById(rootView, id);
      if (listMemberViewRight == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ListMemberViewBinding((LinearLayout) rootView, listMemberViewEmail,
          listMemberViewRight);
    }
    // getResourceName converts the int id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
