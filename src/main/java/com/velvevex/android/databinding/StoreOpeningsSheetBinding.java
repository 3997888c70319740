/*
 * Gives typed access to the store openings sheet layout: a LinearLayout root holding a copy
 * TextView and a see all TextView. Both inflate methods build the tree from
 * R.layout.store_openings_sheet and pass it to bind, which finds each child by id and throws if
 * one is absent. StoreSearchLandingBinding also calls bind on a view nested inside its own layout.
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

public final class StoreOpeningsSheetBinding implements ViewBinding {
  /**
   * This is the view that was given to bind, cast to LinearLayout. getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView storeOpeningsSheetCopy;

  @NonNull
  public final TextView storeOpeningsSheetSeeAll;

  private StoreOpeningsSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView storeOpeningsSheetCopy, @NonNull TextView storeOpeningsSheetSeeAll) {
    this.rootView = rootView;
    this.storeOpeningsSheetCopy = storeOpeningsSheetCopy;
    this.storeOpeningsSheetSeeAll = storeOpeningsSheetSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreOpeningsSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreOpeningsSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from the parent
    // without attaching it. Attaching happens below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.store_openings_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreOpeningsSheetBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups run in the order written, and the first absent view ends the block. If both children
    // are missing, only store_openings_sheet_copy is named.
    missingId: {
      id = R.id.store_openings_sheet_copy;
      TextView storeOpeningsSheetCopy = ViewBindings.findChildViewById(rootView, id);
      if (storeOpeningsSheetCopy == null) {
        break missingId;
      }

      id = R.id.store_openings_sheet_see_all;
      TextView storeOpeningsSheetSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (storeOpeningsSheetSeeAll == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, after both children were found.
      return new StoreOpeningsSheetBinding((LinearLayout) rootView, storeOpeningsSheetCopy,
          storeOpeningsSheetSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
