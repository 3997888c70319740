/*
 * Typed holder for the add-user-to-list layout, exposing the LinearLayout root, the scrolling
 * contents, a LoadingStatusView, the members container and the search input. inflate builds the
 * tree detached from any parent and passes it to bind. bind resolves the four children by id in a
 * fixed order and builds the binding only when all four are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class ActivityAddUserToListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView addUserToListContents;

  @NonNull
  public final LoadingStatusView addUserToListLoadingStatus;

  @NonNull
  public final LinearLayout contactListMembers;

  @NonNull
  public final EditText contactSearchInput;

  private ActivityAddUserToListBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView addUserToListContents,
      @NonNull LoadingStatusView addUserToListLoadingStatus,
      @NonNull LinearLayout contactListMembers, @NonNull EditText contactSearchInput) {
    this.rootView = rootView;
    this.addUserToListContents = addUserToListContents;
    this.addUserToListLoadingStatus = addUserToListLoadingStatus;
    this.contactListMembers = contactListMembers;
    this.contactSearchInput = contactSearchInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddUserToListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddUserToListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens explicitly below and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_user_to_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddUserToListBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out to the error path; the block returns only when all four lookups
    // succeed.
    missingId: {
      id = R.id.add_user_to_list_contents;
      NestedScrollView addUserToListContents = ViewBindings.findChildViewById(rootView, id);
      if (addUserToListContents == null) {
        break missingId;
      }

      id = R.id.add_user_to_list_loading_status;
      LoadingStatusView addUserToListLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (addUserToListLoadingStatus == null) {
        break missingId;
      }

      id = R.id.contact_list_members;
      LinearLayout contactListMembers = ViewBindings.findChildViewById(rootView, id);
      if (contactListMembers == null) {
        break missingId;
      }

      id = R.id.contact_search_input;
      EditText contactSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (contactSearchInput == null) {
        break missingId;
      }

      // The root is cast, not looked up, so the layout root must be a LinearLayout or this cast
      // throws.
      return new ActivityAddUserToListBinding((LinearLayout) rootView, addUserToListContents,
          addUserToListLoadingStatus, contactListMembers, contactSearchInput);
    }
    // id holds the last id tried, which is the one that came back null; if only the search input
    // is absent, for example, the message names the contact_search_input resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
