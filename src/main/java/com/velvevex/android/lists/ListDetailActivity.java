/*
 * Shows one shopping list from the shared MainStore and turns user taps into list actions.
 * onCreate wires the views and an adapter whose four callbacks toggle, delete, open preferences
 * for, and change the quantity of an entry. onStart subscribes the activity to the store and
 * onStop unsubscribes it. Each new state goes through onNewState, which rebinds the views via
 * bindViewsToState, shows an error dialog for failed update or delete results and clears those
 * results by dispatching actions. displayList orders entries alphabetically or, when aisle sorting
 * is on, by the store aisle of each entry's aliased product.
 */
package com.velvevex.android.lists;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.account.ShakeForQrDelegate;
import com.velvevex.android.analytics.firebaseanalytics.EventName;
import com.velvevex.android.analytics.firebaseanalytics.FirebaseAnalyticsService;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.cdp.Screen;
import com.velvevex.android.search.SearchActivity;
import com.velvevex.android.util.CustomDialogAlert;
import com.velvevex.android.util.ViewUtil;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.function.Try;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.ListStateKt;
import com.velvevex.core.list.actions.DeleteListResultAction;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.SetEntryForPreferenceSelectionAction;
import com.velvevex.core.list.actions.UpdateListResultAction;
import com.velvevex.core.list.actions.UpdatePreferenceResultAction;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.ShoppingList;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.User;
import com.velvevex.core.search.SearchMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Registered as a store listener only between onStart and onStop.
 */
public class ListDetailActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * These four fields are set by ListDetailActivity_MembersInjector and stay null until the
     * inject call in onCreate.
     */
    @Inject ListActionCreator actionCreator;
    @Inject CdpService cdpService;
    @Inject MainStore mainStore;
    @Inject FirebaseAnalyticsService firebaseAnalyticsService;

    private TextView storeLocationTextView;
    private RecyclerView recycler;
    private ListDetailAdapter adapter;
    private TextView toolbarText;
    private EditText itemEntry;
    /**
     * Whether the signed-in user's email equals the list's creator; bindViewsToState keeps it
     * current and onCreateOptionsMenu reads it to pick the owner or non-owner menu.
     */
    boolean ownList = false;
    private ShakeForQrDelegate shakeDelegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come before the state read below, because mainStore is null until then.
        AppComponent.Holder.getInstance(this).inject(this);
        setContentView(R.layout.activity_list_detail);
        Toolbar toolbar = findViewById(R.id.list_detail_toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.setOverflowIcon(ContextCompat.getDrawable(this, R.drawable.ic_menu));
        toolbarText = findViewById(R.id.toolbar_title);
        // With no current list the title is left unset; bindViewsToState will close the activity
        // in that case.
        ShoppingList currentList = ListStateKt.currentList(mainStore.getState().getListState());
        if (currentList != null) {
            toolbarText.setText(currentList.getTitle());
            // The default action bar title is cleared so that only the custom title view shows the
            // list name.
            getSupportActionBar().setTitle("");
        }

        itemEntry = findViewById(R.id.item_entry);
        // Gaining focus as well as clicking opens search in add-to-list mode, so typing never
        // happens in this field itself.
        itemEntry.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus)
                startActivity(SearchActivity.getIntent(this, SearchMode.ADD_TO_LIST));
        });
        itemEntry.setOnClickListener(view -> {
            startActivity(SearchActivity.getIntent(this, SearchMode.ADD_TO_LIST));
        });
        storeLocationTextView = findViewById(R.id.store_location);
        // Callbacks are passed in this order: toggle completion, delete, open the preference
        // picker, update quantity.
        adapter = new ListDetailAdapter(this,
                entry -> actionCreator.performToggleListEntryCompletion(entry),
                entry -> {
                    // Deletion takes a list, so the single entry is wrapped in a one-element list
                    // and removed from the list whose id is current at tap time.
                    List<ShoppingList.Entry> list = new ArrayList<>(1);
                    list.add(entry);
                    cdpService.sendGenericEvent("list_modified");
                    actionCreator.performDeleteListEntries(mainStore.getState().getListState().getCurrentListId(), list);
                },
                entry -> {
                    // The chosen entry is recorded in state before the fragment opens; the
                    // fragment then gets the aliased product's item id and name, or empty strings
                    // when the entry has no product id or no aliased product matches it.
                    mainStore.dispatch(new SetEntryForPreferenceSelectionAction(entry));
                    Product product;
                    String itemId = "";
                    String itemName = "";
                    if (entry.getProductId() != null && (product = mainStore.getState().getListState().getAliasedProducts().get(entry.getProductId())) != null) {
                        itemId = product.getItemId();
                        itemName = product.getName();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("ITEMID", itemId);
                    bundle.putString("ITEMNAME", itemName);
                    ListEntryPreferenceFragment frag = new ListEntryPreferenceFragment();
                    frag.setArguments(bundle);
                    frag.show(getSupportFragmentManager(), null);
                },
                entry -> {
                    cdpService.sendGenericEvent("list_modified");
                    actionCreator.performUpdateQuantityList(entry);
                },
                this.inAppPreferences);

        recycler = findViewById(R.id.activity_list_detail_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recycler.setAdapter(adapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Any change of scroll state hides the keyboard.
                ViewUtil.hideKeyboardOnTouch(recyclerView, ListDetailActivity.this);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        shakeDelegate = new ShakeForQrDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A screen view event is sent on every resume, not only on first creation.
        cdpService.sendScreenViewEvent(Screen.GROCERY_LIST_DETAIL);
    }

    /**
     * Called with the new aisle-sort choice: records analytics, persists the choice, rebinds from
     * the current store state so displayList takes the matching branch, shows the store name and
     * forces a full adapter redraw.
     */
    public void setAisleToggle(Boolean isChecked) {
        firebaseAnalyticsService.sendAisleSortingEvent();
        inAppPreferences.persistIsAsle(isChecked);
        bindViewsToState(mainStore.getState());
        storeLocationTextView.setVisibility(View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // invalidateOptionsMenu in bindViewsToState makes this run again whenever ownership
        // changes, so the owner menu appears only while ownList is true.
        if (ownList) {
            getMenuInflater().inflate(R.menu.list_detail, menu);
        } else {
            getMenuInflater().inflate(R.menu.list_detail_non_owner, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) throws IllegalStateException {
        // Each id is handled independently; true is returned even for ids not matched here, so no
        // item reaches the superclass handler.
        if (item.getItemId() == R.id.list_detail_add_user) {
            firebaseAnalyticsService.sendGenericEvent(EventName.LIST_SHARED);
            startActivity(new Intent(this, UpdateListMembersActivity.class));
        } else if (item.getItemId() == R.id.rename_list) {
            this.renameListDialog();
        } else if (item.getItemId() == R.id.delete_list) {
            firebaseAnalyticsService.sendGenericEvent(EventName.LIST_DELETED);
            cdpService.sendGenericEvent("list_deleted");
            actionCreator.performDeleteList(mainStore.getState().getListState().getCurrentListId());
        } else if (item.getItemId() == R.id.leave_list) {
            actionCreator.performLeaveList(mainStore.getState().getListState().getCurrentListId());
        }

        return true;
    }

    /**
     * The dialog is pre-filled with the current title only when a current list exists; otherwise
     * it opens with its own defaults.
     */
    private void renameListDialog() {
        CustomDialogAlert alertDialog = new CustomDialogAlert();
        ShoppingList currentList = ListStateKt.currentList(mainStore.getState().getListState());
        if (currentList != null) {
            alertDialog.setCustomDialogFields(
                    getResources().getString(R.string.rename_list),
                    null,
                    getResources().getString(R.string.list_title),
                    currentList.getTitle(),
                    getResources().getString(R.string.cancel),
                    getResources().getString(R.string.save_button),
                    0);
        }
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String text) {
                // An empty submission renames the list to the untitled string; only non-empty
                // names send the modification events. The toolbar text is set directly instead of
                // waiting for the store update.
                if (text.isEmpty()) {
                    actionCreator.performRenameList(getString(R.string.untitled));
                    toolbarText.setText(getString(R.string.untitled));
                } else {
                    actionCreator.performRenameList(text);
                    toolbarText.setText(text);
                    firebaseAnalyticsService.sendGenericEvent(EventName.LIST_MODIFIED);
                    cdpService.sendGenericEvent("list_modified");
                }
                alertDialog.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText fragmentEditText) {
                // Places the cursor after the pre-filled title.
                fragmentEditText.setSelection(fragmentEditText.getText().length());
            }
        });
        alertDialog.show(getSupportFragmentManager(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LIST_DETAIL));

        // Aliased products are requested before the listener is added; aisle sorting and the
        // preference lookup both read them from state.
        actionCreator.performLoadAliasedProducts();
        mainStore.addListener(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The shake delegate is stopped together with the listener removal, matching the states it
        // receives in onNewState.
        shakeDelegate.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        // Views are rebound on every state before any result is checked.
        bindViewsToState(state);

        ListState listState = state.getListState();

        // Only failures are acted on here: a successful preference result stays in state, while a
        // failed one shows the error and is cleared by dispatching an action with all nulls.
        if (listState.getUpdatePreferenceResult() != null) {
            try {
                listState.getUpdatePreferenceResult().get();
            } catch (Throwable e) {
                displayErrorInstructions(e.getMessage());
                mainStore.dispatch(new UpdatePreferenceResultAction(null, null, null));
            }
        }
        // The finally block clears the result on both paths and runs before the early return, so a
        // successful update ends this pass without checking the delete result or passing the state
        // to shakeDelegate.
        if (listState.getUpdateListResult() != null) {
            try {
                listState.getUpdateListResult().get();
                return;
            } catch ( Throwable t) {
                displayErrorInstructions(t.getMessage());
            } finally {
                mainStore.dispatch(new UpdateListResultAction(null));
            }
        }
        if (listState.getDeleteListResult() != null) {
            try {
                listState.getDeleteListResult().get();
            } catch (Throwable t) {
                displayErrorInstructions(t.getMessage());
            } finally {
                // Cleared whether or not the delete failed; the list id is read from the store's
                // state at this moment, not from the state argument.
                mainStore.dispatch(new DeleteListResultAction(null, mainStore.getState().getListState().getCurrentListId()));
            }
        }

        // Receives the state last, after any result dialogs are shown.
        shakeDelegate.onNewState(state);
    }

    /**
     * Public so setAisleToggle can redraw from the current state without waiting for a store
     * notification.
     */
    public void bindViewsToState(MainState state) {
        ListState listState = state.getListState();

        ShoppingList currentList = ListStateKt.currentList(listState);
        User user = state.getUserState().getUser();
        // Without a current list or a signed-in user there is nothing to show, so the activity
        // closes.
        if (currentList == null || user == null) {
            finish();
            return;
        }

        String userEmail = user.getEmail();

        // A list with no creator counts as not owned; the menu is rebuilt only when this value
        // actually changes.
        boolean newOwnList = currentList.getCreatedBy() != null && currentList.getCreatedBy().equals(userEmail);
        if (this.ownList != newOwnList) {
            this.ownList = newOwnList;
            invalidateOptionsMenu();
        }

        // Users with a store id read the selected-store result, others the default store; a null
        // Try leaves the text unchanged, and a failed one puts its message in place of the store
        // name.
        Try<Store> myStore;
        if (user.getStoreId() != null) {
            myStore = state.getMyStoreState().getResult();
        } else {
            myStore = state.getMyStoreState().getDefaultStore();
        }
        if (myStore != null) {
            try {
                Store store = myStore.get();
                String storeName = store.getName();
                if (storeName != null) {
                    storeLocationTextView.setText(storeName);
                }
            } catch (Throwable ex) {
                storeLocationTextView.setText(ex.getMessage());
            }
        }

        // Entries are copied so that sorting never reorders the list object held in state.
        List<ShoppingList.Entry> entries = currentList.getEntries() == null ? Collections.emptyList() : new ArrayList<>(currentList.getEntries());
        entries.sort(Comparator.comparing((ShoppingList.Entry e) -> e.getText().toLowerCase()));

        displayList(listState, entries, currentList, userEmail);
    }

    /**
     * Gives the adapter the entries in display order plus, in aisle mode, how many leading entries
     * were placed by aisle and the distinct aisle numbers used.
     */
    private void displayList(ListState listState, List<ShoppingList.Entry> entries, ShoppingList currentList, String userEmail) {
        Map<String, Product> aliasedProducts = listState.getAliasedProducts();
        if (this.inAppPreferences.isAsle()){
            // Aisle mode with no aliased products falls back to the alphabetical order, a counter
            // of 0 and no aisles.
            if(!aliasedProducts.isEmpty()) {
                int counter = 0;
                List<ShoppingList.Entry> sortedProducts = new ArrayList<>();
                Set<Map.Entry<String, Product>> set = aliasedProducts.entrySet();
                ArrayList<Map.Entry<String, Product>> list = new ArrayList<>(set);
                list.sort(Comparator.comparing(entry -> entry.getValue().getMerchandizeLayout().getAisle()));
                List<Integer> listAisles = new ArrayList<>();

                for (Map.Entry<String, Product> entry : list) {
                    listAisles.add(entry.getValue().getMerchandizeLayout().getAisle());
                }

                // Aisles 0 and -1 are excluded, and distinct keeps first-seen order, which is
                // ascending because the list is sorted. Example: products in aisles 3, 0, 1, -1, 3
                // give distAisles [1, 3].
                List<Integer> distAisles = listAisles.stream().filter(n -> !n.equals(0) && !n.equals(-1)).distinct().collect(Collectors.toList());
                List<Map.Entry<String, Product>> listSubAisle = new ArrayList<>();

                // Builds listSubAisle aisle by aisle and, inside each aisle, by lowercased module
                // description, so products in aisle 0 or -1 never enter it.
                for (int i : distAisles) {
                    List<Map.Entry<String, Product>> subAisle = new ArrayList<>();
                    for (Map.Entry<String, Product> entry : list) {
                        if (i == Objects.requireNonNull(entry.getValue().getMerchandizeLayout()).getAisle()) {
                            subAisle.add(entry);
                        }
                    }
                    subAisle.sort(Comparator.comparing(entry -> entry.getValue().getMerchandizeLayout().getModuleDescription().toLowerCase()));
                    listSubAisle.addAll(subAisle);
                }

                // Each aisle-ordered product pulls in every incomplete entry whose product id
                // matches its key ignoring case, and counter counts them. Example: Milk (aisle 3),
                // Bread (aisle 1, complete) and Note (no product) give sortedProducts [Milk] and
                // counter 1.
                for (Map.Entry<String, Product> entry : listSubAisle) {
                    for(int i =0; i < entries.size(); i++) {
                        if ((entries.get(i).getProductId() != null) && (entries.get(i).getProductId().equalsIgnoreCase(entry.getKey()))) {
                            if (!entries.get(i).isComplete()) {
                                if (entry.getValue().getMerchandizeLayout().getAisle() != 0) {
                                    counter++;
                                    sortedProducts.add(entries.get(i));
                                }
                            }
                        }
                    }
                }
                // Entries left over (completed, unmatched or without a product id) keep their
                // alphabetical order after the aisle-placed ones; the example above ends as [Milk,
                // Bread, Note].
                entries.removeAll(sortedProducts);
                sortedProducts.addAll(entries);
                adapter.setData(currentList.getTitle(), sortedProducts, aliasedProducts, userEmail, this.inAppPreferences.isAsle(), counter,new ArrayList<>(distAisles));
            } else {
                adapter.setData(currentList.getTitle(), entries, aliasedProducts, userEmail, this.inAppPreferences.isAsle(), 0, new ArrayList<>());
            }
        }else {
            // Alphabetical mode orders all entries by lowercased text and passes no aisle data.
            entries.sort(Comparator.comparing((ShoppingList.Entry entry) -> entry != null ? entry.getText().toLowerCase() : null));
            adapter.setData(currentList.getTitle(), entries, aliasedProducts, userEmail, this.inAppPreferences.isAsle(), 0, new ArrayList<>());
        }
    }

    /**
     * Shows a single-message error dialog in which all three buttons just dismiss it; the listener
     * is attached after show is called.
     */
    private void displayErrorInstructions(String message) {
        CustomDialogAlert alertDialog = new CustomDialogAlert();

        alertDialog.setCustomDialogFields(
                getResources().getString(R.string.error),
                message,
                null,
                null,
                null,
                null,
                0);
        alertDialog.show(getSupportFragmentManager(), null);
        alertDialog.setCustomDialogFragmentListener(new CustomDialogAlert.CustomDialogFragmentListener() {
            @Override
            public void onDialogLeftNegativeClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogRightPositiveClick(String text) {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogCloseClick() {
                alertDialog.dismiss();
            }

            @Override
            public void onDialogEditText(EditText fragmentEditText) {
            }
        });
    }
}
