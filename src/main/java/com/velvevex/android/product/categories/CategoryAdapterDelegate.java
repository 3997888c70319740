/*
 * Displays a Category as a full-width header row in a delegated RecyclerView list. isForViewType
 * claims positions that hold a Category, and onCreateViewHolder inflates the header layout and
 * wires the optional "see all" click. onBindViewHolder fills in the name, the product count and
 * the visibility of "see all". The click handler reads the category from the list passed to
 * setData, not from the bound items. The owning adapter must therefore pass the same list instance
 * it displays, or a clicked position resolves to the wrong object.
 */
package com.velvevex.android.product.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.core.model.Category;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CategoryAdapterDelegate extends AdapterDelegate<List<?>> {
    /**
     * May be null; then no "see all" click handler is installed on any holder.
     */
    private final @Nullable CategoryAdapterDelegate.OnCategorySelectedListener categoryListener;

    private List<Object> data;

    public CategoryAdapterDelegate(@Nullable CategoryAdapterDelegate.OnCategorySelectedListener categoryListener) {
        this.categoryListener = categoryListener;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @Override
    public boolean isForViewType(@Nonnull List<?> items, int position) {
        return items.get(position) instanceof Category;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final CategoryViewHolder vh = new CategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_header, parent, false));
        if (categoryListener != null) {
            vh.seeAll.setOnClickListener(view -> {
                // The position is read at click time instead of being captured at creation,
                // because one holder is reused for many positions. NO_POSITION shows up after the
                // item is removed, or after the data changed and no layout has run yet.
                final int position = vh.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Assumes data is set and holds a Category at this position; unset data throws.
                Category category = (Category) data.get(position);
                categoryListener.onCategorySelected(category);
            });
        }
        return vh;
    }

    @Override
    public void onBindViewHolder(@Nonnull List<?> items, int position, @Nonnull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        Category category = (Category) items.get(position);
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // A missing name clears the text, which is needed because a recycled holder may still show
        // a previously bound category.
        if (category.getName() != null) {
            categoryViewHolder.name.setText(category.getName().getValue());
        } else {
            categoryViewHolder.name.setText(null);
        }
        categoryViewHolder.count.setText(String.valueOf(category.getProductCount()));
        // INVISIBLE rather than GONE keeps the link's space, so the header layout does not shift
        // between categories with and without products.
        categoryViewHolder.seeAll.setVisibility(category.getProducts() == null
                ? View.INVISIBLE
                : View.VISIBLE);
    }

    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView count;
        public View seeAll;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.name = (TextView) itemView.findViewById(R.id.category_list_header_name);
            this.count = (TextView) itemView.findViewById(R.id.category_list_header_count);
            this.seeAll = itemView.findViewById(R.id.category_list_header_see_all);
        }
    }

    public interface OnCategorySelectedListener {
        void onCategorySelected(Category category);
    }
}
