/*
 * Adapter that turns a FilterRecipesState into a flat list of a header row, a synthetic All
 * category, and the loaded categories, picking the row type by whether an item is a String.
 * Category rows show a check mark against the state's current filter, and a tap reports the chosen
 * category, or null for All, to the listener given at construction. setData has to run before
 * binding, since onBindViewHolder reads the stored state; until then getItemCount reports zero
 * rows.
 */
package com.velvevex.android.recipes.filter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;
import com.velvevex.core.filter.FilterRecipesState;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Recipe;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public class RecipeFilterAdapter extends RecyclerView.Adapter {
  private static final int ITEM_TYPE_HEADER = 0;
  private static final int ITEM_TYPE_CATEGORY = 1;

  private final Context context;
  private final LayoutInflater inflater;
  @Nonnull
  private OneParamVoidFunction<Recipe.Category> categoryListener;

  /**
   * Holds a String header at index 0, then the All category, then the page's categories; null
   * until a page has been read.
   */
  private List<Object> items;
  /**
   * Last state that yielded categories; its current filter decides which row is checked.
   */
  private FilterRecipesState state;

  public RecipeFilterAdapter(Context context, @Nonnull OneParamVoidFunction<Recipe.Category> categoryListener) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.categoryListener = categoryListener;
  }

  /**
   * A page with three categories gives five rows: index 0 the header text, 1 the All entry, 2 to 4
   * the categories. When the Try is absent, throws, or has null results, the list is cleared and
   * the stored state is left unchanged.
   */
  public void setData(FilterRecipesState state) {

    List<Recipe.Category> items = null;
    if (state.getAllCategories() != null) {
      try {
        Page<Recipe.Category> page = state.getAllCategories().get();
        items = page.getResults();
      } catch (Throwable ignored) {
      }
    }
    if (items == null) {
      this.items = null;
    } else {
      this.state = state;
      List<Object> newItems = new ArrayList<>();

      newItems.add(context.getString(R.string.categories));
      newItems.add(Recipe.Category.Companion.allMetaCategory());
      newItems.addAll(items);

      this.items = newItems;
      notifyDataSetChanged();
    }
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int itemType) {
    RecyclerView.ViewHolder holder;

    switch (itemType) {
      default:
      case ITEM_TYPE_CATEGORY:
        View item = inflater.inflate(R.layout.recipe_filter_category_item, viewGroup, false);
        CategoryViewHolder categoryHolder = new CategoryViewHolder(item);
        holder = categoryHolder;
        // The position is read at click time, not captured at creation, because holders are reused
        // for other rows; NO_POSITION means the holder is no longer bound to a row, so the click
        // is dropped. Only category rows get this listener, so the cast holds.
        item.setOnClickListener(view -> {
          int pos = categoryHolder.getAdapterPosition();
          if (pos == RecyclerView.NO_POSITION) {
            return;
          }
          Recipe.Category category = (Recipe.Category) items.get(pos);
          if (category.getId().equals(Recipe.Category.CATEGORY_ID_ALL)) {
            categoryListener.apply(null);
          } else {
            categoryListener.apply(category);
          }
        });
        break;

      case ITEM_TYPE_HEADER:
        item = inflater.inflate(R.layout.product_filter_header_item, viewGroup, false);
        holder = new HeaderViewHolder(item);
        break;
    }
    return holder;
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
    switch (getItemViewType(position)) {
      case ITEM_TYPE_CATEGORY:
        Recipe.Category category = (Recipe.Category) items.get(position);
        CategoryViewHolder categoryHolder = (CategoryViewHolder) viewHolder;
        // Every branch sets the text, so a recycled holder never keeps a previous row's name; the
        // All entry falls back to the localized string when it has no name.
        if (category.getName() != null) {
          categoryHolder.name.setText(category.getName().trim());
        } else if (category.getId().equals(Recipe.Category.CATEGORY_ID_ALL)) {
          categoryHolder.name.setText(R.string.all);
        } else {
          categoryHolder.name.setText(null);
        }
        // With no filter applied the current filter is null, so the All row is checked; otherwise
        // only the category equal to the filter is. INVISIBLE rather than GONE keeps the mark's
        // space so names stay aligned.
        boolean isChecked = category.equals(state.getCurrentFilter());
        if (state.getCurrentFilter() == null && category.getId().equals(Recipe.Category.CATEGORY_ID_ALL)) {
          isChecked = true;
        }
        categoryHolder.check.setVisibility(isChecked ? View.VISIBLE : View.INVISIBLE);

        break;

      case ITEM_TYPE_HEADER:
        String header = (String) items.get(position);
        HeaderViewHolder headerHolder = (HeaderViewHolder) viewHolder;
        headerHolder.name.setText(header);
        break;
    }
  }

  @Override
  public int getItemCount() {
    return items == null ? 0 : items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Only the header added in setData is a String, so just index 0 becomes a header row.
    if (items.get(position) instanceof String) {
      return ITEM_TYPE_HEADER;
    } else {
      return ITEM_TYPE_CATEGORY;
    }
  }

  private static class CategoryViewHolder extends RecyclerView.ViewHolder {

    public View check;
    public TextView name;

    public CategoryViewHolder(View itemView) {
      super(itemView);

      check = itemView.findViewById(R.id.recipe_filter_category_item_check);
      name = itemView.findViewById(R.id.recipe_filter_category_item_name);
    }
  }

  private static class HeaderViewHolder extends RecyclerView.ViewHolder {

    public TextView name;

    public HeaderViewHolder(View itemView) {
      super(itemView);

      name = itemView.findViewById(R.id.product_filter_header_item_text);
    }
  }
}
