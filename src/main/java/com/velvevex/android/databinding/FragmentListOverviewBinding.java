/*
 * Binds the fragment_list_overview layout: inflate builds the view tree, then bind finds five
 * required descendants under a LinearLayout root and keeps them in public final fields. The
 * my_list_header view is wrapped in its own ListOverviewHeaderBinding rather than stored as a
 * plain view, so its inner views are reached through myListHeader. A missing view stops
 * construction with a NullPointerException that names the resource.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;

public final class FragmentListOverviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingStatusView fragmentListOverviewLoadingStatus;

  @NonNull
  public final RecyclerView fragmentListOverviewRecycler;

  @NonNull
  public final TextView listDisclaimer;

  /**
   * Nested binding for the header, wrapping the view found under R.id.my_list_header.
   */
  @NonNull
  public final ListOverviewHeaderBinding myListHeader;

  @NonNull
  public final ImageView noListGraphic;

  private FragmentListOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingStatusView fragmentListOverviewLoadingStatus,
      @NonNull RecyclerView fragmentListOverviewRecycler, @NonNull TextView listDisclaimer,
      @NonNull ListOverviewHeaderBinding myListHeader, @NonNull ImageView noListGraphic) {
    this.rootView = rootView;
    this.fragmentListOverviewLoadingStatus = fragmentListOverviewLoadingStatus;
    this.fragmentListOverviewRecycler = fragmentListOverviewRecycler;
    this.listDisclaimer = listDisclaimer;
    this.myListHeader = myListHeader;
    this.noListGraphic = noListGraphic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Adding the root
    // to parent happens below when attachToParent is true, and a true flag with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_list_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so when a lookup returns null the break leaves id
    // holding exactly the missing one. ViewBindings.findChildViewById searches the root's
    // descendants, not the root itself.
    missingId: {
      id = R.id.fragment_list_overview_loading_status;
      LoadingStatusView fragmentListOverviewLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListOverviewLoadingStatus == null) {
        break missingId;
      }

      id = R.id.fragment_list_overview_recycler;
      RecyclerView fragmentListOverviewRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fragmentListOverviewRecycler == null) {
        break missingId;
      }

      id = R.id.list_disclaimer;
      TextView listDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (listDisclaimer == null) {
        break missingId;
      }

      id = R.id.my_list_header;
      View myListHeader = ViewBindings.findChildViewById(rootView, id);
      if (myListHeader == null) {
        break missingId;
      }
      // Runs only after the header view is confirmed present; any exception from
      // ListOverviewHeaderBinding.bind propagates out of this method.
      ListOverviewHeaderBinding binding_myListHeader = ListOverviewHeaderBinding.bind(myListHeader);

      id = R.id.no_list_graphic;
      ImageView noListGraphic = ViewBindings.findChildViewById(rootView, id);
      if (noListGraphic == null) {
        break missingId;
      }

      return new FragmentListOverviewBinding((LinearLayout) rootView,
          fragmentListOverviewLoadingStatus, fragmentListOverviewRecycler, listDisclaimer,
          binding_myListHeader, noListGraphic);
    }
    // Reached only through a break. For example, if the recycler is missing, the loading status
    // check passes, id is left at R.id.fragment_list_overview_recycler, and the message ends with
    // that resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
