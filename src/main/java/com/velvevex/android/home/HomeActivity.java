/*
 * Hosts the app's bottom-tab home screen: a tab id from the launch intent or a tap picks a
 * fragment that replaces the one in the content area, and a floating button opens the QR code
 * screen behind a login gate. While started, the activity listens to the shared MainStore, and
 * each new state re-syncs the checked tab, updates the loading view, may show a blocking update
 * dialog and passes store-search results to setStore. When no store is set yet, onCreate opens a
 * location dialog. Granting permission runs performCurrentLocationSearch, whose result later
 * arrives through onNewState and setStore, which picks the nearest store and clears
 * isToSetLocation. Store search can also be pushed onto the back stack, which hides the navigation
 * until back is pressed.
 */
package com.velvevex.android.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.account.QrCodeActivity;
import com.velvevex.android.account.SettingsContainerFragment;
import com.velvevex.android.account.ShakeForQrDelegate;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.discover.DiscoverTabFragment;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.lists.ListTabFragment;
import com.velvevex.android.specials.CurrentSpecialsFragment;
import com.velvevex.android.stores.StoreSearchFragment;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.util.LoginGate;
import com.velvevex.android.util.StoreUtils;
import com.velvevex.android.view.BackHandlingFragment;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.wallet.WalletFragment;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.function.Try;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Store;
import com.velvevex.core.mystore.MyStoreActionCreator;
import com.velvevex.core.storesearch.SearchMethod;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.StoreSearchState;
import com.velvevex.core.storesearch.actions.StoreSearchResultAction;
import com.velvevex.core.storesearch.actions.StoreSearchStartAction;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Receives MainStore updates between onStart and onStop, and receives location permission results
 * through the EasyPermissions callbacks.
 */
public class HomeActivity extends BaseActivity implements SimpleStore.Listener<MainState>, EasyPermissions.PermissionCallbacks {
    private static final String FRAGMENT_TAG = "CURRENT_FRAGMENT";
    private static final String EXTRA_TAB_ID = "EXTRA_TAB_ID";
    /**
     * The tab constants are the bottom menu's item ids, so one value both selects the menu item
     * and picks the fragment in getNavTranscationFragment.
     */
    public static final int TAB_SHOP = R.id.nav_shop;
    public static final int TAB_WALLET = R.id.nav_wallet;
    public static final int TAB_SPECIALS = R.id.nav_specials;
    public static final int TAB_STORE = R.id.nav_store;
    public static final int TAB_SETTINGS = R.id.nav_settings;
    public static final int TAB_DEFAULT = TAB_SHOP;

    /**
     * Masking with 0xFFFF keeps the request code in 0 to 65535, the lower 16 bits that permission
     * request codes from a fragment activity must fit in.
     */
    private static final int PERMISSION_REQUEST_CODE = "StoreSearchFragment".hashCode() & 0xFFFF;
    /**
     * While true, the next store-search result that setStore sees is used to pick a store;
     * setStore clears it whenever it handles a result.
     */
    private boolean isToSetLocation = false;

    @Inject MainStore mainStore;
    @Inject ListActionCreator listActionCreator;
    @Inject StoreSearchActionCreator storeSearchActionCreator;
    @Inject MyStoreActionCreator storeActionCreator;
    @Inject CdpService cdpService;

    private BottomNavigationView bottomNavigationView;
    private FloatingActionButton checkoutButton;
    private ShakeForQrDelegate shakeDelegate;
    private Dialog dialog;
    private View dialogLoadingIndicator;
    private FusedLocationProviderClient locationClient;

    /**
     * Sends a nav event with the item title, or an empty string when the title is null, refreshes
     * the user, then swaps in the fragment for the item. Returning true keeps the tapped item
     * selected even when no fragment is shown, as for the checkout item.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener onNavigationItemSelectedListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                    String navTitle;
                    if (item.getTitle() == null) {
                        navTitle = "";
                    } else {
                        navTitle = item.getTitle().toString();
                    }
                    cdpService.sendNavEvent(navTitle);
                    Fragment fragment = getNavTranscationFragment(item.getItemId());
                    accountActionCreator.refreshUser();
                    fragmentTransaction(fragment);
                    return true;
                }
            };

    /**
     * With CLEAR_TOP, starting this intent while a HomeActivity is already in the task finishes
     * the activities above it instead of stacking a second home screen.
     */
    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * onCreate reads the tab back from the extra and falls back to TAB_DEFAULT when the extra is
     * absent.
     */
    public static Intent getIntent(Context context, @HomeTab int navTabId) {
        Intent intent = getIntent(context);
        intent.putExtra(EXTRA_TAB_ID, navTabId);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must run before any of the code below touches mainStore or the action
        // creators.
        AppComponent appComponent = AppComponent.Holder.getInstance(this);
        appComponent.inject(this);

        setContentView(R.layout.home);
        bottomNavigationView = findViewById(R.id.home_bottom_nav);
        checkoutButton = findViewById(R.id.fab);

        // A null tint list lets the menu icons show their own colors instead of a single tint.
        bottomNavigationView.setItemIconTintList(null);

        // The tab is selected before the listener is attached, so this first selection sends no
        // nav event and refreshes no user; its fragment is placed by hand below.
        int activeTabId = getIntent().getIntExtra(EXTRA_TAB_ID, TAB_DEFAULT);
        bottomNavigationView.setSelectedItemId(activeTabId);
        bottomNavigationView.setOnNavigationItemSelectedListener(onNavigationItemSelectedListener);

        getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.base_white));
        WindowCompat.getInsetsController(getWindow(), bottomNavigationView).setAppearanceLightNavigationBars(true);
        // Pass on only the part of the bottom inset that the nav view does not already cover
        ViewCompat.setOnApplyWindowInsetsListener(bottomNavigationView, (view, insets) -> {
            // For example, a 120 px bottom inset with a 56 px tall nav view leaves 64 px for the
            // views below, and any inset no larger than the view height becomes 0.
            int bottomInset = Math.max(0, insets.getSystemWindowInsetBottom() - view.getHeight());
            return insets.replaceSystemWindowInsets(
                    insets.getSystemWindowInsetLeft(),
                    insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(),
                    bottomInset);
        });

        // The QR screen opens only if LoginGate.QrCodeGate lets the action through; the second
        // argument is null here.
        checkoutButton.setOnClickListener(v -> new LoginGate.QrCodeGate(this, mainStore)
                .attemptGatedAction(() -> startActivity(QrCodeActivity.getIntent(this)), null));

        shakeDelegate = new ShakeForQrDelegate(this);

        Fragment fragment = getNavTranscationFragment(activeTabId);
        fragmentTransaction(fragment);

        // The rationale flag is recorded on every create, before the preferences are read below.
        InAppPreferences preferences = new InAppPreferences(getApplicationContext());
        preferences.setLocationPermissionsDenied(permissionDenied());

        // This runs only when the user has no store yet. It shows the denied variant of the dialog
        // if the preferences say so, and otherwise the dialog that can request location.
        if (!isStoreAlreadySet()) {
            if (preferences.isLocationPermissionsDeniedPrem()) {
                showLocationDeniedPopup();
            } else {
                showLocationDialog();
            }
        }
    }

    /**
     * Logged-in users keep their store on the user record. Logged-out users rely on a preference
     * flag that setStore sets after it picks a store.
     */
    private boolean isStoreAlreadySet() {
        if (mainStore.getState().getUserState().isLoggedIn()) {
            return mainStore.getState().getUserState().getUser().getStoreId() != null;
        }
        return new InAppPreferences(this).isStoreSetForLoggedOutUsers();
    }

    /**
     * A null fragment, as returned for the checkout item, changes nothing. A new fragment replaces
     * the tagged one only when its class differs, so tapping the current tab again keeps its
     * existing fragment and state. The replace is not added to the back stack, so back does not
     * undo a tab switch.
     */
    private void fragmentTransaction(Fragment fragment) {
        if (fragment != null) {
            Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG);

            if (currentFragment == null || !currentFragment.getClass().equals(fragment.getClass())) {
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.home_content, fragment, FRAGMENT_TAG);
                transaction.commit();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The listener is added here and removed in onStop, so state updates reach the activity
        // only while it is started. The location client is created again on each start because
        // onStop clears it.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.HOME));
        mainStore.addListener(this);
        locationClient = LocationServices.getFusedLocationProviderClient(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        shakeDelegate.onStop();
        mainStore.removeListener(this);
        // The client is cleared on stop and is created again in onStart.
        locationClient = null;
    }

    @Override
    public void onNewState(MainState state) {
        // Logging out while the list tab is shown selects the shop tab. Because the listener is
        // attached by now, that selection also swaps in the shop fragment.
        Fragment currentFragment = getCurrentFragment();
        if (!state.getUserState().isLoggedIn() && currentFragment instanceof ListTabFragment) {
            bottomNavigationView.setSelectedItemId(R.id.nav_shop);
        }
        // Re-syncs the checked menu item with the fragment actually in the content area, which a
        // back-stack pop can change without any tab tap.
        selectedItem(currentFragment);
        shakeDelegate.onNewState(state);
        // The update dialog cannot be cancelled, and its only button opens the store page from
        // google_play_url.
        if (state.getForceUpdateState().getShowMessage()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.app_force_update_required)
                    .setMessage(R.string.app_force_update_message)
                    .setPositiveButton(R.string.app_force_update_update_now,
                            (dialog, id) -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.google_play_url)))))
                    .setCancelable(false);
            builder.create().show();
        }
        // The loading view follows the store-search state on every update, while setStore acts
        // only when a location search is pending.
        showLoading(state.getStoreSearchState().getLoading());
        setStore(state.getStoreSearchState());
    }

    /**
     * Looks up the status view on each call; false shows success.
     */
    private void showLoading(final boolean show) {
        LoadingStatusView storeView = findViewById(R.id.loading_status);
        if (show) {
            storeView.setLoading();
        } else {
            storeView.setSuccess();
        }
    }

    /**
     * Acts only once a result exists and isToSetLocation is set. A non-empty list picks the store
     * nearest to the searched coordinates: logged-in users get it through performSetStore, and
     * logged-out users get performSetDefaultStore, the preference flag that isStoreAlreadySet
     * reads, and a closed dialog. An empty list, or a get that throws for a failed result, shows
     * the no-store toast. Each of these outcomes clears the flag, so later updates that carry the
     * same result do nothing.
     */
    private void setStore(StoreSearchState state) {
        Try<Page<Store>> searchResult = state.getSearchResult();
        if (searchResult != null) {
            if (isToSetLocation) {
                try {
                    List<Store> results = searchResult.map(Page::getResults).get();
                    if (!results.isEmpty()) {
                        isToSetLocation = false;
                        Double latitude = state.getSearchLatitude();
                        Double longitude = state.getSearchLongitude();
                        // If either coordinate is missing, no store is set, although the flag has
                        // already been cleared above.
                        if (latitude != null && longitude != null) {
                            LatLng latLng = new LatLng(latitude, longitude);
                            Store store = StoreUtils.findNearestStore(latLng, results);
                            if (mainStore.getState().getUserState().isLoggedIn()) {
                                storeSearchActionCreator.performSetStore(store);
                            } else {
                                storeActionCreator.performSetDefaultStore(store);
                                InAppPreferences preferences = new InAppPreferences(this);
                                preferences.setStoreSetForLoggedOutUsers(true);
                                dismissDialog();
                            }
                        }
                    } else {
                        isToSetLocation = false;
                        CustomToast.toastNow(this, Toast.LENGTH_SHORT, false, getString(R.string.no_store_nearby_error));
                    }
                } catch (Throwable throwable) {
                    isToSetLocation = false;
                    CustomToast.toastNow(this, Toast.LENGTH_SHORT, false, getString(R.string.no_store_nearby_error));
                }
                // The dialog's loading indicator is hidden after each handled result, whether or
                // not a store was set.
                if (dialogLoadingIndicator != null) {
                    dialogLoadingIndicator.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Looks the fragment up by container id, so it also finds the untagged store search fragment
     * that onNavigateToStoreSearch pushes.
     */
    private Fragment getCurrentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.home_content);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions turns the raw result into a call to onPermissionsGranted or
        // onPermissionsDenied below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Once location is granted the search starts at once, the same path taken when the
        // permission was already held.
        setStoreFromLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        dismissDialog();
    }

    private void setStoreFromLocation() {
        if (dialogLoadingIndicator != null) {
            dialogLoadingIndicator.setVisibility(View.VISIBLE);
        }
        performCurrentLocationSearch();
    }

    /**
     * Sets isToSetLocation before the lookup, so the result that reaches setStore through
     * onNewState is used to pick a store. A failed lookup is dispatched as a failed location
     * search result, which setStore handles the same way as a failed search.
     */
    public void performCurrentLocationSearch() {
        isToSetLocation = true;
        getCurrentLocation()
                .subscribe(latLng ->
                                storeSearchActionCreator.performCurrentLocationSearch(
                                        latLng.latitude,
                                        latLng.longitude,
                                        100),
                        throwable -> {
                            mainStore.dispatch(new StoreSearchResultAction(Try.failure(new Exception(getString(R.string.store_search_location_error))), null, null, SearchMethod.LOCATION));

                        });
    }

    /**
     * Wraps the fused client's last known location in a Single. A null location, a failed task, or
     * a SecurityException when permission is missing each end in an error. tryOnError keeps a late
     * error away from RxJava's global error handler if the subscriber is already gone.
     */
    private Single<LatLng> getCurrentLocation() {
        return Single.create(emitter -> {
            try {
                locationClient.getLastLocation()
                        .addOnCompleteListener(task -> {
                            if (task.isSuccessful()) {
                                Location lastLocation = task.getResult();
                                if (lastLocation != null) {
                                    emitter.onSuccess(new LatLng(lastLocation.getLatitude(), lastLocation.getLongitude()));
                                } else {
                                    emitter.tryOnError(new Exception());
                                }
                            } else {
                                emitter.tryOnError(task.getException());
                            }
                        });
            } catch (SecurityException e) {
                emitter.tryOnError(e);
            }
        });
    }

    /**
     * Only these four fragment types change the checked item; other fragments, such as store
     * search, leave it unchanged. The wallet item may be absent from the menu, so it is checked
     * for null first.
     */
    private void selectedItem(@Nullable Fragment fragment) {
        if (fragment instanceof DiscoverTabFragment) {
            bottomNavigationView.getMenu().findItem(R.id.nav_shop).setChecked(true);
        } else if (fragment instanceof CurrentSpecialsFragment) {
            bottomNavigationView.getMenu().findItem(R.id.nav_specials).setChecked(true);
        } else if (fragment instanceof SettingsContainerFragment) {
            bottomNavigationView.getMenu().findItem(R.id.nav_settings).setChecked(true);
        } else if (fragment instanceof WalletFragment) {
            if (bottomNavigationView.getMenu().findItem(R.id.nav_wallet) != null) {
                bottomNavigationView.getMenu().findItem(R.id.nav_wallet).setChecked(true);
            }
        }
    }

    /**
     * Builds a new fragment for the tab id on every call. The checkout id starts the gated QR flow
     * and returns null, as does any unknown id, so fragmentTransaction leaves the content as it
     * is.
     */
    private Fragment getNavTranscationFragment(int id) {
        Fragment fragment = null;
        if (id == R.id.nav_shop) {
            fragment = new DiscoverTabFragment();
        } else if (id == R.id.nav_specials) {
            fragment = new CurrentSpecialsFragment();
        } else if (id == R.id.nav_settings) {
            fragment = new SettingsContainerFragment();
        } else if (id == R.id.nav_wallet) {
            fragment = new WalletFragment();
        } else if (id == R.id.nav_store) {
            fragment = new StoreSearchFragment();
        } else if (id == R.id.nav_checkout) {
            new LoginGate.QrCodeGate(this, mainStore)
                    .attemptGatedAction(() -> startActivity(QrCodeActivity.getIntent(this)), null);
        }
        return fragment;
    }


    /**
     * Keeps the dialog and its loading view in fields so that dismissDialog and setStore can reach
     * them later. The primary button searches by location at once if permission is held and
     * otherwise asks for it; the secondary button opens store search instead.
     */
    private void showLocationDialog() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.location_dialog_view);
        dialogLoadingIndicator = dialog.findViewById(R.id.loading);
        dialog.findViewById(R.id.btn_primary).setOnClickListener(v -> {
            if (checkLocationPermission(this)) {
                setStoreFromLocation();
            } else {
                askPermissions();
            }
        });
        dialog.findViewById(R.id.btn_secondary).setOnClickListener(v -> {
            dialog.dismiss();
            onNavigateToStoreSearch();
        });
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Reuses the location dialog layout with different texts; its primary button opens the app's
     * system settings page, where the permission can be granted by hand.
     */
    private void showLocationDeniedPopup() {
        dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.location_dialog_view);
        ((Button) dialog.findViewById(R.id.btn_primary)).setText(R.string.go_to_settings);
        ((TextView) dialog.findViewById(R.id.title)).setText(R.string.location_permissions_denied);
        ((TextView) dialog.findViewById(R.id.description)).setText(R.string.location_permissions_denied_message);
        dialog.findViewById(R.id.btn_primary).setOnClickListener(v -> goToSettings());
        dialog.findViewById(R.id.btn_secondary).setOnClickListener(v -> {
            dialog.dismiss();
            onNavigateToStoreSearch();
        });
        dialog.findViewById(R.id.close_button).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void goToSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package URI points the settings screen at this app's details page.
        Uri uri = Uri.fromParts("package", getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {

        // A fragment that handles back itself (store search) gets the first chance.
        Fragment current = getCurrentFragment();
        // A fragment that returns true consumes the press, so neither the back stack nor the
        // navigation views change.
        if (current instanceof BackHandlingFragment && ((BackHandlingFragment) current).onFragmentBackPressed()) {
            return;
        }
        super.onBackPressed();

        // After the default handling has popped the back stack, a restored tab fragment gets the
        // navigation bar and checkout button back, undoing what onNavigateToStoreSearch hid.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof DiscoverTabFragment ||
                fragment instanceof CurrentSpecialsFragment ||
                fragment instanceof SettingsContainerFragment ||
                fragment instanceof WalletFragment) {
            bottomNavigationView.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing if no dialog was ever created or if it is already closed.
     */
    private void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private boolean checkLocationPermission(Context context) {
        // A null context counts as not having the permission.
        return context != null && EasyPermissions.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * True after an earlier denial; false before any request and once further requests are
     * blocked.
     */
    private boolean permissionDenied() {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void askPermissions() {
        String locationPermission = Manifest.permission.ACCESS_FINE_LOCATION;
        EasyPermissions.requestPermissions(
                this,
                getString(R.string.location_permission_rationale),
                PERMISSION_REQUEST_CODE,
                locationPermission);
    }

    /**
     * Dispatches StoreSearchStartAction before showing the fragment. Unlike a tab switch, this
     * replace is added to the back stack, so back returns to the previous fragment. The bottom
     * navigation and checkout button stay hidden until onBackPressed shows them again.
     */
    public void onNavigateToStoreSearch() {
        mainStore.dispatch(new StoreSearchStartAction());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.addToBackStack(null);
        transaction.replace(R.id.home_content, new StoreSearchFragment());
        transaction.commit();

        bottomNavigationView.setVisibility(View.GONE);
        checkoutButton.setVisibility(View.GONE);
    }

    /**
     * Kept only in source; it marks the tab id parameter of getIntent.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface HomeTab {
    }
}
