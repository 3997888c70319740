/*
 * Adapter behind both filter screens, turning a FilterProductsState into a flat list of rows.
 * setData rebuilds the item list: at the top level, a header string followed by root categories;
 * when drilling down, the chosen category followed by its direct children. getItemViewType picks a
 * row type from each item's class. onCreateViewHolder wires clicks to the listeners given to the
 * constructor, and onBindViewHolder fills text and check marks from the stored state. setData must
 * run before any row is bound, because binding reads the state it keeps.
 */
package com.velvevex.android.product.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;
import com.velvevex.android.viewmodel.ProductSortViewModel;
import com.velvevex.core.filter.FilterProductsState;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Product;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class ProductFilterAdapter extends RecyclerView.Adapter {

    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_SORT = 1;
    private static final int ITEM_TYPE_CATEGORY = 2;
    /**
     * Set by setData. When true, the row at position 0 is the category being drilled into and is
     * labelled "all".
     */
    private boolean drillingDown = false;

    /**
     * A mixed list of header strings, sort types and categories. Null means nothing to show, so
     * getItemCount returns 0.
     */
    private List<Object> items;

    private final Context context;
    private final LayoutInflater inflater;
    /**
     * May be null, in which case clicks on sort rows do nothing.
     */
    private OneParamVoidFunction<Product.SortType> sortTypeListener;
    @Nonnull
    private OneParamVoidFunction<Category> categoryListener;
    /**
     * The last state passed to setData; onBindViewHolder reads the selected root id and the
     * editing filter from it.
     */
    private FilterProductsState state;


    public ProductFilterAdapter(Context context, OneParamVoidFunction<Product.SortType> sortTypeListener, @Nonnull OneParamVoidFunction<Category> categoryListener) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.sortTypeListener = sortTypeListener;
        this.categoryListener = categoryListener;
    }

    /**
     * drillDownCategoryId must be non-null when isDrillingDown is true, because it is compared
     * with each category's code; pass null for the top level.
     */
    public void setData(FilterProductsState state, String drillDownCategoryId, boolean isDrillingDown) {
        List<Category> categories = null;
        if (state.getAllCategories() != null) {
            try {
                categories = state.getAllCategories().get();
            } catch (Throwable e) {
                // nop -> error is shown in activity
            }
        }
        // A missing or failed category load clears the list and returns early, leaving
        // drillingDown and state unchanged.
        if (categories == null) {
            items = null;
            return;
        }

        drillingDown = isDrillingDown;
        this.state = state;

        List<Object> newItems = new ArrayList<>();
        if (!isDrillingDown) {
            newItems.add(context.getString(R.string.categories));
        }
        // Example with A (no parents), B (parents [A]) and C (parents [B]): the top level yields
        // [header, A]. Drilling into A yields [A, B], where A is labelled "all" and B is its
        // child. Only the first category with a matching code is added.
        if (isDrillingDown) {
            for (Category category : categories) {
                if (drillDownCategoryId.equals(category.getCode())) {
                    newItems.add(category);
                    break;
                }
            }
        }

        for (Category category : categories) {
            List<String> parents = category.getParents();
            if (drillDownCategoryId == null) { // top level: only root categories
                if (parents == null || parents.isEmpty()) {
                    newItems.add(category);
                }
            } else if (parents != null && parents.contains(drillDownCategoryId)) {
                newItems.add(category);
            }
        }
        items = newItems;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case ITEM_TYPE_HEADER: {
                View view = inflater.inflate(R.layout.product_filter_header_item, viewGroup, false);
                return new HeaderViewHolder(view);
            }
            case ITEM_TYPE_SORT: {
                View view = inflater.inflate(R.layout.product_filter_sort_item, viewGroup, false);
                SortViewHolder viewHolder = new SortViewHolder(view);
                view.setOnClickListener(v -> {
                    if (sortTypeListener != null) {
                        // getAdapterPosition is negative when the holder no longer maps to an
                        // item, so the click is dropped rather than used as an index into items.
                        int p = viewHolder.getAdapterPosition();
                        if (p >= 0) {
                            Product.SortType type = (Product.SortType) items.get(p);
                            sortTypeListener.apply(type);
                        }
                    }
                });
                return viewHolder;
            }
            default: {
                View view = inflater.inflate(R.layout.product_filter_category_item, viewGroup, false);
                CategoryViewHolder viewHolder = new CategoryViewHolder(view);
                view.setOnClickListener(v -> {
                    // As with the sort click, a negative position is ignored.
                    int p = viewHolder.getAdapterPosition();
                    if (p >= 0) {
                        Category category = (Category) items.get(p);
                        categoryListener.apply(category);
                    }
                });
                return viewHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case ITEM_TYPE_HEADER: {
                String title = (String) items.get(position);
                ((HeaderViewHolder) holder).name.setText(title);
                break;
            }
            case ITEM_TYPE_SORT: {
                Product.SortType sort = (Product.SortType) items.get(position);
                ProductSortViewModel sortViewModel = new ProductSortViewModel(context, sort);
                SortViewHolder sortViewHolder = (SortViewHolder) holder;

                sortViewHolder.name.setText(sortViewModel.getName());
                // The check shows when the filter being edited uses this sort. INVISIBLE, rather
                // than hiding the view, keeps the row's layout unchanged.
                sortViewHolder.check.setVisibility(
                        state.getEditingFilter().getSort() == sort ? View.VISIBLE : View.INVISIBLE
                );
                break;
            }
            case ITEM_TYPE_CATEGORY: {
                Category category = (Category) items.get(position);
                CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;

                // In a drilldown, row 0 is the parent category itself and selects it as a whole,
                // hence the "all" label instead of its name.
                if (drillingDown && position == 0) {
                    categoryViewHolder.name.setText(R.string.all);
                } else if (category.getName() != null) {
                    categoryViewHolder.name.setText(category.getName().getValue());
                } else if (category.getCode().equals(Category.CATEGORY_CODE_ALL)) {
                    categoryViewHolder.name.setText(R.string.all);
                } else {
                    categoryViewHolder.name.setText(null);
                }

                boolean mark = false;
                boolean isCategoryTheEditingCategory = false;
                String selectedRootId = state.getSelectedRootId();
                Category editingCategory = state.getEditingFilter().getCategory();
                // With no selected root, only the ALL category is marked. In a drilldown with an
                // editing category, the editing category is marked, and so is each of its listed
                // parents below row 0. Otherwise, the row whose code matches the selected root is
                // marked.
                if (category.getCode() != null) {
                    if (selectedRootId == null)  {
                        mark = category.getCode().equals(Category.CATEGORY_CODE_ALL);
                    }
                    else if (drillingDown && editingCategory != null) {
                        if (editingCategory.getCode() != null && category.getCode().equals(editingCategory.getCode())) {
                            mark = true;
                            isCategoryTheEditingCategory = true;
                        }

                        if (!mark) {
                            // position > 0 keeps the drilldown's own category at the top from
                            // being marked merely because it is a parent of the editing category.
                            mark = (editingCategory.getParents() != null &&
                                        editingCategory.getParents().contains(category.getCode()) &&
                                        position > 0) ? true : false;
                        }
                    }
                    else {
                        mark = category.getCode().equals(selectedRootId);
                    }
                }
                categoryViewHolder.check.setVisibility(mark ? View.VISIBLE : View.INVISIBLE);

                // A marked root or ancestor row shows the selected subcategory's name under its
                // own. For example, root A marked while the editing category is C shows C's name;
                // the ALL row and the editing category's own row show none.
                if (mark && !category.getCode().equals(Category.CATEGORY_CODE_ALL) && !isCategoryTheEditingCategory) {

                    if (editingCategory !=null && editingCategory.getName() != null) {
                        categoryViewHolder.subcategory.setText(editingCategory.getName().getValue());
                    }
                } else {
                    // Cleared so that a recycled holder does not keep a subtitle from another row.
                    categoryViewHolder.subcategory.setText(null);
                }
                break;
            }

        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Any item that is neither a String nor a SortType is treated as a category, matching the
        // default branch of onCreateViewHolder.
        Object item = items.get(position);
        if (item instanceof String) {
            return ITEM_TYPE_HEADER;
        } else if (item instanceof Product.SortType) {
            return ITEM_TYPE_SORT;
        } else {
            return ITEM_TYPE_CATEGORY;
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView name;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.product_filter_header_item_text);
        }
    }

    private static class SortViewHolder extends RecyclerView.ViewHolder {
        public View check;
        public TextView name;

        public SortViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.product_filter_sort_item_check);
            name = itemView.findViewById(R.id.product_filter_sort_item_name);
        }
    }

    /**
     * Holder for category rows: a check mark, the name, and a subtitle naming the selected
     * subcategory.
     */
    private static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public View check;
        public TextView name;
        public TextView subcategory;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            check = itemView.findViewById(R.id.product_filter_category_item_check);
            name = itemView.findViewById(R.id.product_filter_category_item_name);
            subcategory = itemView.findViewById(R.id.product_filter_category_item_subcategory);
        }
    }
}
