/*
 * Renders the store search state as a results list while the fragment is started, and turns list
 * taps into store actions. onCreate injects the dependencies, and onViewCreated builds the adapter
 * with three callbacks: select a store, make it the user's store, and open the store openings
 * page. onNewState passes the adapter the search and openings results along with the id of the
 * store to mark as the user's own. Setting a store depends on login: a logged-in user gets an
 * account store, otherwise a default store plus a preference flag.
 */
package com.velvevex.android.stores;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.WebViewActivity;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.StoreSearchResultsBinding;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.model.Store;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.SearchMethod;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.StoreSearchState;
import com.velvevex.core.storesearch.actions.StoreSearchResultAction;
import com.velvevex.core.storesearch.actions.StoreSearchSelectAction;

import javax.inject.Inject;
import javax.inject.Named;

import me.tatarka.redux.SimpleStore;

/**
 * Results card: the stores found with today's hours, the store openings row, and a cancel that
 * takes the search back to the landing card.
 */
public class ResultsCardFragment extends Fragment implements SimpleStore.Listener<MainState> {

    @Inject MainStore mainStore;
    @Inject StoreSearchActionCreator actionCreator;
    /**
     * Base web address that openStoreOpenings formats into the store openings URL.
     */
    @Inject @Named("base_web_url") String baseWebUrl;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;
    @Inject MyStoreActionCreator storeActionCreator;

    private StoreSearchResultsBinding binding;
    private StoreResultsAdapter adapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injected before the view exists, because the callbacks built in onViewCreated and the
        // work in onStart use these fields.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to the container here; the fragment manager adds the returned root itself.
        binding = StoreSearchResultsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The three callbacks are, in order: select the tapped store, make it the user's store,
        // and open the openings page.
        adapter = new StoreResultsAdapter(
                store -> mainStore.dispatch(new StoreSearchSelectAction(store)),
                this::setStore,
                this::openStoreOpenings
        );
        binding.storeSearchResultsRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.storeSearchResultsRecycler.setAdapter(adapter);

        // A result-less completion clears the results and the search text, which brings back the
        // landing card.
        binding.storeSearchResultsCancel.setOnClickListener(v ->
                mainStore.dispatch(new StoreSearchResultAction(null, null, null, SearchMethod.MANUAL_INPUT)));
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.STORES_SEARCH));
        // The current state is not pushed on registration, so the card changes only on the next
        // dispatched state.
        mainStore.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(@NonNull MainState state) {
        final StoreSearchState storeSearchState = state.getStoreSearchState();
        // The indicator is visible only while the search is loading; GONE frees its space
        // otherwise.
        binding.storeSearchResultsLoadingIndicator.setVisibility(storeSearchState.getLoading() ? View.VISIBLE : View.GONE);

        // Logged-out users have no account store; their default store counts as theirs.
        String myStoreId = state.getUserState().getStoreId();
        if (!state.getUserState().isLoggedIn()) {
            try {
                // get() throws when no default store is available. The catch then leaves myStoreId
                // as the user state's store id.
                myStoreId = state.getMyStoreState().getDefaultStore().get().getId();
            } catch (Throwable throwable) {
                // noop
            }
        }

        // Both results go to the adapter as the store holds them, together with the account
        // loading flag.
        adapter.setData(
                getContext(),
                storeSearchState.getSearchResult(),
                storeSearchState.getOpeningsResult(),
                myStoreId,
                state.getAccountState().getLoading()
        );
    }

    /**
     * Reads the login state at tap time rather than from the last rendered state.
     */
    private void setStore(Store store) {
        if (mainStore.getState().getUserState().isLoggedIn()) {
            actionCreator.performSetStore(store);
        } else {
            storeActionCreator.performSetDefaultStore(store);
            // Records in preferences that a logged-out user has chosen a store.
            new InAppPreferences(requireContext()).setStoreSetForLoggedOutUsers(true);
        }
    }

    private void openStoreOpenings() {
        firebaseAnalyticsService.sendLinkClickEvent(LinkAnalytics.SEE_OPENINGS, LinkType.STORE_SEARCH);
        final String url = getString(R.string.grand_openings_url_format, baseWebUrl);
        final Intent intent = WebViewActivity.getIntent(
                getContext(),
                url,
                getString(R.string.grand_openings_title),
                true
        );
        // Starts the web view only when something can handle the intent; the analytics below are
        // sent either way.
        if (intent.resolveActivity(requireContext().getPackageManager()) != null) {
            startActivity(intent);
        }
        mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getSEE_STORE_OPENINGS()));
        cdpService.sendLinkTappedEvent(url);
    }
}
