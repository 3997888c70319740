/*
 * Draws the store search result on a map supplied by the owning fragment and keeps it in step with
 * the MainStore. The owner must forward onViewCreated, onStart, onStop and onDetach. onStart
 * registers for state and asks for the map, and onMapReady then draws the current state. Each
 * redraw clears the map, adds one tagged marker per store and moves the camera. A marker tap
 * dispatches the selection and sends two analytics events.
 */
package com.velvevex.android.stores;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Store;
import com.velvevex.core.storesearch.actions.StoreSearchSelectAction;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * The store search map: one marker per store in the search result, the camera fitted to them, and
 * a marker tap selecting its store.
 */
public class MapComponent implements SimpleStore.Listener<MainState>, OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

    /**
     * Used when exactly one store is found, because bounds around a single point have no size to
     * fit.
     */
    private static final float SINGLE_STORE_ZOOM = 14f;

    private final Context context;
    private final MainStore mainStore;

    /**
     * Field-injected, so these are set only after the constructor has run; only onMarkerClick
     * reads them.
     */
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    @Nullable private GoogleMap map;
    @Nullable private View mapView;
    /** The result the markers were drawn from; markers are redrawn only when it changes. */
    @Nullable private Try<Page<Store>> shownResult;

    @Inject MapComponent(Context context, MainStore mainStore) {
        this.context = context;
        this.mainStore = mainStore;
    }

    public void onAttach(Context context) {
        // The map comes with the fragment's view; nothing is held before that.
    }

    /**
     * Clearing shownResult as well lets the next map draw, even if the search result is unchanged.
     */
    public void onDetach() {
        map = null;
        mapView = null;
        shownResult = null;
    }

    public void onViewCreated(View view) {
        mapView = view.findViewById(R.id.store_search_map_fragment);
    }

    /**
     * With a null fragment the listener is still registered, but onNewState returns early because
     * no map has arrived.
     */
    public void onStart(@Nullable SupportMapFragment mapFragment) {
        mainStore.addListener(this);
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * The map is kept here. On the next onStart, onMapReady runs again and resets shownResult, so
     * the markers are redrawn once.
     */
    public void onStop() {
        mainStore.removeListener(this);
    }

    @Override
    public void onMapReady(@NonNull GoogleMap googleMap) {
        map = googleMap;
        map.setOnMarkerClickListener(this);
        shownResult = null;
        onNewState(mainStore.getState());
    }

    @Override
    public void onNewState(@NonNull MainState state) {
        final Try<Page<Store>> result = state.getStoreSearchState().getSearchResult();
        // Compares by identity. A new Try object triggers a redraw even when its content is equal,
        // while the same object is skipped. A null result while shownResult is null also returns
        // early, so a new map with no search yet is left untouched.
        if (map == null || result == shownResult) {
            return;
        }
        shownResult = result;
        map.clear();

        List<Store> stores;
        try {
            // A null result or a failed search yields no stores. The map was already cleared
            // above, so it stays empty.
            stores = result == null ? Collections.emptyList() : result.map(Page::getResults).get();
        } catch (Throwable throwable) {
            stores = Collections.emptyList();
        }
        if (stores == null || stores.isEmpty()) {
            return;
        }

        final LatLngBounds.Builder bounds = LatLngBounds.builder();
        for (Store store : stores) {
            final LatLng position = new LatLng(store.getCoordinates().getLat(), store.getCoordinates().getLon());
            final Marker marker = map.addMarker(new MarkerOptions().position(position).title(store.getName()));
            if (marker != null) {
                // Stores the Store on the marker so that onMarkerClick can recover it.
                marker.setTag(store);
            }
            bounds.include(position);
        }

        // With exactly one store, the centre of the one-point bounds is that store's position,
        // shown at zoom 14. With more stores, the camera is fitted only once mapView has been
        // measured. If its width or height is 0, the markers still appear but the camera stays
        // where it was.
        if (stores.size() == 1) {
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(bounds.build().getCenter(), SINGLE_STORE_ZOOM));
        } else if (mapView != null && mapView.getWidth() > 0 && mapView.getHeight() > 0) {
            // The sized form works before the map has been laid out by the map itself.
            final int padding = context.getResources().getDimensionPixelSize(R.dimen.triple_margin);
            map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds.build(), mapView.getWidth(), mapView.getHeight(), padding));
        }
    }

    @Override
    public boolean onMarkerClick(@NonNull Marker marker) {
        final Object tag = marker.getTag();
        // Markers without a Store tag are ignored, and their clicks are still left to the map.
        if (tag instanceof Store) {
            final Store store = (Store) tag;
            mainStore.dispatch(new StoreSearchSelectAction(store));
            cdpService.sendStoreMapTapEvent(store.getId());
            firebaseAnalyticsService.sendStoreMapTapEvent(store.getId());
        }
        // Not consumed, so the map still centres on the marker and shows its title.
        return false;
    }
}
