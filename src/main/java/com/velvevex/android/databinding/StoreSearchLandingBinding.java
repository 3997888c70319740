/*
 * Gives typed access to the store search landing layout, scrolled by a NestedScrollView root. It
 * holds a StoreDetailView, a LoadingStatusView, a set store prompt with its container, and an
 * embedded openings sheet. The openings sheet is exposed as a StoreOpeningsSheetBinding rather
 * than a raw view. bind finds the container by id and hands it to StoreOpeningsSheetBinding.bind,
 * so one call resolves both levels. Creating this binding therefore also checks the nested sheet's
 * own two children.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.StoreDetailView;

public final class StoreSearchLandingBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to NestedScrollView; getRoot returns it unchanged.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final StoreDetailView storeSearchLandingMyStoreDetail;

  @NonNull
  public final LoadingStatusView storeSearchLandingMyStoreStatus;

  /**
   * A nested binding, not a view. Its getRoot is the container found under
   * store_search_landing_openings_container, and its fields reach the sheet's copy and see all
   * text.
   */
  @NonNull
  public final StoreOpeningsSheetBinding storeSearchLandingOpeningsContainer;

  @NonNull
  public final TextView storeSearchLandingSetStoreCta;

  @NonNull
  public final LinearLayout storeSearchLandingSetStoreCtaContainer;

  /**
   * Private, so callers get an instance only through bind, after the nested sheet binding has been
   * built.
   */
  private StoreSearchLandingBinding(@NonNull NestedScrollView rootView,
      @NonNull StoreDetailView storeSearchLandingMyStoreDetail,
      @NonNull LoadingStatusView storeSearchLandingMyStoreStatus,
      @NonNull StoreOpeningsSheetBinding storeSearchLandingOpeningsContainer,
      @NonNull TextView storeSearchLandingSetStoreCta,
      @NonNull LinearLayout storeSearchLandingSetStoreCtaContainer) {
    this.rootView = rootView;
    this.storeSearchLandingMyStoreDetail = storeSearchLandingMyStoreDetail;
    this.storeSearchLandingMyStoreStatus = storeSearchLandingMyStoreStatus;
    this.storeSearchLandingOpeningsContainer = storeSearchLandingOpeningsContainer;
    this.storeSearchLandingSetStoreCta = storeSearchLandingSetStoreCta;
    this.storeSearchLandingSetStoreCtaContainer = storeSearchLandingSetStoreCtaContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreSearchLandingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreSearchLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.store_search_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreSearchLandingBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error below.
    int id;
    // Ids are checked in this order: my store detail, my store status, openings container, set
    // store prompt, prompt container. Only the first absent one is named in the exception.
    missingId: {
      id = R.id.store_search_landing_my_store_detail;
      StoreDetailView storeSearchLandingMyStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLandingMyStoreDetail == null) {
        break missingId;
      }

      id = R.id.store_search_landing_my_store_status;
      LoadingStatusView storeSearchLandingMyStoreStatus = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLandingMyStoreStatus == null) {
        break missingId;
      }

      id = R.id.store_search_landing_openings_container;
      // Typed as plain View, because the next step casts it itself. That nested bind needs it to
      // be a LinearLayout.
      View storeSearchLandingOpeningsContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLandingOpeningsContainer == null) {
        break missingId;
      }
      // Runs before the last two lookups, and its failures bypass this method's label. If the
      // sheet copy is missing, the nested NullPointerException naming store_openings_sheet_copy
      // escapes, even when store_search_landing_set_store_cta is also absent.
      StoreOpeningsSheetBinding binding_storeSearchLandingOpeningsContainer = StoreOpeningsSheetBinding.bind(storeSearchLandingOpeningsContainer);

      id = R.id.store_search_landing_set_store_cta;
      TextView storeSearchLandingSetStoreCta = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLandingSetStoreCta == null) {
        break missingId;
      }

      id = R.id.store_search_landing_set_store_cta_container;
      LinearLayout storeSearchLandingSetStoreCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (storeSearchLandingSetStoreCtaContainer == null) {
        break missingId;
      }

      // The root cast to NestedScrollView comes after all lookups, so a wrong root type shows up
      // as ClassCastException.
      return new StoreSearchLandingBinding((NestedScrollView) rootView,
          storeSearchLandingMyStoreDetail, storeSearchLandingMyStoreStatus,
          binding_storeSearchLandingOpeningsContainer, storeSearchLandingSetStoreCta,
          storeSearchLandingSetStoreCtaContainer);
    }
    // Reached only through a break in this method. Exceptions from the nested sheet bind propagate
    // directly and never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
