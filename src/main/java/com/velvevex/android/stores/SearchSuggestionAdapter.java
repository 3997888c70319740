/*
 * Displays a list of StoreSearchSuggestion items as rows of primary and secondary text. A tapped
 * row's item goes to the listener given at construction. setData swaps in the caller's list and
 * redraws every row. Until setData is called the list is null and the item count is zero, so no
 * row is bound.
 */
package com.velvevex.android.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;
import com.velvevex.core.function.OneParamVoidFunction;

import java.util.List;

import javax.annotation.Nonnull;

/** Adapter maps list of StoreSearchSuggestion into pretty layout showing primary and secondary text */
public class SearchSuggestionAdapter extends RecyclerView.Adapter<SearchSuggestionAdapter.SuggestionViewHolder> {

    /** Wrapper view: shows secondary and primary text for the search result */
    static class SuggestionViewHolder extends RecyclerView.ViewHolder {
        final TextView primary;
        final TextView secondary;

        public SuggestionViewHolder(View itemView) {
            super(itemView);
            primary = itemView.findViewById(R.id.store_search_suggestion_item_primary);
            secondary = itemView.findViewById(R.id.store_search_suggestion_item_secondary);
        }
    }

    private final LayoutInflater inflater;
    @Nonnull private OneParamVoidFunction<StoreSearchSuggestion> clickListener;
    /**
     * Null until setData runs; getItemCount treats null as an empty list.
     */
    private List<StoreSearchSuggestion> data;

    public SearchSuggestionAdapter(Context context, @Nonnull OneParamVoidFunction<StoreSearchSuggestion> clickListener) {
        inflater = LayoutInflater.from(context);
        this.clickListener = clickListener;
    }

    // set data and redraw
    public void setData(List<StoreSearchSuggestion> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public SuggestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SuggestionViewHolder holder = new SuggestionViewHolder(inflater.inflate(R.layout.store_search_suggestion_item, parent, false));
        // The listener is attached once per holder and reads the position at click time, because a
        // recycled holder shows different items over its life. A negative position
        // (RecyclerView.NO_POSITION, -1) means the row is no longer bound, so that click is
        // ignored.
        holder.itemView.setOnClickListener(view -> {
            int pos = holder.getAdapterPosition();
            if (pos >= 0) {
                clickListener.apply(data.get(pos));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(SuggestionViewHolder holder, int position) {
        StoreSearchSuggestion item = data.get(position);
        holder.primary.setText(item.primaryText);
        holder.secondary.setText(item.secondaryText);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }
}
