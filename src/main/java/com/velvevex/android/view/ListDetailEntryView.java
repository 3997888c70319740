/*
 * Shows one shopping list entry as an inflated row with a checkbox image and the entry's text.
 * Taps on the checkbox and on the delete control are forwarded to a listener, passing this view.
 * The entry is bound in every constructor and rebound by setEntry. setListener must be called
 * before either control is tapped, since both click handlers call the listener directly.
 */
package com.velvevex.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.velvevex.android.R;
import com.velvevex.core.model.ShoppingList;

/**
 * A view representing a single {@link ShoppingList.Entry}.
 */
public class ListDetailEntryView extends FrameLayout {

    private ShoppingList.Entry entry;
    private boolean canDelete = true;
    private ListDetailItemListener listener;
    private SwipeRevealLayout swipeLayout;

    public ListDetailEntryView(Context context, AttributeSet attrs, int defStyleAttr, ShoppingList.Entry entry) {
        super(context, attrs, defStyleAttr);
        init(entry);
    }

    public ListDetailEntryView(Context context, AttributeSet attrs, ShoppingList.Entry entry) {
        super(context, attrs);
        init(entry);
    }

    public ListDetailEntryView(Context context, ShoppingList.Entry entry) {
        super(context);
        init(entry);
    }

    private void init(ShoppingList.Entry entry) {
        // Inflates the row layout into this frame, so the lookups below find its children.
        inflate(getContext(), R.layout.list_detail_item, this);

        swipeLayout = findViewById(R.id.list_detail_item_swipe);

        findViewById(R.id.delete_entry_from_list).setOnClickListener(v -> {
            if (canDelete) { // canDelete starts true, so deleting is enabled
                listener.onItemDeleted(ListDetailEntryView.this);
            }
        });

        findViewById(R.id.list_detail_item_checkbox).setOnClickListener(v -> listener.onItemCompleted(ListDetailEntryView.this));

        // Set after the handlers and before bindToState, which reads the entry and so needs it to
        // be non-null.
        this.entry = entry;

        bindToState();
    }

    /**
     * Public so callers can redraw after changing an entry in place. It picks the filled or empty
     * checkbox drawable from the completion state and sets the name text.
     */
    public void bindToState() {
        ImageView checkbox = findViewById(R.id.list_detail_item_checkbox);
        checkbox.setImageResource(entry.isComplete() ? R.drawable.ic_checkbox_filled : R.drawable.ic_checkbox_empty);

        TextView itemName = findViewById(R.id.list_item_name);
        itemName.setText(entry.getText());
    }

    public void setEntry(ShoppingList.Entry entry) {
        this.entry = entry;
        bindToState();
    }

    public ShoppingList.Entry getEntry() {
        return entry;
    }

    public void setListener(ListDetailItemListener listener) {
        this.listener = listener;
    }

    public interface ListDetailItemListener {

        void onItemCompleted(View view);

        void onItemDeleted(View view);

        void onItemOptionsSelected(View view);
    }
}
