/*
 * Holds typed references to the product_filter layout's root FrameLayout and its two children, a
 * LoadingStatusView and a RecyclerView. inflate creates the layout, optionally adds it to a
 * parent, and passes the new root to bind, which finds each child by ID and fails with the missing
 * view's resource name.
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

public final class ProductFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LoadingStatusView productFilterLoadingStatus;

  @NonNull
  public final RecyclerView productFilterRecycler;

  private ProductFilterBinding(@NonNull FrameLayout rootView,
      @NonNull LoadingStatusView productFilterLoadingStatus,
      @NonNull RecyclerView productFilterRecycler) {
    this.rootView = rootView;
    this.productFilterLoadingStatus = productFilterLoadingStatus;
    this.productFilterRecycler = productFilterRecycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // below by addView when the flag is set.
    View root = inflater.inflate(R.layout.product_filter, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFilterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.product_filter_loading_status;
      LoadingStatusView productFilterLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (productFilterLoadingStatus == null) {
        break missingId;
      }

      id = R.id.product_filter_recycler;
      RecyclerView productFilterRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productFilterRecycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new ProductFilterBinding((FrameLayout) rootView, productFilterLoadingStatus,
          productFilterRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
