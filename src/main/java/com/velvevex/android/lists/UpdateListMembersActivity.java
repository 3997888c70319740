/*
 * Edits who shares the selected list. The pending members live in the store, and the whole screen
 * is redrawn from them on every state. A snapshot of the members taken at first opening survives
 * recreation through the saved state, and back and up compare against it: unchanged members just
 * finish, while changed ones set saving and ask the action creator to update the list. The contact
 * search queries the device contacts provider on the main thread each time the query text changes.
 * It asks once for the contacts permission and reruns after a grant.
 */
package com.velvevex.android.lists;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.ActivityAddUserToListBinding;
import com.velvevex.android.databinding.FragmentContactSearchResultsBinding;
import com.velvevex.android.databinding.ListContactViewBinding;
import com.velvevex.android.databinding.ListMemberViewBinding;
import com.velvevex.android.util.NonRepeatingTextWatcher;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsEventAction;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.Event;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.ListStateKt;
import com.velvevex.core.list.actions.AddContactToPotentialUsersAction;
import com.velvevex.core.list.actions.ContactSearchAction;
import com.velvevex.core.list.actions.ContactsFoundAction;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.ListUpdateUsersStartAction;
import com.velvevex.core.list.actions.RemoveContactFromPotentialUsersAction;
import com.velvevex.core.list.actions.UpdateListResultAction;
import com.velvevex.core.list.model.Contact;
import com.velvevex.core.model.ShoppingList;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Shares the current list. Typing searches the device's contacts by name or email; a contact
 * found, or an address typed and confirmed with the keyboard's done action, joins the pending
 * members, and a member other than the creator can be removed again. Leaving the screen saves the
 * members when they changed, and the screen closes once the list is updated.
 */
public class UpdateListMembersActivity extends BaseActivity implements SimpleStore.Listener<MainState> {

    /**
     * The request code that matches onRequestPermissionsResult back to the contacts request made
     * in searchContacts.
     */
    private static final int REQUEST_CONTACTS = 1;
    /**
     * Bundle key for startingMembers. A recreated screen keeps comparing against the members from
     * its first opening rather than against the edited ones.
     */
    private static final String STATE_STARTING_MEMBERS = "starting_members";

    @Inject MainStore mainStore;
    @Inject ListActionCreator actionCreator;
    /**
     * Used only for the list_shared event after a save that added members.
     */
    @Inject CdpService cdpService;

    private ActivityAddUserToListBinding binding;
    /** The members as they were when the screen opened, to tell whether anything changed. */
    private List<String> startingMembers;
    /**
     * True from the moment an update is requested until its result is handled. It blocks a second
     * save and gates result handling in onNewState.
     */
    private boolean saving = false;
    /**
     * Decided when the save starts, from the members newly added at that point, and read when the
     * result arrives.
     */
    private boolean newMembersAdded = false;
    /**
     * Kept per screen instance and not saved, so the permission prompt appears at most once while
     * typing on this instance.
     */
    private boolean contactsPermissionAsked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(this).inject(this);
        binding = ActivityAddUserToListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // render stacks the search results and the member rows in this container, one below the
        // other.
        binding.contactListMembers.setOrientation(LinearLayout.VERTICAL);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Only a restored screen has the key; a first opening has a null bundle and falls through
        // to the branch below.
        startingMembers = savedInstanceState == null ? null : savedInstanceState.getStringArrayList(STATE_STARTING_MEMBERS);
        if (startingMembers == null) {
            // The start action is dispatched before the snapshot is read, so the copy reflects the
            // state after it.
            mainStore.dispatch(new ListUpdateUsersStartAction());
            // Copied into a separate list, so the snapshot is not the store's own list object.
            startingMembers = new ArrayList<>(mainStore.getState().getListState().getPotentialUsers());
        }

        // Each reported text is recorded in the store as the query and also reruns the search.
        binding.contactSearchInput.addTextChangedListener(new NonRepeatingTextWatcher() {
            @Override
            public void onUniqueText(String newString) {
                mainStore.dispatch(new ContactSearchAction(newString));
                searchContacts(newString);
            }
        });
        binding.contactSearchInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        binding.contactSearchInput.setSingleLine(true);
        binding.contactSearchInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                // The address comes from the store's search string rather than from the field, so
                // it is whatever the text watcher last dispatched.
                String email = mainStore.getState().getListState().getContactSearchString();
                if (email != null && !email.trim().isEmpty()) {
                    // Spaces around a typed address are dropped and the contact gets no name. A
                    // blank query adds nothing, but the done action is still consumed.
                    addContact(new Contact(null, email.trim()));
                }
                return true;
            }
            return false;
        });

        // Registered with this activity as lifecycle owner, so the callback is removed on destroy.
        // While enabled it handles every back press.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                saveOrFinish();
            }
        });
        // Drawn once from the current state here, because the store listener is only attached in
        // onStart.
        render(mainStore.getState().getListState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Sent on every start, so coming back to this screen counts as another view.
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.LIST_SHARE));
        mainStore.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onCreate having set startingMembers. The list is copied into an ArrayList
        // because the bundle setter takes that type.
        outState.putStringArrayList(STATE_STARTING_MEMBERS, new ArrayList<>(startingMembers));
    }

    @Override
    public boolean onSupportNavigateUp() {
        saveOrFinish();
        // Returning true tells the platform that up navigation was handled here, so the default
        // parent navigation does not run.
        return true;
    }

    private void saveOrFinish() {
        ListState listState = mainStore.getState().getListState();
        // A second back or up press during a save is ignored; the screen then closes only through
        // the result in onNewState.
        if (saving) {
            return;
        }
        // List equals compares element by element in order, so the same members in a different
        // order count as a change and trigger a save.
        if (listState.getPotentialUsers().equals(startingMembers)) {
            finish();
            return;
        }
        saving = true;
        // newlyAddedListMembers is read from the state as it is before the save, and only a
        // non-empty result leads to the list_shared events.
        newMembersAdded = !ListStateKt.newlyAddedListMembers(listState).isEmpty();
        binding.addUserToListLoadingStatus.setLoading();
        actionCreator.performUpdateListMembers();
    }

    private void addContact(Contact contact) {
        mainStore.dispatch(new AddContactToPotentialUsersAction(contact));
        // Clearing the field goes through the text watcher like any edit. If the watcher reports
        // the empty text, searchContacts dispatches an empty result list.
        binding.contactSearchInput.setText("");
    }

    private void searchContacts(String text) {
        List<Contact> found = new ArrayList<>();
        // Blank input clears earlier results instead of querying, because the pattern would then
        // be just "%%" and match every contact.
        if (text.trim().isEmpty()) {
            mainStore.dispatch(new ContactsFoundAction(found));
            return;
        }
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission the method returns without dispatching, so earlier results
            // stay on screen. A later grant reruns the search from onRequestPermissionsResult.
            if (!contactsPermissionAsked) {
                contactsPermissionAsked = true;
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, REQUEST_CONTACTS);
            }
            return;
        }
        // Matches anywhere in the name or address: typing "ar" gives "%ar%", which finds any name
        // or address containing "ar". A % or _ in the typed text also acts as a wildcard.
        String like = "%" + text.trim() + "%";
        // try-with-resources closes the cursor even if reading a row throws. The query may return
        // null, which the loop condition handles.
        try (Cursor cursor = getContentResolver().query(
                ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                new String[]{ContactsContract.Contacts.DISPLAY_NAME_PRIMARY, ContactsContract.CommonDataKinds.Email.ADDRESS},
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " LIKE ? OR " + ContactsContract.CommonDataKinds.Email.ADDRESS + " LIKE ?",
                new String[]{like, like},
                ContactsContract.Contacts.DISPLAY_NAME_PRIMARY + " ASC")) {
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by their position in the projection, 0 being the display name
                // and 1 the address. A contact with several addresses gives one row, and so one
                // Contact, per address.
                found.add(new Contact(cursor.getString(0), cursor.getString(1)));
            }
        }
        mainStore.dispatch(new ContactsFoundAction(found));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant reruns the search. A denial, or a cancelled request that arrives with empty
        // grantResults, changes nothing.
        if (requestCode == REQUEST_CONTACTS && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            String text = mainStore.getState().getListState().getContactSearchString();
            // The store's search string is reused, because the text typed before the prompt is
            // still the query.
            searchContacts(text == null ? "" : text);
        }
    }

    @Override
    public void onNewState(MainState state) {
        ListState listState = state.getListState();
        // Only this screen's own save is handled, and only once the update has settled with a
        // result present.
        if (saving && !listState.getModifyingLists() && listState.getUpdateListResult() != null) {
            // Reset before dispatching, so the states triggered by the dispatches below skip this
            // block.
            saving = false;
            try {
                // get() is called only so that a failure is rethrown; the updated list itself is
                // not needed.
                listState.getUpdateListResult().get();
                mainStore.dispatch(new UpdateListResultAction(null));
                if (newMembersAdded) {
                    mainStore.dispatch(new AnalyticsEventAction(Event.Companion.listShared()));
                    cdpService.sendGenericEvent("list_shared");
                }
                // Returns without rendering, because the screen is closing.
                finish();
                return;
            } catch (Throwable t) {
                mainStore.dispatch(new UpdateListResultAction(null));
                // saving is already false, so the next back press compares against the snapshot
                // again and can retry the save.
                binding.addUserToListLoadingStatus.setMessage(t.getMessage(), null);
            }
        }
        // Every other state redraws the screen, including the failure case above.
        render(state.getListState());
    }

    /**
     * Contacts found come first, then the pending members. The creator's row has no remove view.
     */
    private void render(ListState listState) {
        LinearLayout container = binding.contactListMembers;
        // The screen is rebuilt from scratch on every call and no row views are reused, so the
        // work grows with the number of results plus members.
        container.removeAllViews();
        LayoutInflater inflater = getLayoutInflater();

        List<Contact> contacts = listState.getContactSearchResults();
        if (contacts != null && !contacts.isEmpty()) {
            FragmentContactSearchResultsBinding results = FragmentContactSearchResultsBinding.inflate(inflater, container, false);
            for (Contact contact : contacts) {
                // The contact view is inflated into this row, and the row is what takes the click.
                ConstraintLayout row = new ConstraintLayout(this);
                ListContactViewBinding contactView = ListContactViewBinding.inflate(inflater, row);
                contactView.contactViewName.setText(contact.getName());
                contactView.contactViewEmail.setText(contact.getEmail());
                contactView.contactViewImage.setImageResource(R.drawable.img_profile_empty);
                // Tapping a result adds it as a pending member and clears the query.
                row.setOnClickListener(v -> addContact(contact));
                results.contactResultsContainer.addView(row);
            }
            container.addView(results.getRoot());
        }

        ShoppingList list = ListStateKt.currentList(listState);
        // With no current list the creator is null, so email.equals(creator) is never true and
        // every row gets a remove button.
        String creator = list == null ? null : list.getCreatedBy();
        for (String email : listState.getPotentialUsers()) {
            ListMemberViewBinding member = ListMemberViewBinding.inflate(inflater, container, false);
            member.listMemberViewEmail.setText(email);
            // The comparison is exact and case-sensitive: a member written with different capitals
            // from the creator's address keeps a remove button.
            if (email.equals(creator)) {
                member.listMemberViewRight.setVisibility(View.GONE);
            } else {
                // Each lambda captures its own row's email, so each button removes only that
                // address.
                member.listMemberViewRight.setOnClickListener(v -> mainStore.dispatch(new RemoveContactFromPotentialUsersAction(email)));
            }
            container.addView(member.getRoot());
        }
    }
}
