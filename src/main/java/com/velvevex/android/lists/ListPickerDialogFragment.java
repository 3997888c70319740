/*
 * Shows the user's shopping lists in a bottom sheet and, on a row tap, asks the list action
 * creator to add the store's pending entries to that list, then waits for the outcome in store
 * state. The sheet listens to the main store from onStart to onStop, and onStart starts a list
 * sync. While no pick is running, onNewState draws the lists with a loading, error or success
 * status; once a pick is made, it handles the add result instead. pickedList lets only one pick
 * run at a time. With a recipe and a variant, the entries added are appended to
 * RecipeIngredientsFragment.selectedIngredientList, and the pending selection is then emptied.
 */
package com.velvevex.android.lists;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.velvevex.android.AppComponent;
import com.velvevex.android.cdp.CdpService;
import com.velvevex.android.databinding.ListPickerDialogBinding;
import com.velvevex.android.recipes.RecipeAddIngredientsVariant;
import com.velvevex.android.recipes.RecipeIngredientsFragment;
import com.velvevex.core.MainState;
import com.velvevex.core.MainStore;
import com.velvevex.core.analytics.AnalyticsScreenAction;
import com.velvevex.core.analytics.ScreenName;
import com.velvevex.core.function.Try;
import com.velvevex.core.list.ListState;
import com.velvevex.core.list.actions.AddEntriesResultAction;
import com.velvevex.core.list.actions.ListActionCreator;
import com.velvevex.core.list.actions.ListsLoadingAction;
import com.velvevex.core.list.actions.UpdateSelectedPendingListEntryAction;
import com.velvevex.core.list.model.PendingEntry;
import com.velvevex.core.model.Recipe;
import com.velvevex.core.model.ShoppingList;
import com.velvevex.core.model.User;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.tatarka.redux.SimpleStore;

/**
 * Bottom sheet that adds the pending list entries to a list the user picks; its first row opens
 * the new-list screen. Once the entries are saved the sheet closes and the listener, if any, gets
 * the list. Opened for a recipe, the recipe's ingredients (for the remaining ones, those not yet
 * added) are the pending entries and the add is reported with the recipe.
 */
public class ListPickerDialogFragment extends BottomSheetDialogFragment implements SimpleStore.Listener<MainState> {

    /**
     * Told which list received the entries.
     */
    public interface OnItemClickListener {
        /**
         * Called after the sheet is dismissed, with the list the entries were saved to; it is not
         * called when the add fails.
         */
        void onItemClick(ShoppingList list);
    }

    /**
     * Null until onCreate injects them through the app component.
     */
    @Inject MainStore mainStore;
    @Inject ListActionCreator actionCreator;
    @Inject CdpService cdpService;

    /**
     * These three are held only in memory and are not saved with the fragment, which is why
     * onCreate closes a recreated sheet.
     */
    @Nullable private final OnItemClickListener listener;
    @Nullable private final Recipe recipe;
    @Nullable private final RecipeAddIngredientsVariant variant;

    /**
     * Created in onCreateView; onNewState writes to it, and it is only reached while the store
     * listener added in onStart is attached.
     */
    private ListPickerDialogBinding binding;
    private ListOverviewAdapter adapter;
    /** The list picked, while its entries are being saved. */
    @Nullable private ShoppingList pickedList;

    /**
     * The fragment manager recreates fragments through this public no-argument constructor, so a
     * recreated sheet has no listener, recipe or variant.
     */
    public ListPickerDialogFragment() {
        this(null, null, null);
    }

    public ListPickerDialogFragment(@Nullable OnItemClickListener listener) {
        this(listener, null, null);
    }

    /**
     * A recipe given with a null variant still gets the pending entries added, but onNewState then
     * records no ingredients and sends no recipe event.
     */
    public ListPickerDialogFragment(@Nullable OnItemClickListener listener, @Nullable Recipe recipe, @Nullable RecipeAddIngredientsVariant variant) {
        this.listener = listener;
        this.recipe = recipe;
        this.variant = variant;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injects the store, action creator and event service before any later callback reads
        // them.
        AppComponent.Holder.getInstance(getContext()).inject(this);
        // A sheet the system recreates has lost its listener, recipe and variant, so it closes;
        // the screen that opened it offers it again.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListPickerDialogBinding.inflate(inflater, container, false);
        adapter = new ListOverviewAdapter(requireActivity(),
                list -> {
                    if (pickedList == null) {
                        pickedList = list;
                        binding.listPickerDialogStatus.setLoading();
                        // Only the remaining-ingredients variant replaces the pending entries, and
                        // that replacement is dispatched before the add is requested; other
                        // variants add what the recipe screen already made pending.
                        if (recipe != null && variant == RecipeAddIngredientsVariant.ADD_REMAINING_INGREDIENTS_TO_LIST) {
                            mainStore.dispatch(new UpdateSelectedPendingListEntryAction(remainingIngredients(recipe)));
                        }
                        // The outcome arrives later as the add-entries result in list state, and
                        // onNewState handles it.
                        actionCreator.performAddPendingListEntries(list.getNormalizedId());
                    }
                },
                () -> startActivity(new Intent(getContext(), NewListActivity.class)));
        binding.listPickerDialogRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.listPickerDialogRecycler.setAdapter(adapter);
        return binding.getRoot();
    }

    /**
     * The recipe's ingredients not yet added, matched by title as the recipe's screen marks them.
     */
    private static List<PendingEntry> remainingIngredients(Recipe recipe) {
        // Keeps each ingredient whose suggested title matches no recorded entry's text, ignoring
        // case. For example, with ingredients "4 eggs", "Salt and pepper" and "2 cups baby
        // spinach", and "4 EGGS" recorded, it returns the last two as pending entries. An empty
        // recorded list returns every ingredient.
        List<PendingEntry> remaining = new ArrayList<>();
        for (Recipe.Ingredient ingredient : recipe.getIngredients()) {
            boolean added = false;
            for (PendingEntry entry : RecipeIngredientsFragment.selectedIngredientList) {
                added |= entry.getText().equalsIgnoreCase(ingredient.getSuggestedTitle());
            }
            if (!added) {
                remaining.add(ingredient.asPendingEntry());
            }
        }
        return remaining;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        if (dialog != null) {
            // Opens fully expanded rather than at the behavior's default height.
            dialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        mainStore.dispatch(new AnalyticsScreenAction(ScreenName.ADD_TO_LIST));
        mainStore.addListener(this);
        // The lists are marked loading before the sync is requested, so the sheet shows loading
        // until the synced result lands.
        mainStore.dispatch(new ListsLoadingAction());
        actionCreator.performListSync();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Once stopped, the sheet gets no states, so it neither draws nor handles an add result
        // until onStart subscribes it again.
        mainStore.removeListener(this);
    }

    @Override
    public void onNewState(MainState state) {
        ListState listState = state.getListState();

        // A result only counts while a pick is pending; a result present with no pick falls
        // through to the list drawing below.
        if (pickedList != null && listState.getAddEntriesResult() != null) {
            // The pick is copied and cleared before anything is dispatched, so a later onNewState
            // does not handle the same result twice.
            ShoppingList list = pickedList;
            pickedList = null;
            try {
                // get() throws when the add failed, which lands in the catch below.
                List<ShoppingList.Entry> added = listState.getAddEntriesResult().get();
                if (recipe != null && variant != null) {
                    // The ingredients added are recorded and nothing is left pending, so the recipe's
                    // screen, redrawn as the result is cleared below, marks them and offers the rest.
                    for (ShoppingList.Entry entry : added) {
                        RecipeIngredientsFragment.selectedIngredientList.add(PendingEntry.Companion.create(entry.getProductId(), entry.getText()));
                    }
                    mainStore.dispatch(new UpdateSelectedPendingListEntryAction(new ArrayList<>()));
                    cdpService.sendRecipeAddIngredientEvent(variant, recipe.getId(), recipe.getTitle());
                }
                // Clearing the result keeps this sheet, or a later one, from handling it again.
                mainStore.dispatch(new AddEntriesResultAction(null, null));
                // Removed before dismissing, so no state reaches the closing sheet.
                mainStore.removeListener(this);
                dismiss();
                if (listener != null) {
                    listener.onItemClick(list);
                }
            } catch (Throwable t) {
                // On failure the result is cleared and the error is shown with no retry action;
                // pickedList is already null, so another row can be tapped.
                mainStore.dispatch(new AddEntriesResultAction(null, null));
                binding.listPickerDialogStatus.setMessage(t.getMessage(), null);
            }
            return;
        }
        // While a pick waits for its result, the lists are not redrawn, so the loading status
        // stays.
        if (pickedList != null) {
            return;
        }

        Try<List<ShoppingList>> lists = listState.getShoppingLists();
        User user = state.getUserState().getUser();
        // A null lists value counts as loading, as does the loading flag.
        if (listState.getListsLoading() || lists == null) {
            binding.listPickerDialogStatus.setLoading();
        } else {
            try {
                List<ShoppingList> loaded = lists.get();
                binding.listPickerDialogStatus.setSuccess();
                // The adapter is filled only for a user with an email; otherwise the status still
                // shows success.
                if (user != null && user.getEmail() != null) {
                    adapter.setData(loaded, user.getEmail());
                }
            } catch (Throwable t) {
                // Retry repeats what onStart does: mark the lists loading, then sync.
                binding.listPickerDialogStatus.setMessage(t.getMessage(), () -> {
                    mainStore.dispatch(new ListsLoadingAction());
                    actionCreator.performListSync();
                });
            }
        }
    }
}
