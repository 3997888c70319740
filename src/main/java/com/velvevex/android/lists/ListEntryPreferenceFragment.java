/*
 * Shows a bottom sheet with a horizontal shelf of products that can be picked as the preference
 * for the selected list entry, with everything it renders taken from MainStore state. onCreate
 * injects dependencies, clears any earlier update result and reads the item id and name from the
 * arguments, and onStart and onStop attach and detach the fragment as a store listener. Each new
 * state does one of three things: it dismisses the sheet when no list or entry is selected, it
 * starts a search when there are no results and none is loading, or it renders the results,
 * loading and errors. Picking a product goes through the adapter to performUpdateEntryPreference,
 * and a successful update result then dismisses the sheet.
 */
package com.velvevex.android.lists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.CouponAnalyticsHelperKt;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.discover.ProductShelfAdapter;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.view.LinearSpacingItemDecoration;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.coupons.actions.CouponsActionCreator;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.ListStateKt;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.UpdatePreferenceResultAction;
import com.velvevex.core.model.Product;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class ListEntryPreferenceFragment extends BottomSheetDialogFragment implements SimpleStore.Listener<MainState> {
  @Inject
  MainStore mainStore;
  @Inject
  ListActionCreator listActionCreator;
  @Inject
  CouponsActionCreator couponsActionCreator;
  @Inject
  FirebaseAnalyticsService firebaseAnalyticsService;
  @Inject
  CdpService cdpService;

  /**
   * These stay empty strings only when reading the arguments throws, for example when
   * getArguments() returns null; a missing key gives null instead.
   */
  private String itemId = "";
  private String itemName = "";

  private LoadingStatusView loadingStatus;
  private ProductShelfAdapter adapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponent.Holder.getInstance(getContext()).inject(this);
    // Clear any previous preference update result
    mainStore.dispatch(new UpdatePreferenceResultAction(null, null, null));
    try {
      itemId = getArguments().getString("ITEMID");
      itemName = getArguments().getString("ITEMNAME");
    } catch (Exception e) {
      e.getMessage();
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    // The sheet only reacts to state between onStart and onStop; onNewState also removes the
    // listener itself before it dismisses.
    mainStore.addListener(this);
  }

  @Override
  public void onStop() {
    super.onStop();
    mainStore.removeListener(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.list_entry_preference, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    BottomSheetDialog d = (BottomSheetDialog) getDialog();
    if (d != null) {
      // Fit-to-contents plus the expanded state opens the sheet at full height, so the user does
      // not have to drag the shelf up to see it.
      d.getBehavior().setFitToContents(true);
      d.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    loadingStatus = view.findViewById(R.id.list_entry_preference_loading);

    RecyclerView shelf = view.findViewById(R.id.list_entry_preference_recycler);
    shelf.setNestedScrollingEnabled(false);
    shelf.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    // Selecting a card calls performUpdateEntryPreference with this entry's itemId and itemName.
    // The coupon callback clips the coupon, then sends the same screen and clip data to both
    // analytics services, and returns null because its type requires a return value.
    adapter = new ProductShelfAdapter(getContext(), Glide.with(this), listActionCreator::performUpdateEntryPreference, null, itemId, itemName, R.layout.product_card_list_view, (coupon, clipped) -> {
      couponsActionCreator.performSetClipStateLoggedInCoupons(coupon, clipped);
      firebaseAnalyticsService.sendCouponClippedEvent(Screen.GROCERY_LIST_DETAIL,
          CouponAnalyticsHelperKt.getClipAnalyticsData(clipped, coupon));
      cdpService.sendCouponClippedEvent(Screen.GROCERY_LIST_DETAIL,
          CouponAnalyticsHelperKt.getClipAnalyticsData(clipped,coupon));
      return null;
    }, false);
    shelf.addItemDecoration(new LinearSpacingItemDecoration(getContext(), LinearSpacingItemDecoration.HORIZONTAL, R.dimen.half_margin));
    shelf.setAdapter(adapter);
  }

  @Override
  public void onNewState(MainState mainState) {
    ListState listState = mainState.getListState();

    // The listener is removed before dismiss so that no later state reaches a fragment that is
    // closing.
    if (ListStateKt.currentList(listState) == null || listState.getPreferenceSelectionEntry() == null) {
      // No list or entry selected, just exit
      mainStore.removeListener(this);
      dismiss();
      return;
    }

    // The loading flag stops repeated states from starting duplicate searches while one is
    // running. Nothing is drawn here; a later state carrying the results renders them.
    if (listState.getEntryPreferenceSearchResults() == null && !listState.getLoadingPreference()) {
      // Perform a search
      listActionCreator.performSearchForEntryPreference();
      return;
    }


    try {
      // get() returns the products or throws the stored failure, and the catch then shows that
      // message with a retry action that runs the search again.
      List<Product> preferences = listState.getEntryPreferenceSearchResults().get();

      if (!preferences.isEmpty()) {
        adapter.setData(preferences, mainState.getCouponsState().getCouponProductMap());
        loadingStatus.setSuccess();
      } else {
        // An empty result shows a message with no retry action.
        loadingStatus.setMessage(getString(R.string.trouble_finding_product), null);
      }

    } catch (Throwable cause) {
      loadingStatus.setMessage(cause.getMessage(), () -> listActionCreator.performSearchForEntryPreference());
    }

    // This runs after the result branch, so a list modification or a preference load still in
    // progress overrides the success or error display with the loading state.
    if (listState.getModifyingLists() || listState.getLoadingPreference()) {
      loadingStatus.setLoading();
    }

    // A successful update closes the sheet. A failed one only shows a toast and leaves the sheet
    // open so the user can pick again.
    if (listState.getUpdatePreferenceResult() != null) {
      try {
        listState.getUpdatePreferenceResult().get();
        // Successfully updated a list entry with a preference, dismiss
        mainStore.removeListener(this);
        dismiss();
      } catch (Throwable cause) {
        CustomToast.toastNow(getContext(), Toast.LENGTH_SHORT, false, cause.getMessage());
      }
    }
  }
}
