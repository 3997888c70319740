/*
 * Runs the store search screen, handing each lifecycle step to three injected parts: search bar,
 * map and bottom card. Between onStart and onStop it listens to the main store, and each new state
 * may hide the keyboard and log a search, finish a pending account update, or start loading store
 * openings. A current-location button checks the fine location permission, asks for it when
 * missing, and runs the search once it is granted. Window insets push the header below the status
 * bar and take the top inset away from the header's children.
 */
package com.velvevex.android.stores;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.SupportMapFragment;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.analytics.firebaseanalytics.LinkAnalytics;
import com.velvevex.android.analytics.firebaseanalytics.LinkType;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.util.KeyboardUtil;
import com.velvevex.android.view.BackHandlingFragment;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.account.actions.AccountUpdateCompleteAction;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.User;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.StoreSearchState;
import com.velvevex.core.user.actions.UserUpdateProfileAction;

import java.util.List;

import javax.annotation.Nonnull;
import javax.inject.Inject;
import javax.inject.Named;

import me.tatarka.redux.SimpleStore;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressWarnings("unused")
public class StoreSearchFragment extends Fragment implements SimpleStore.Listener<MainState>, EasyPermissions.PermissionCallbacks, BackHandlingFragment {

    /**
     * The injected fields are null until onAttach runs the injection, so no lifecycle step before
     * it may use them.
     */
    @Inject MapComponent mapComponent;

    @Inject SearchBarComponent searchBarComponent;

    @Inject BottomCardComponent bottomCardComponent;

    @Inject MainStore mainStore;

    @Inject StoreSearchActionCreator actionCreator;

    @Inject @Named("base_web_url") String baseWebUrl;

    @Inject CdpService cdpService;

    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    private SupportMapFragment mapFragment;
    private ImageView searchCurrentLocation;
    /**
     * The class name's hash is masked to its low 16 bits, since fragment permission requests only
     * accept request codes that fit in 16 bits.
     */
    private static final int PERMISSION_REQUEST_CODE = "StoreSearchFragment".hashCode() & 0xFFFF;
    public static boolean shownDefaultStoreInterstitial = false;

    public static StoreSearchFragment create() {
        return new StoreSearchFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs before the parts' own onAttach calls, because those parts are injected
        // fields themselves.
        AppComponent.Holder.getInstance(getContext()).inject(this);

        searchBarComponent.onAttach(context);
        mapComponent.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        searchBarComponent.onDetach();
        mapComponent.onDetach();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener is added here and removed in onStop, so onNewState only runs while the
        // fragment is started.
        mainStore.addListener(this);
        searchBarComponent.onStart();
        // mapFragment is set in onViewCreated, which runs before onStart, so it is not null here.
        mapComponent.onStart(mapFragment);
        bottomCardComponent.onStart(getView(), getChildFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        cdpService.sendScreenViewEvent(Screen.STORES_HOME);
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
        searchBarComponent.onStop();
        mapComponent.onStop();
        bottomCardComponent.onStop();
    }

    @Override
    public View onCreateView(@Nonnull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.store_search, container, false);
    }

    @Override
    public void onViewCreated(@Nonnull View view, Bundle savedInstanceState) {
        // The map is a child fragment declared in the store search layout, so it is looked up
        // through the child fragment manager.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.store_search_map_fragment);

        searchBarComponent.onViewCreated(view);
        bottomCardComponent.onViewCreated(view);
        mapComponent.onViewCreated(view);

        view.findViewById(R.id.store_search_back).setOnClickListener(v -> requireActivity().onBackPressed());

        // Sent each time the view is created, not once per fragment instance.
        firebaseAnalyticsService.sendLinkTappedWithTextEvent(LinkAnalytics.STORE, LinkType.NAV);

        searchCurrentLocation = view.findViewById(R.id.set_store_search_current_location);
        searchCurrentLocation.setOnClickListener(v -> {

            // The permission is checked at click time. When missing, EasyPermissions shows the
            // rationale, and the answer comes back through onRequestPermissionsResult to
            // onPermissionsGranted or onPermissionsDenied.
            if (checkLocationPermission(getContext())) {
                searchBarComponent.performCurrentLocationSearch();
            } else {
                EasyPermissions.requestPermissions(this, getString(R.string.location_permission_rationale), PERMISSION_REQUEST_CODE, Manifest.permission.ACCESS_FINE_LOCATION);
            }

        });
        // The icon is switched to active only when permission is already held; otherwise the
        // layout's icon stays until the permission callbacks change it.
        if(checkLocationPermission(getContext())){
            searchCurrentLocation.setImageResource(R.drawable.search_current_location_active);
        }

        // Root View
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Return
            return insets;
        });

        // Header
        View headerContainer = view.findViewById(R.id.store_search_header_container);
        // Top padding is added only while it is still 0, so repeated inset passes do not stack.
        // Example: a 24 px status bar inset sets the top padding to 24, and a later pass sees 24
        // and skips. The returned insets have top 0, so the header's children get no top inset.
        ViewCompat.setOnApplyWindowInsetsListener(headerContainer, (v, insets) -> {
            // Top Padding
            if(v.getPaddingTop() == 0)
                v.setPadding(v.getPaddingLeft(), v.getPaddingTop()+insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());

            // Return
            return insets.replaceSystemWindowInsets(insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
        });

    }

    @Override
    public void onNewState(MainState mainState) {
        // Hide keyboard if loading store search results
        StoreSearchState storeSearchState = mainState.getStoreSearchState();
        // Checked on every state delivered while loading is true, so each such state hides the
        // keyboard and sends the search event again.
        if(storeSearchState.getLoading()) {
            KeyboardUtil.hideSoftKeyboard(this);
            // Only a non-null search string that is not blank is logged.
            if(storeSearchState.getSearchString() != null && !storeSearchState.getSearchString().isBlank()){
                cdpService.sendStoreSearchEvent(storeSearchState.getSearchString());
            }
        }

        // Refresh user profile
        Try<User> result = mainState.getAccountState().getUpdateResult();
        if(result != null) {
            // The completion action is dispatched before the result is read, so it goes out even
            // when the update failed.
            mainStore.dispatch(new AccountUpdateCompleteAction(null));
            try {
                User updatedUser = result.get();
                mainStore.dispatch(new UserUpdateProfileAction(updatedUser));
            } catch (Throwable ignored) {}
        }

        //If we haven't loaded store openings already, do so now
        if (storeSearchState.getOpeningsResult() == null && !storeSearchState.getLoadingOpenings()) {
            actionCreator.performLoadStoreOpenings();
        }
    }

    private boolean checkLocationPermission(Context context) {
        // A null context, as when the fragment is not attached, counts as not granted.
        return context != null && EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Hands the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Granting runs the current-location search the tap asked for, so the user does not have
        // to tap again.
        searchCurrentLocation.setImageResource(R.drawable.search_current_location_active);
        searchBarComponent.performCurrentLocationSearch();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        searchCurrentLocation.setImageResource(R.drawable.search_current_location_inactive);
    }

    public void onApplySearchFocus(){
        searchBarComponent.applySearchFocus();
    }

    @Override
    public boolean onFragmentBackPressed() {
        // Returns the search bar's answer, telling the caller whether the back press was used
        // here.
        return searchBarComponent.onBackPressed();
    }
}
