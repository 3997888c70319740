/*
 * Drives the search bar UI and turns its input into MainStore dispatches and
 * StoreSearchActionCreator calls. The host has to call onAttach, then onViewCreated, then
 * onStart/onStop, then onDetach in that order, because onStart and the listeners use the views and
 * the adapter that onViewCreated sets up. Whether the field has focus is the shared switch: it
 * shows the suggestions panel, lets typing trigger geocoder lookups, and stops state updates from
 * overwriting the text. Every search path ends in closeSearch, which moves focus away and puts the
 * state's search string back into the field.
 */
package com.velvevex.android.stores;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.velvevex.android.R;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.util.KeyboardUtil;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Try;
import com.velvevex.core.storesearch.SearchMethod;
import com.velvevex.core.storesearch.StoreSearchActionCreator;
import com.velvevex.core.storesearch.actions.StoreSearchInputAction;
import com.velvevex.core.storesearch.actions.StoreSearchResultAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import me.tatarka.redux.SimpleStore;
import timber.log.Timber;

/**
 * The store search bar: a typed search on the keyboard's search key, place suggestions while
 * typing (a tap searches around the place), the device-location search, and the back press while
 * the suggestions are open.
 */
public class SearchBarComponent implements SimpleStore.Listener<MainState> {

    /**
     * Passed to the geocoder as the most results to return. Addresses without coordinates are
     * skipped, so fewer rows than this may appear.
     */
    private static final int MAX_SUGGESTIONS = 5;
    /**
     * Typing has to pause this long before a lookup starts. For example, typing "park" quickly
     * leads to one lookup for "park" instead of four.
     */
    private static final long SUGGESTION_DELAY_MS = 300;

    private final MainStore mainStore;
    private final StoreSearchActionCreator actionCreator;

    /**
     * Dagger sets these fields after the constructor runs. Both search paths use
     * firebaseAnalyticsService to send the search event.
     */
    @Inject CdpService cdpService;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    /**
     * Holds the suggestion subscription from onStart until onStop. clear() is used rather than
     * dispose(), so a later onStart can add a new subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Set only between onAttach and onDetach. While locationClient is null,
     * performCurrentLocationSearch closes the search and returns without dispatching anything.
     */
    @Nullable private Context context;
    @Nullable private FusedLocationProviderClient locationClient;

    /**
     * Set in onViewCreated. Only onBackPressed checks input for null; every other method assumes
     * these views exist.
     */
    private View root;
    private EditText input;
    private View suggestionsContainer;
    private View suggestionsScrim;
    private SearchSuggestionAdapter suggestionAdapter;

    @Inject SearchBarComponent(MainStore mainStore, StoreSearchActionCreator actionCreator) {
        this.mainStore = mainStore;
        this.actionCreator = actionCreator;
    }

    public void onAttach(Context context) {
        this.context = context;
        locationClient = LocationServices.getFusedLocationProviderClient(context);
    }

    public void onDetach() {
        context = null;
        locationClient = null;
    }

    public void onViewCreated(View view) {
        root = view;
        // The root takes the focus when the search closes, so the field does not get it back.
        root.setFocusableInTouchMode(true);
        input = view.findViewById(R.id.set_store_search_input);
        suggestionsContainer = view.findViewById(R.id.store_search_suggestions_container);
        suggestionsScrim = view.findViewById(R.id.store_search_suggestions_scrim);

        final RecyclerView recycler = view.findViewById(R.id.store_search_suggestions_recycler);
        // Tapping a suggestion row calls performSuggestionSearch with that row's suggestion.
        suggestionAdapter = new SearchSuggestionAdapter(view.getContext(), this::performSuggestionSearch);
        recycler.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recycler.setAdapter(suggestionAdapter);

        input.setOnEditorActionListener((v, actionId, event) -> {
            // Some keyboards send Enter as a key event instead of the search action. Only the
            // key-down counts, so one press does not search twice, once on down and once on up.
            final boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                performTextSearch();
                // Returning true consumes the action. Returning false leaves other actions to the
                // editor's default handling.
                return true;
            }
            return false;
        });
        // The suggestions panel and its scrim are visible exactly while the field has focus.
        input.setOnFocusChangeListener((v, hasFocus) -> showSuggestions(hasFocus));
        view.findViewById(R.id.store_search_suggestions_cancel).setOnClickListener(v -> closeSearch());
        suggestionsScrim.setOnClickListener(v -> closeSearch());
        // Aligns the panel with the field's current focus, for example when focus was restored
        // with the view.
        showSuggestions(input.hasFocus());
    }

    public void onStart() {
        mainStore.addListener(this);
        // The geocoder on the io thread gets the application context, which outlives the view. In
        // the chain below, the text emitted at subscribe time is skipped, the lookup runs on io,
        // and the results return to the main thread for setData. An error is logged and ends the
        // stream until the next onStart.
        final Context appContext = input.getContext().getApplicationContext();
        // Only typing in the focused field looks places up; text set from the state does not.
        disposables.add(RxTextView.textChanges(input)
                .skipInitialValue()
                .filter(text -> input.hasFocus())
                .map(CharSequence::toString)
                .debounce(SUGGESTION_DELAY_MS, TimeUnit.MILLISECONDS)
                .observeOn(Schedulers.io())
                .map(query -> findSuggestions(appContext, query))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestionAdapter::setData, Timber::e));
    }

    public void onStop() {
        // Removing the listener and clearing the disposables stops both state updates and lookups.
        // A debounced query that has not been sent yet is dropped.
        mainStore.removeListener(this);
        disposables.clear();
    }

    @Override
    public void onNewState(@NonNull MainState state) {
        // While the user types, the field is theirs; otherwise it shows the state's search text.
        if (!input.hasFocus()) {
            showSearchString(state);
        }
    }

    /**
     * Searches around the device's last known location; without one, a failed location search is
     * dispatched so the results card shows the error.
     */
    public void performCurrentLocationSearch() {
        // The search closes before any location check, so the panel shuts even when no client is
        // attached.
        closeSearch();
        // The message is read now, so the asynchronous callback below does not need the context.
        final String locationError = input.getContext().getString(R.string.store_search_location_error);
        if (locationClient == null) {
            return;
        }
        try {
            // A failed task and a missing last known location are reported the same way: a failure
            // result with the LOCATION method.
            locationClient.getLastLocation().addOnCompleteListener(task -> {
                final Location location = task.isSuccessful() ? task.getResult() : null;
                if (location != null) {
                    actionCreator.performCurrentLocationSearch(location.getLatitude(), location.getLongitude());
                } else {
                    dispatchLocationFailure(locationError);
                }
            });
        } catch (SecurityException e) {
            // getLastLocation throws SecurityException when location permission is not granted,
            // and that case is reported like a missing location.
            dispatchLocationFailure(locationError);
        }
    }

    public void applySearchFocus() {
        // Focusing the field opens the suggestions through the focus listener. SHOW_IMPLICIT then
        // asks for the soft keyboard.
        input.requestFocus();
        final InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * @return true when the suggestions were open and the press closed them.
     */
    public boolean onBackPressed() {
        // The null check covers a back press that arrives before onViewCreated.
        if (input != null && input.hasFocus()) {
            closeSearch();
            return true;
        }
        return false;
    }

    private void performTextSearch() {
        final String text = input.getText().toString();
        // Blank or whitespace-only text is ignored: no event is sent, nothing is dispatched, and
        // the panel stays open. Other text is sent untrimmed, so " park " goes out exactly as
        // typed.
        if (text.trim().isEmpty()) {
            return;
        }
        firebaseAnalyticsService.sendStoreSearchEvent(text);
        // The text is dispatched before performStoreTextSearch, which takes no text argument.
        // closeSearch runs last and shows the state's search string as it stands after this
        // dispatch.
        mainStore.dispatch(new StoreSearchInputAction(text));
        actionCreator.performStoreTextSearch();
        closeSearch();
    }

    private void performSuggestionSearch(StoreSearchSuggestion suggestion) {
        // Closing first leaves the field unfocused, so onNewState copies the state's search string
        // into it during the dispatches below.
        closeSearch();
        firebaseAnalyticsService.sendStoreSearchEvent(suggestion.primaryText.toString());
        mainStore.dispatch(new StoreSearchInputAction(suggestion.primaryText.toString()));
        actionCreator.performStoreSuggestionSearch(suggestion.latitude, suggestion.longitude);
    }

    private void closeSearch() {
        // The root takes focus before the field gives it up, so clearFocus finds focus already
        // elsewhere.
        root.requestFocus();
        input.clearFocus();
        KeyboardUtil.hideSoftKeyboard(input);
        showSuggestions(false);
        // Any unsent typing is thrown away. For example, if the user types "pa" and then cancels,
        // the field shows the previous search again.
        showSearchString(mainStore.getState());
    }

    private void showSuggestions(boolean show) {
        final int visibility = show ? View.VISIBLE : View.GONE;
        suggestionsContainer.setVisibility(visibility);
        suggestionsScrim.setVisibility(visibility);
    }

    private void showSearchString(MainState state) {
        final String searchString = state.getStoreSearchState().getSearchString();
        final String text = searchString == null ? "" : searchString;
        // Text is set only when it differs, which avoids resetting the cursor. The field is
        // unfocused whenever this runs, so the textChanges filter drops the resulting event and no
        // lookup starts.
        if (!TextUtils.equals(input.getText(), text)) {
            input.setText(text);
        }
    }

    private void dispatchLocationFailure(String message) {
        mainStore.dispatch(new StoreSearchResultAction(Try.failure(new Exception(message)), null, null, SearchMethod.LOCATION));
    }

    /**
     * Looks the typed text up with the platform geocoder; no geocoder or a failed lookup gives no
     * suggestions.
     */
    private static List<StoreSearchSuggestion> findSuggestions(Context context, String query) {
        // A blank query returns an empty list, which clears the suggestion rows when the user
        // erases the text. Geocoder.isPresent is false on devices without a geocoding backend.
        if (query.trim().isEmpty() || !Geocoder.isPresent()) {
            return Collections.emptyList();
        }
        final List<StoreSearchSuggestion> suggestions = new ArrayList<>();
        try {
            // getFromLocationName blocks while it looks the name up, which is why this runs on the
            // io scheduler.
            final List<Address> addresses = new Geocoder(context).getFromLocationName(query, MAX_SUGGESTIONS);
            if (addresses == null) {
                return suggestions;
            }
            for (Address address : addresses) {
                if (!address.hasLatitude() || !address.hasLongitude()) {
                    continue;
                }
                // Uses the feature name if there is one, otherwise the first address line. If both
                // are null, the query itself becomes the primary text below.
                final String primary = address.getFeatureName() != null ? address.getFeatureName() : address.getAddressLine(0);
                final List<String> secondary = new ArrayList<>();
                // Null parts and parts equal to the primary text are left out. For example,
                // feature "Paris", locality "Paris", admin area "Île-de-France" and country
                // "France" give secondary text "Île-de-France, France".
                for (String part : new String[]{address.getLocality(), address.getAdminArea(), address.getCountryName()}) {
                    if (part != null && !part.equals(primary)) {
                        secondary.add(part);
                    }
                }
                suggestions.add(new StoreSearchSuggestion(
                        primary == null ? query : primary,
                        TextUtils.join(", ", secondary),
                        address.getLatitude(),
                        address.getLongitude()));
            }
        } catch (Exception e) {
            // Any exception is logged, and whatever suggestions were added before it are still
            // returned.
            Timber.e(e);
        }
        return suggestions;
    }
}
