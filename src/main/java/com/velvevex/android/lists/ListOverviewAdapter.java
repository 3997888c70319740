/*
 * Shows the user's shopping lists in a RecyclerView, with the lists the user created first and a
 * headed group of lists shared with them after, plus an optional first row for creating a list.
 * setData splits the lists by creator email, sorts each group with ListCompletedComparator, and
 * flattens them into one item list. In that list, null stands for the create row, a String for the
 * header, and a ShoppingList for a list row; getItemViewType maps these back to view types. List
 * rows reveal a delete action on swipe, and the select, delete and create callbacks receive the
 * item at the holder's current position.
 */
package com.velvevex.android.lists;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.velvevex.android.R;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.list.ListCompletedComparator;
import com.velvevex.core.model.ShoppingList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;

public class ListOverviewAdapter extends RecyclerView.Adapter {
	private static final int ITEM_TYPE_HEADER = 0;
	private static final int ITEM_TYPE_LIST = 1;
	private static final int ITEM_TYPE_NEW_LIST = 2;

	private final LayoutInflater inflater;
	private final FragmentActivity context;
	private List<Object> items;
	private OneParamVoidFunction<ShoppingList> selectListener;
	private OneParamVoidFunction<ShoppingList> deleteListener;
	private VoidFunction createListener;
	private ViewBinderHelper viewBinderHelper = new ViewBinderHelper();
	private String loggedInUserEmail;

	/**
	 * The two public constructors decide which of deleteListener and createListener is null.
	 * Open-only-one keeps at most one row swiped open at a time.
	 */
	private ListOverviewAdapter(FragmentActivity context, @Nonnull OneParamVoidFunction<ShoppingList> selectListener, OneParamVoidFunction<ShoppingList> deleteListener, VoidFunction createListener) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.selectListener = selectListener;
		this.deleteListener = deleteListener;
		this.createListener = createListener;
		this.viewBinderHelper.setOpenOnlyOne(true);
	}

	public ListOverviewAdapter(FragmentActivity context, @Nonnull OneParamVoidFunction<ShoppingList> selectListener, OneParamVoidFunction<ShoppingList> deleteListener) {
		this(context, selectListener, deleteListener, null);
	}

	public ListOverviewAdapter(FragmentActivity context, OneParamVoidFunction<ShoppingList> selectListener, @Nonnull VoidFunction createListener) {
		this(context, selectListener, null, createListener);
	}

	@Override
	public int getItemViewType(int position) {
		// A create row is reported only at position 0 and only when createListener is set, which
		// matches the null placeholder that setData puts first. Every other position is a header
		// if it holds a String and a list row otherwise.
		if (position == 0 && createListener != null) {
			return ITEM_TYPE_NEW_LIST;
		} else {
			return !(items.get(position) instanceof String) ? ITEM_TYPE_LIST : ITEM_TYPE_HEADER;
		}
	}

	/**
	 * loggedInUserEmail must be non-null, since equals is called on it. Until this runs, items is
	 * null and getItemCount returns 0. Example with createListener set: own lists A and C and
	 * shared list B give [null, A/C in comparator order, shared header, B], which is five rows.
	 */
	public void setData(List<ShoppingList> shoppingLists, String loggedInUserEmail) {
		List<ShoppingList> ownLists = new ArrayList<>();
		List<ShoppingList> sharedWithLists = new ArrayList<>();

		for (ShoppingList list : shoppingLists) {
			if (loggedInUserEmail.equals(list.getCreatedBy())) {
				ownLists.add(list);
			} else {
				sharedWithLists.add(list);
			}
		}

		// Sort each group of lists
		Collections.sort(ownLists, new ListCompletedComparator());
		Collections.sort(sharedWithLists, new ListCompletedComparator());

		List<Object> items = new ArrayList<>();
		if (createListener != null) {
			items.add(null);
		}
		// Only the shared group gets a header, and only when it is non-empty; own lists come
		// straight after the create row.
		if (!ownLists.isEmpty()) {
			items.addAll(ownLists);
		}

		if (!sharedWithLists.isEmpty()) {
			items.add(context.getString(R.string.lists_shared_with_me));
			items.addAll(sharedWithLists);
		}

		this.loggedInUserEmail = loggedInUserEmail;
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
		switch (viewType) {
			case ITEM_TYPE_LIST: {
				final ListViewHolder viewHolder = new ListViewHolder(inflater.inflate(R.layout.list_overview_item, parent, false));

				viewHolder.delete.setOnClickListener(v -> {
					// getAdapterPosition returns a negative value when the holder is no longer
					// bound, for example while it is being removed; the check prevents indexing
					// items with it.
					int position = viewHolder.getAdapterPosition();
					if (position >= 0) {
						if (deleteListener != null) {
							deleteListener.apply((ShoppingList) items.get(position));
						}
					}
				});

				viewHolder.foreground.setOnClickListener(v -> {
					int position = viewHolder.getAdapterPosition();
					if (position >= 0) {
						selectListener.apply((ShoppingList) items.get(position));
					}
				});

				return viewHolder;
			}

			case ITEM_TYPE_NEW_LIST: {
				NewListViewHolder viewHolder = new NewListViewHolder(inflater.inflate(R.layout.list_overview_new_list_item, parent, false));
				viewHolder.view.setOnClickListener(v -> {
					if (createListener != null) {
						createListener.apply();
					}
				});
				return viewHolder;
			}

			case ITEM_TYPE_HEADER:
			default:
				return new HeaderViewHolder(inflater.inflate(R.layout.list_header, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@Nonnull RecyclerView.ViewHolder holder, int position) {
		if (getItemViewType(position) == ITEM_TYPE_HEADER) {
			String header = (String) items.get(position);
			HeaderViewHolder headerViewHolder = ((HeaderViewHolder) holder);
			headerViewHolder.text.setText(header);
		} else if (getItemViewType(position) == ITEM_TYPE_LIST) {
			ShoppingList list = (ShoppingList) items.get(position);
			ListViewHolder viewHolder = ((ListViewHolder) holder);
			// Binding by normalized id lets the swipe open or closed state follow the list through
			// rebinds and view recycling.
			viewBinderHelper.bind(viewHolder.swipe, list.getNormalizedId());
			// Dragging is locked when there is no delete listener or the list was created by
			// someone else, so only the creator can reveal delete. The delete button is enabled
			// only while the row is open.
			viewHolder.swipe.setLockDrag(deleteListener == null || !list.getCreatedBy().equals(loggedInUserEmail));
			viewHolder.delete.setEnabled(viewHolder.swipe.isOpened());
			viewHolder.listName.setText(list.getTitle());
			List<ShoppingList.Entry> entries = list.getEntries();
			// The icon is blue by default, including when entries are null or empty, and grey only
			// when every entry is complete. For example, 3 entries with 3 complete give grey, and
			// 3 entries with 2 complete give blue; the count shown is always the total, 3.
			int resourceId = R.drawable.ic_icon_list_primary_blue;
			int checkedEntries = 0;
			int totalEntries = 0;
			if (entries != null && !entries.isEmpty()) {
				for (ShoppingList.Entry e : entries) {
					totalEntries++;
					if (e.isComplete()) {
						checkedEntries++;
					}
				}
				if (checkedEntries == totalEntries) {
					resourceId = R.drawable.ic_icon_list_grey;
				}
			}
			viewHolder.icon.setImageResource(resourceId);
			viewHolder.quantity.setText(String.valueOf(totalEntries));
		}
	}

	@Override
	public int getItemCount() {
		if (this.items == null) {
			return 0;
		}
		return this.items.size();
	}

	private static class HeaderViewHolder extends RecyclerView.ViewHolder {
		final TextView text;

		HeaderViewHolder(View itemView) {
			super(itemView);
			// The list_header layout's root view must itself be a TextView, or this cast fails.
			this.text = (TextView) itemView;
		}
	}

	private static class NewListViewHolder extends RecyclerView.ViewHolder {
		final View view;

		NewListViewHolder(View itemView) {
			super(itemView);
			this.view = itemView;
		}
	}

	private static class ListViewHolder extends RecyclerView.ViewHolder {
		final SwipeRevealLayout swipe;
		final View foreground;
		final ImageView icon;
		final TextView listName;
		final View delete;
		final TextView quantity;

		ListViewHolder(View itemView) {
			super(itemView);
			// The root of list_overview_item must be a SwipeRevealLayout. The listener enables
			// delete only while the row is open, so the hidden button cannot be tapped while it is
			// covered; delete is assigned below, before any swipe can happen.
			swipe = (SwipeRevealLayout) itemView;
			swipe.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener() {
				@Override
				public void onClosed(SwipeRevealLayout view) {
					delete.setEnabled(false);
				}

				@Override
				public void onOpened(SwipeRevealLayout view) {
					delete.setEnabled(true);
				}
			});
			foreground = itemView.findViewById(R.id.list_overview_item_foreground_layout);
			icon = itemView.findViewById(R.id.list_overview_item_icon);
			listName = itemView.findViewById(R.id.list_overview_main_text);
			delete = itemView.findViewById(R.id.delete_list_from_overview);
			quantity = itemView.findViewById(R.id.list_overview_right_text);
		}
	}
}
