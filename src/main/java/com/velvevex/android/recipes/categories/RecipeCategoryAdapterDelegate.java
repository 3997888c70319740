/*
 * Renders category header rows for a delegating RecyclerView adapter. isForViewType claims any
 * position that holds a Recipe.Category, and binding shows that category's name. When a listener
 * is given, each header's "see all" view reports the category at the tapped position. That lookup
 * uses the list passed to setData, not the bound items, so the owner has to pass the same list it
 * gives the adapter, as CategoryAndRecipeAdapter does.
 */
package com.velvevex.android.recipes.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.core.model.Recipe;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class RecipeCategoryAdapterDelegate extends AdapterDelegate<List<?>> {

    @Nullable
    private final OnCategorySelectedListener categoryListener;

    /**
     * Null until setData is called; only the "see all" tap handler reads it.
     */
    private List<Object> data;

    public RecipeCategoryAdapterDelegate(@Nullable OnCategorySelectedListener categorySelectedListener) {
        this.categoryListener = categorySelectedListener;
    }

    public void setData(List<Object> data) {
        this.data = data;
    }

    @Override
    public boolean isForViewType(@Nonnull List<?> items, int position) {
        // The delegates manager picks this delegate for exactly these positions, so the casts
        // below rely on this check.
        return items.get(position) instanceof Recipe.Category;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        final RecyclerView.ViewHolder holder = new RecipeCategoryViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.category_list_header, parent, false));

        // With no listener the "see all" view gets no click handler at all.
        if (categoryListener != null) {
            ((RecipeCategoryViewHolder) holder).seeAll.setOnClickListener(v -> {
                // A tap during removal or before layout has no position, so it is ignored.
                int position = holder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The cast holds only while data matches the adapter's items, so that this
                // position still holds a Category.
                categoryListener.onCategorySelected((Recipe.Category) this.data.get(position));
            });
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@Nonnull List<?> items, int position,
                                 @Nonnull RecyclerView.ViewHolder holder, @Nullable List<Object> payloads) {
        final Recipe.Category category = (Recipe.Category) items.get(position);
        ((RecipeCategoryViewHolder) holder).name.setText(category.getName());
    }

    /**
     * Callback interface used to notify when the user taps a category's "see all" view.
     */
    public interface OnCategorySelectedListener {
        void onCategorySelected(Recipe.Category category);
    }


    /**
     * Holds the header views, looked up once per holder.
     */
    private static class RecipeCategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public TextView count;

        public View seeAll;

        public RecipeCategoryViewHolder(View itemView) {
            super(itemView);

            name = (TextView) itemView.findViewById(R.id.category_list_header_name);
            count = (TextView) itemView.findViewById(R.id.category_list_header_count);
            seeAll = itemView.findViewById(R.id.category_list_header_see_all);
        }
    }
}
