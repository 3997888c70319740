/*
 * Renders the store's list state into a RecyclerView while the fragment is started. onStart
 * registers it as a store listener, sets the loading flag and asks for a sync, and each new state
 * then drives the status view, the empty-list graphic and the adapter. onStop unregisters, so a
 * stopped fragment receives no states. The adapter's callbacks turn a tap into a selection
 * followed by the detail screen, and a swipe into an analytics event followed by the delete
 * request.
 */
package com.velvevex.android.lists;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velvevex.android.AppComponent;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.FragmentListOverviewBinding;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.Try;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.ListSelectedAction;
import com.velvevex.core.list.actions.ListsLoadingAction;
import com.velvevex.core.model.ShoppingList;
import com.velvevex.core.model.User;

import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * The user's own lists, then the lists shared with them. A list opens its detail screen, an own
 * list can be swiped away to delete it, and the header row opens the new-list screen. The lists
 * are synced each time the fragment starts.
 */
public class ListOverviewFragment extends Fragment implements SimpleStore.Listener<MainState> {

    @Inject MainStore mainStore;
    @Inject CdpService cdpService;
    @Inject ListActionCreator actionCreator;

    private FragmentListOverviewBinding binding;
    private ListOverviewAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppComponent.Holder.getInstance(getContext()).inject(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListOverviewBinding.inflate(inflater, container, false);

        adapter = new ListOverviewAdapter(requireActivity(),
                list -> {
                    // The selected id is already in the store when ListDetailActivity starts.
                    mainStore.dispatch(new ListSelectedAction(list.getNormalizedId()));
                    startActivity(new Intent(getContext(), ListDetailActivity.class));
                },
                list -> {
                    cdpService.sendGenericEvent("list_deleted");
                    actionCreator.performDeleteList(list.getNormalizedId());
                });
        binding.fragmentListOverviewRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.fragmentListOverviewRecycler.setAdapter(adapter);

        binding.myListHeader.getRoot().setOnClickListener(v -> startActivity(new Intent(getContext(), NewListActivity.class)));
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.addListener(this);
        // The loading flag is set before the sync starts, so the state delivered here shows the
        // spinner rather than lists from an earlier load.
        mainStore.dispatch(new ListsLoadingAction());
        actionCreator.performListSync();
    }

    @Override
    public void onStop() {
        super.onStop();
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        ListState listState = state.getListState();
        User user = state.getUserState().getUser();

        Try<List<ShoppingList>> lists = listState.getShoppingLists();
        // A null Try is treated the same as a load in progress.
        if (listState.getListsLoading() || lists == null) {
            binding.fragmentListOverviewLoadingStatus.setLoading();
        } else {
            try {
                // get() throws for a failed load, and the catch below shows that exception's
                // message.
                List<ShoppingList> loaded = lists.get();
                binding.fragmentListOverviewLoadingStatus.setSuccess();
                binding.noListGraphic.setVisibility(loaded.isEmpty() ? View.VISIBLE : View.GONE);
                // Without a signed-in user's email the adapter is not updated and keeps its
                // earlier rows, although the status still reads success.
                if (user != null && user.getEmail() != null) {
                    adapter.setData(loaded, user.getEmail());
                }
            } catch (Throwable t) {
                // The retry repeats onStart's two steps in the same order: the loading action
                // first, then the sync.
                binding.fragmentListOverviewLoadingStatus.setMessage(t.getMessage(), () -> {
                    mainStore.dispatch(new ListsLoadingAction());
                    actionCreator.performListSync();
                });
            }
        }
    }
}
