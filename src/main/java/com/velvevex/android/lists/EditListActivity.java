/*
 * Tracks the entries ticked on this screen in marked and tells the store about each one as it is
 * ticked. The finish override then sends one DeleteEntriesAction covering the whole set. marked
 * survives configuration changes: onRetainCustomNonConfigurationInstance hands out a copy, and
 * onCreate reads it back before any row is built, so the checkbox icons match the earlier ticks.
 * Every exit, including the toolbar's navigation click, goes through that finish override.
 */
package com.velvevex.android.lists;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velvevex.android.AppComponent;
import com.velvevex.android.BaseActivity;
import com.velvevex.android.R;
import com.velvevex.android.databinding.ActivityEditListBinding;
import com.velvevex.android.databinding.EditEntryViewBinding;
import com.velvevex.core.list.ListStateKt;
import com.velvevex.core.list.actions.DeleteEntriesAction;
import com.velvevex.core.list.actions.MarkEntryForDeletionAction;
import com.velvevex.core.model.ShoppingList;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the current list's entries, each with a box that marks it for deletion; leaving the
 * screen asks for the marked entries to be deleted.
 */
public class EditListActivity extends BaseActivity {

    /**
     * Holds the entries ticked on this screen. contains() compares with Entry.equals, which is how
     * a retained entry is matched to a row rebuilt from the store after a rotation.
     */
    private final List<ShoppingList.Entry> marked = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before mainStore is read further down in this method.
        AppComponent.Holder.getInstance(this).inject(this);
        @SuppressWarnings("unchecked")
        List<ShoppingList.Entry> retained = (List<ShoppingList.Entry>) getLastCustomNonConfigurationInstance();
        if (retained != null) {
            marked.addAll(retained);
        }
        ActivityEditListBinding binding = ActivityEditListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(v -> finish());

        ShoppingList list = ListStateKt.currentList(mainStore.getState().getListState());
        // With no current list, or a list without entries, there is nothing to edit and the screen
        // closes. A null entry inside a list is only skipped, row by row.
        if (list == null || list.getEntries() == null) {
            finish();
            return;
        }
        binding.toolbar.setTitle(list.getTitle());
        LayoutInflater inflater = getLayoutInflater();
        for (ShoppingList.Entry entry : list.getEntries()) {
            if (entry == null) {
                continue;
            }
            ConstraintLayout row = new ConstraintLayout(this);
            EditEntryViewBinding entryView = EditEntryViewBinding.inflate(inflater, row);
            entryView.editEntryText.setText(entry.getText());
            entryView.editEntryCheckbox.setImageResource(marked.contains(entry)
                    ? R.drawable.ic_checkbox_filled : R.drawable.ic_checkbox_empty);
            // Ticking only ever adds. A second tap on a ticked entry is ignored, and so is a tap
            // on an entry retained from before a rotation, so each entry reaches the store at most
            // once.
            entryView.editEntryCheckbox.setOnClickListener(v -> {
                if (!marked.contains(entry)) {
                    marked.add(entry);
                    mainStore.dispatch(new MarkEntryForDeletionAction(entry));
                    entryView.editEntryCheckbox.setImageResource(R.drawable.ic_checkbox_filled);
                }
            });
            binding.editListEntryContainer.addView(row);
        }
    }

    @Override
    public Object onRetainCustomNonConfigurationInstance() {
        return new ArrayList<>(marked);
    }

    @Override
    public void finish() {
        // The delete is dispatched only if something was ticked. Clearing marked afterwards means
        // a repeated finish call sends no second DeleteEntriesAction.
        if (!marked.isEmpty()) {
            mainStore.dispatch(new DeleteEntriesAction());
            marked.clear();
        }
        super.finish();
    }
}
