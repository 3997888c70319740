/*
 * Gives typed access to one store entry layout under a ConstraintLayout root. It holds a Barrier,
 * a ProgressBar, name, address, my store and today's hours TextViews, and a set store Button.
 * inflate builds the tree from R.layout.store_search_store_item and passes it to bind. bind finds
 * the eight children in a fixed order and throws on the first one that is absent. A single binding
 * holds one entry's views, so each inflated entry needs its own binding.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;

public final class StoreSearchStoreItemBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper found by id like any view. Holding it lets callers reach it in code,
   * though a missing barrier still makes bind throw.
   */
  @NonNull
  public final Barrier addressBarrier;

  /**
   * The id is the short R.id.loading. Lookups run only under this root, so the same id in other
   * layouts does not affect which view is bound here.
   */
  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final TextView storeSearchStoreItemAddress;

  @NonNull
  public final TextView storeSearchStoreItemMyStoreIndicator;

  @NonNull
  public final TextView storeSearchStoreItemName;

  @NonNull
  public final Button storeSearchStoreItemSetStoreCta;

  /**
   * Pairs with todayHoursTitle below. Both are required, so a layout that drops either one makes
   * bind throw.
   */
  @NonNull
  public final TextView todayHoursText;

  @NonNull
  public final TextView todayHoursTitle;

  /**
   * Private; instances only come from bind, after all eight lookups have passed.
   */
  private StoreSearchStoreItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier addressBarrier, @NonNull ProgressBar loading,
      @NonNull TextView storeSearchStoreItemAddress,
      @NonNull TextView storeSearchStoreItemMyStoreIndicator,
      @NonNull TextView storeSearchStoreItemName,
      @NonNull Button storeSearchStoreItemSetStoreCta, @NonNull TextView todayHoursText,
      @NonNull TextView todayHoursTitle) {
    this.rootView = rootView;
    this.addressBarrier = addressBarrier;
    this.loading = loading;
    this.storeSearchStoreItemAddress = storeSearchStoreItemAddress;
    this.storeSearchStoreItemMyStoreIndicator = storeSearchStoreItemMyStoreIndicator;
    this.storeSearchStoreItemName = storeSearchStoreItemName;
    this.storeSearchStoreItemSetStoreCta = storeSearchStoreItemSetStoreCta;
    this.todayHoursText = todayHoursText;
    this.todayHoursTitle = todayHoursTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout params are not derived from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The step below attaches when asked, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.store_search_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchStoreItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Lookups follow the order address_barrier, loading, address, my store indicator, name, set
    // store button, today hours text, today hours title. If loading and today_hours_title are both
    // absent, the break happens at loading, so that id is the one named.
    missingId: {
      id = R.id.address_barrier;
      Barrier addressBarrier = ViewBindings.findChildViewById(rootView, id);
      if (addressBarrier == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.store_search_store_item_address;
      TextView storeSearchStoreItemAddress = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchStoreItemAddress == null) {
        break missingId;
      }

      id = R.id.store_search_store_item_my_store_indicator;
      TextView storeSearchStoreItemMyStoreIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchStoreItemMyStoreIndicator == null) {
        break missingId;
      }

      id = R.id.store_search_store_item_name;
      TextView storeSearchStoreItemName = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchStoreItemName == null) {
        break missingId;
      }

      id = R.id.store_search_store_item_set_store_cta;
      Button storeSearchStoreItemSetStoreCta = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchStoreItemSetStoreCta == null) {
        break missingId;
      }

      id = R.id.today_hours_text;
      TextView todayHoursText = ViewBindings.findChildViewById(rootView, id);
      if (todayHoursText == null) {
        break missingId;
      }

      id = R.id.today_hours_title;
      TextView todayHoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (todayHoursTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after every lookup, so a root of another type throws
      // ClassCastException rather than the missing view error.
      return new StoreSearchStoreItemBinding((ConstraintLayout) rootView, addressBarrier, loading,
          storeSearchStoreItemAddress, storeSearchStoreItemMyStoreIndicator, storeSearchStoreItemName,
          storeSearchStoreItemSetStoreCta, todayHoursText, todayHoursTitle);
    }
    // Converts the int id to its package:id/entry resource name for the message. If the id is
    // unknown to these resources, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with any of the eight fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
