/*
 * Gives typed access to the store search detail layout: a ConstraintLayout root with a close
 * TextView, a header TextView and a StoreDetailView. inflate builds the tree from
 * R.layout.store_search_detail and passes it to bind. bind finds the three children in order and
 * throws on the first one it cannot find.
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
import com.velvevex.android.view.StoreDetailView;

public final class StoreSearchDetailBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView storeSearchDetailClose;

  @NonNull
  public final TextView storeSearchDetailHeader;

  /**
   * A custom view from com.velvevex.android.view. The layout must declare this id with that class,
   * or with a subclass of it, for the binding to hold a matching object.
   */
  @NonNull
  public final StoreDetailView storeSearchDetailStoreDetail;

  private StoreSearchDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView storeSearchDetailClose, @NonNull TextView storeSearchDetailHeader,
      @NonNull StoreDetailView storeSearchDetailStoreDetail) {
    this.rootView = rootView;
    this.storeSearchDetailClose = storeSearchDetailClose;
    this.storeSearchDetailHeader = storeSearchDetailHeader;
    this.storeSearchDetailStoreDetail = storeSearchDetailStoreDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, and only when asked,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.store_search_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchDetailBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookup order is close, header, store detail. If both the header and the store detail are
    // missing, the message names store_search_detail_header.
    missingId: {
      id = R.id.store_search_detail_close;
      TextView storeSearchDetailClose = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchDetailClose == null) {
        break missingId;
      }

      id = R.id.store_search_detail_header;
      TextView storeSearchDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchDetailHeader == null) {
        break missingId;
      }

      id = R.id.store_search_detail_store_detail;
      StoreDetailView storeSearchDetailStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchDetailStoreDetail == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens last, so a root of another type throws
      // ClassCastException only once all three children exist.
      return new StoreSearchDetailBinding((ConstraintLayout) rootView, storeSearchDetailClose,
          storeSearchDetailHeader, storeSearchDetailStoreDetail);
    }
    // Converts the int id to its package:id/entry name for the message. An id unknown to these
    // resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
