/*
 * Turns a typed name into a new shopping list, then moves to that list's screen. The done action
 * trims the name, sets the creating flag and passes the name to the list action creator. The store
 * listener is attached only between onStart and onStop, and it ignores states until the list state
 * reports that no modification is running and that a result is present. A success is cleared from
 * the store, recorded as an analytics event and selected by its normalized id before the detail
 * screen opens; a failure is cleared and its message shown on the name field.
 */
package com.velvevex.android.lists;

import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.analytics.firebaseanalytics.EventName;
import com.velvevex.android.databinding.ActivityNameListBinding;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.ListSelectedAction;
import com.velvevex.core.list.actions.UpdateListResultAction;
import com.velvevex.core.model.ShoppingList;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Names a new list. The name typed is submitted from the keyboard's done action; once the server
 * has created the list, it is selected and its detail screen replaces this one. An empty name is
 * not submitted (the action creator drops it), so the screen stays.
 */
public class NewListActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    @Inject MainStore mainStore;
    @Inject ListActionCreator actionCreator;

    private ActivityNameListBinding binding;
    /**
     * Set once a name was submitted, so only the result of this screen's request is acted on.
     */
    private boolean creating = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to run before anything else here, because the listeners set up below and
        // onNewState all read the injected store and action creator.
        AppComponent.Holder.getInstance(this).inject(this);
        binding = ActivityNameListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.exitNewListFragment.setOnClickListener(v -> finish());
        binding.newListName.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.newListName.setSingleLine(true);
        binding.newListName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                String name = v.getText().toString().trim();
                // Example: "  Groceries " trims to "Groceries", so creating becomes true; "   "
                // trims to empty, so creating stays false and onNewState ignores any result that
                // follows.
                creating = !name.isEmpty();
                actionCreator.performCreateList(name);
                // Returning true consumes the done action, so the editor's default handling of it
                // is skipped.
                return true;
            }
            return false;
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Once removed, this stopped screen gets no states, so it never navigates or touches its
        // views while in the background.
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        ListState listState = state.getListState();
        // The request is still running while modifyingLists is true, and a null result means no
        // outcome has arrived yet.
        if (!creating || listState.getModifyingLists() || listState.getUpdateListResult() == null) {
            return;
        }
        // Cleared before anything is dispatched, so states produced by the dispatches below return
        // early instead of handling the same result a second time.
        creating = false;
        try {
            ShoppingList list = listState.getUpdateListResult().get();
            // The result is reset to null, so it cannot be mistaken for the outcome of a later
            // request.
            mainStore.dispatch(new UpdateListResultAction(null));
            firebaseAnalyticsService.sendGenericEvent(EventName.LIST_CREATED);
            mainStore.dispatch(new ListSelectedAction(list.getNormalizedId()));
            startActivity(new Intent(this, ListDetailActivity.class));
            finish();
        } catch (Throwable t) {
            mainStore.dispatch(new UpdateListResultAction(null));
            // get() rethrows the request's failure. creating is already false, so only a new
            // submission makes this screen act on results again.
            binding.newListName.setError(t.getMessage());
        }
    }
}
