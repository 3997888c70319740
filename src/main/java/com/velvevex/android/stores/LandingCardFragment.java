/*
 * Landing card of the store-search sheet, showing a store-openings section and the user's saved
 * store, or a call to action to choose one. Dependencies are injected in onCreate, views are bound
 * in onViewCreated, and the fragment listens to MainStore between onStart and onStop. On each new
 * state it sets the visibility of the openings section, picks one of three my-store panels, and
 * asks for the saved store when it is known but not yet loaded. Each show helper makes exactly one
 * of the detail view, loading status and set-store container visible.
 */
package com.velvevex.android.stores;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.WebViewActivity;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.StoreDetailView;
import com.velvevex.android.viewmodel.StoreOpeningsViewModel;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Store;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.mystore.MyStoreState;
import com.velvevex.core.storesearch.StoreSearchState;

import javax.inject.Inject;
import javax.inject.Named;

import me.tatarka.redux.SimpleStore;

public class LandingCardFragment extends Fragment implements SimpleStore.Listener<MainState>{

    @Inject MainStore mainStore;
    @Inject @Named("base_web_url") String baseWebUrl;
    @Inject MyStoreActionCreator myStoreActionCreator;
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    private View setStoreCtaContainer;

    private LoadingStatusView myStoreLoadingStatus;
    private StoreDetailView myStoreDetailView;
    private View openingsContainer;
    private TextView openingsCopy;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, before onViewCreated and onStart, which use mainStore and
        // the other injected services.
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The screen action is dispatched on every start, so returning to this card reports the
        // screen again.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.STORES));
        mainStore.addListener(this);
        // myStoreDetailView is assigned in onViewCreated, which the fragment lifecycle runs before
        // onStart.
        myStoreDetailView.updateOpenIndicator();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.store_search_landing,
                container,
                false
        );
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // set store
        setStoreCtaContainer = view.findViewById(R.id.store_search_landing_set_store_cta_container);
        final View setStoreCta = view.findViewById(R.id.store_search_landing_set_store_cta);
        setStoreCta.setOnClickListener(view1 -> {
            // The static preference is set on every tap; the search focus is applied only when the
            // parent fragment is a StoreSearchFragment.
            GamePreferences.type = "store";
            final Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof StoreSearchFragment) {
                ((StoreSearchFragment) parentFragment).onApplySearchFocus();
            }
        });

        // my store
        myStoreDetailView = (StoreDetailView) view.findViewById(R.id.store_search_landing_my_store_detail);
        myStoreLoadingStatus = (LoadingStatusView) view.findViewById(R.id.store_search_landing_my_store_status);

        myStoreDetailView.setCallback(new StoreDetailView.Callback() {
            @Override
            public void onSetAsMyStoreClicked(Store store) { }

            @Override
            public void onGetDirectionsClicked(Store store) {
                mainStore.dispatch(new AnalyticsEventAction(Event.Companion.storeDirections(store.getId())));
            }

            @Override
            public void onFaqClicked(Intent intent) {
                // The resolveActivity check avoids ActivityNotFoundException when no installed app
                // can handle the intent.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        });

        // openings
        openingsContainer = view.findViewById(R.id.store_search_landing_openings_container);
        openingsCopy = (TextView) view.findViewById(R.id.store_openings_sheet_copy);
        view.findViewById(R.id.store_openings_sheet_see_all).setOnClickListener(view1 -> {
            firebaseAnalyticsService.sendLinkClickEvent(LinkAnalytics.SEE_OPENINGS, LinkType.STORE_SEARCH);
            // The URL is the grand_openings_url_format string filled with baseWebUrl; the same URL
            // is later sent to the CDP service.
            final String url = getString(R.string.grand_openings_url_format, baseWebUrl);
            final Intent intent = WebViewActivity.getIntent(
                    getContext(),
                    url,
                    getString(R.string.grand_openings_title),
                    true
            );
            if (intent.resolveActivity(view1.getContext().getPackageManager()) != null) {
                startActivity(intent);
            }
            // This analytics action, the CDP event and the in-app trigger run whether or not an
            // activity was started.
            mainStore.dispatch(new AnalyticsEventAction(Event.Companion.getSEE_STORE_OPENINGS()));
            cdpService.sendLinkTappedEvent(url);
            new InAppPreferences(getContext()).addTrigger(InAppPreferences.SEE_OPENING);
        });

    }


    @Override
    public void onNewState(@NonNull MainState mainState) {
        final StoreSearchState storeSearchState = mainState.getStoreSearchState();
        // The openings section is shown or hidden and its copy refreshed on every state,
        // independent of the my-store panels below.
        final StoreOpeningsViewModel openingsViewModel = new StoreOpeningsViewModel(storeSearchState.getOpeningsResult());
        openingsContainer.setVisibility(openingsViewModel.shouldDisplay() ? View.VISIBLE : View.GONE);
        openingsCopy.setText(openingsViewModel.getOpeningsCopy(openingsCopy.getContext()));

        final MyStoreState myStoreState = mainState.getMyStoreState();
        final Try<Store> myStore = myStoreState.getResult();
        final boolean isAccountLoggedIn = mainState.getUserState().isLoggedIn();
        final String storedStoreId = mainState.getUserState().getStoreId();
        // Later branches can replace the loading panel, because the last show call wins; for
        // example, a logged-out user while loading ends on the set-store CTA.
        if (myStoreState.getLoading()) {
            showStoreLoading();
        }
        // myStore.get() throws when the result holds a failure, which is shown as an error with a
        // retry action.
        if (isAccountLoggedIn && myStore != null) {
                try {
                    Store store = myStore.get();
                    boolean updatingStore = mainState.getAccountState().getLoading();
                    showStoreDetail(store, updatingStore);
                } catch (Throwable throwable) {
                    showStoreError(throwable);
                }
        }
        // Runs after the detail branch, so a logged-in user with a loaded store but no stored
        // store id still ends on the CTA.
        if (!isAccountLoggedIn || storedStoreId == null)
            showSetStoreCta();
        // Fetches only when logged in, with a stored id, no result yet and no load in progress.
        // For example, with result null and loading false it fetches once; the next state has
        // loading true, so it does not fetch again.
        if (isAccountLoggedIn && myStore == null && storedStoreId != null && !myStoreState.getLoading()) {
            myStoreActionCreator.performGetMyStore();
        }

    }


    private void showStoreDetail(Store store, boolean storeIsUpdating) {
        myStoreDetailView.setVisibility(View.VISIBLE);
        myStoreLoadingStatus.setVisibility(View.GONE);
        setStoreCtaContainer.setVisibility(View.GONE);

        // The account state's loading flag is passed so the detail view can show that the store is
        // being updated.
        myStoreDetailView.bind(store, true, storeIsUpdating);
    }

    private void showSetStoreCta() {
        myStoreDetailView.setVisibility(View.GONE);
        myStoreLoadingStatus.setVisibility(View.GONE);
        setStoreCtaContainer.setVisibility(View.VISIBLE);
    }

    private void showStoreLoading() {
        myStoreDetailView.setVisibility(View.GONE);
        myStoreLoadingStatus.setVisibility(View.VISIBLE);
        setStoreCtaContainer.setVisibility(View.GONE);

        // Puts the status view in its loading mode after making it the only visible panel.
        myStoreLoadingStatus.setLoading();
    }

    private void showStoreError(Throwable throwable) {
        myStoreDetailView.setVisibility(View.GONE);
        myStoreLoadingStatus.setVisibility(View.VISIBLE);
        setStoreCtaContainer.setVisibility(View.GONE);

        // The retry action calls performGetMyStore again, which leads back through onNewState.
        myStoreLoadingStatus.setMessage(
                throwable.getMessage(),
                () -> myStoreActionCreator.performGetMyStore()
        );
    }

}
