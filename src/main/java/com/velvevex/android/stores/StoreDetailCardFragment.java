/*
 * Shows the store selected in store search as a card with a header and a StoreDetailView, and
 * turns the card's buttons into store actions. Dependencies are injected in onCreate and views are
 * found in onViewCreated. The fragment listens to MainStore only between onStart and onStop,
 * redrawing the card on each new state. The close button and the back press both dispatch
 * StoreSearchSelectAction with null.
 */
package com.velvevex.android.stores;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.view.BackHandlingFragment;
import com.velvevex.android.view.StoreDetailView;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.model.Store;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.actions.StoreSearchSelectAction;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

public class StoreDetailCardFragment extends Fragment
    implements BackHandlingFragment, SimpleStore.Listener<MainState> {

  @Inject
  StoreSearchActionCreator actionCreator;

  @Inject
  MyStoreActionCreator myStoreActionCreator;

  @Inject
  MainStore mainStore;

  private TextView header;
  private StoreDetailView storeDetail;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection happens here, before onViewCreated and onStart use mainStore and the action
    // creators.
    AppComponent.Holder.getInstance(getContext()).inject(this);
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.store_search_detail, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    header = view.findViewById(R.id.store_search_detail_header);
    storeDetail = view.findViewById(R.id.store_search_detail_store_detail);
    storeDetail.setCallback(new StoreDetailView.Callback() {
      @Override public void onGetDirectionsClicked(Store store) {
        mainStore.dispatch(new AnalyticsEventAction(Event.Companion.storeDirections(store.getId())));
      }

      @Override public void onSetAsMyStoreClicked(Store store) {
        // Logged-in users go through the search action creator. Logged-out users get a default
        // store set through MyStoreActionCreator, plus a preference flag recording that a store
        // was chosen while logged out.
        final boolean isLoggedIn = mainStore.getState().getUserState().isLoggedIn();

        if (isLoggedIn) {
          actionCreator.performSetStore(store);
        } else {
          myStoreActionCreator.performSetDefaultStore(store);
          InAppPreferences prefs = new InAppPreferences(requireContext());
          prefs.setStoreSetForLoggedOutUsers(true);
        }
      }

      @Override public void onFaqClicked(Intent faq) {
        // resolveActivity returns null when no installed app handles the intent; starting the
        // intent anyway would throw ActivityNotFoundException.
        if (faq.resolveActivity(getActivity().getPackageManager()) != null) {
          startActivity(faq);
        }
      }
    });

    View close = view.findViewById(R.id.store_search_detail_close);
    close.setOnClickListener(v -> mainStore.dispatch(new StoreSearchSelectAction(null)));
  }

  @Override public boolean onFragmentBackPressed() {
    mainStore.dispatch(new StoreSearchSelectAction(null));
    return true;
  }

  @Override public void onStart() {
    super.onStart();

    mainStore.dispatch(new AnalyticsScreenAction(ScreenName.STORES_SEARCH_DETAIL));
    mainStore.addListener(this);

    // Runs after the view exists, so storeDetail is already set.
    storeDetail.updateOpenIndicator();
  }

  @Override public void onStop() {
    super.onStop();
    mainStore.removeListener(this);
  }

  @Override public void onNewState(MainState state) {
    Store store = state.getStoreSearchState().getSelectedStore();
    String storeId = state.getUserState().getStoreId();
    if (!state.getUserState().isLoggedIn()) {
      // For logged-out users the default store's id replaces the account's store id. If any step
      // here throws, the exception is dropped and storeId keeps the value from user state.
      try {
        storeId = state.getMyStoreState().getDefaultStore().get().getId();
      } catch (Throwable throwable) {
        // noop
      }
    }

    // With no selected store the card keeps its last content. Example: a selected store id "42"
    // with storeId "42" marks it as my store, while a null storeId never does.
    if (store != null) {
      boolean isMyStore = (storeId != null) && store.getId().equals(storeId);
      boolean isUpdating = state.getAccountState().getLoading();

      header.setText(store.getName());
      storeDetail.bind(store, isMyStore, isUpdating);
    }
  }
}
