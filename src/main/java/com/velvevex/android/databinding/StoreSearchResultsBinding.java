/*
 * Gives typed access to the store search results layout: a ConstraintLayout root with a cancel
 * TextView, a header TextView, a ProgressBar and a RecyclerView. inflate builds the tree from
 * R.layout.store_search_results and passes it to bind. bind finds the four children in a fixed
 * order and either returns a complete binding or throws, naming the first id that was absent. The
 * RecyclerView is returned as is, without an adapter or layout manager.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreSearchResultsBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeSearchResultsCancel;

  @NonNull
  public final TextView storeSearchResultsHeader;

  /**
   * Found by id and stored as it is. Its visibility and progress stay as the layout set them.
   */
  @NonNull
  public final ProgressBar storeSearchResultsLoadingIndicator;

  /**
   * Stored without an adapter or layout manager. Nothing in this class sets them, so the caller
   * must do so before items can show.
   */
  @NonNull
  public final RecyclerView storeSearchResultsRecycler;

  /**
   * Private; bind calls it only once all four children are found, so none of these fields can be
   * null.
   */
  private StoreSearchResultsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeSearchResultsCancel, @NonNull TextView storeSearchResultsHeader,
      @NonNull ProgressBar storeSearchResultsLoadingIndicator,
      @NonNull RecyclerView storeSearchResultsRecycler) {
    this.rootView = rootView;
    this.storeSearchResultsCancel = storeSearchResultsCancel;
    this.storeSearchResultsHeader = storeSearchResultsHeader;
    this.storeSearchResultsLoadingIndicator = storeSearchResultsLoadingIndicator;
    this.storeSearchResultsRecycler = storeSearchResultsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchResultsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent for layout params but without attaching. The step below attaches
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.store_search_results, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchResultsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Order is cancel, header, loading indicator, recycler. If only the recycler is absent, every
    // earlier lookup passes and the message names store_search_results_recycler.
    missingId: {
      id = R.id.store_search_results_cancel;
      TextView storeSearchResultsCancel = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsCancel == null) {
        break missingId;
      }

      id = R.id.store_search_results_header;
      TextView storeSearchResultsHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsHeader == null) {
        break missingId;
      }

      id = R.id.store_search_results_loading_indicator;
      ProgressBar storeSearchResultsLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.store_search_results_recycler;
      RecyclerView storeSearchResultsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchResultsRecycler == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last. A root of another type with all four children
      // present throws ClassCastException, not the missing view error.
      return new StoreSearchResultsBinding((ConstraintLayout) rootView, storeSearchResultsCancel,
          storeSearchResultsHeader, storeSearchResultsLoadingIndicator, storeSearchResultsRecycler);
    }
    // Maps the int id to its package:id/entry name so the message is readable. An id unknown to
    // these resources makes this call throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
