/*
 * Shows a recipe's ingredients as RecyclerView rows, each with a name, an optional check icon and
 * an optional product link area. The owning screen pushes the ingredients, pending list entries,
 * login state and aliased product ids in through setData, which redraws every row.
 * onBindViewHolder works out each row's icon, accessibility labels, link visibility and
 * focusability from those values and from the static selectedIngredientList of
 * RecipeIngredientsFragment. A row tap goes to the click callback unless the ingredient's title
 * already matches a selected entry, and a link tap passes the ingredient's product id to the
 * OnProductClickListener.
 */
package com.velvevex.android.recipes;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.list.model.PendingEntry;
import com.velvevex.core.model.Recipe;

import java.util.ArrayList;
import java.util.List;

public class RecipeIngredientAdapter extends RecyclerView.Adapter<RecipeIngredientAdapter.IngredientViewHolder> {
    /**
     * Receives the tapped ingredient. When this is null, row taps do nothing at all, and
     * focusPosition is not updated either.
     */
    private final OneParamVoidFunction<Recipe.Ingredient> clickListener;
    /**
     * Called on product link taps with no null check, so the constructor expects a non-null
     * listener.
     */
    private final OnProductClickListener listener;
    private final LayoutInflater layoutInflater;
    private final Resources resources;
    /**
     * Stays null until setData is called, so getItemCount reports 0 and no row is bound before
     * then.
     */
    private List<Recipe.Ingredient> data;
    private List<PendingEntry> pendingEntries;
    /**
     * Assigned in the same call as data, so it is set whenever rows can bind. onBindViewHolder
     * reads it for every ingredient with a non-empty product id.
     */
    private List<String> aliasedProductIds;
    private boolean loggedIn;

    /**
     * Adapter position of the last tapped row, or -1 when no row has been tapped. It is written on
     * tap without notifying, so it only changes focusability the next time rows are bound, for
     * example after setData.
     */
    int focusPosition = -1;

    public RecipeIngredientAdapter(Context context,
                                   OneParamVoidFunction<Recipe.Ingredient> clickListener,
                                   OnProductClickListener listener) {
        this.layoutInflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.clickListener = clickListener;
        this.pendingEntries = new ArrayList<>();
        this.listener = listener;
    }

    /**
     * The lists are kept by reference rather than copied. notifyDataSetChanged rebinds every
     * visible row, because the check state and link visibility can change for any row.
     */
    public void setData(List<Recipe.Ingredient> data, List<PendingEntry> pendingEntries, boolean loggedIn, List<String> aliasedProductIds) {
        this.data = data;
        this.pendingEntries = pendingEntries;
        this.loggedIn = loggedIn;
        this.aliasedProductIds = aliasedProductIds;
        notifyDataSetChanged();
    }

    @Override
    public IngredientViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = layoutInflater.inflate(R.layout.recipe_ingredient_list_item, parent, false);
        final IngredientViewHolder holder = new IngredientViewHolder(view);

        // The listener is attached once per holder and reads the position at tap time.
        // getAdapterPosition is negative while the holder has no current position, which is why
        // the code checks for position >= 0. The tap is recorded in focusPosition even when it is
        // then ignored because the ingredient is already selected.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                int position = holder.getAdapterPosition();
                focusPosition = position;
                if(position>=0 && !isAlreadySelected(data.get(position))){
                    clickListener.apply(data.get(position));
                }
            }
        });
        // Uses the same position guard, so a tap on a row that is being removed is dropped.
        holder.productLink.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position >= 0) {
                listener.onProductClicked(data.get(position).getIngredientData().getProductId());
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(IngredientViewHolder holder, final int position) {
        Recipe.Ingredient ingredient = data.get(position);

        holder.name.setText(ingredient.getSuggestedTitle());

        if (loggedIn) {
            // Uses PendingEntry equality to decide whether this ingredient's pending entry is
            // already in the list, which picks the filled or empty icon and its content
            // description.
            boolean contained = pendingEntries.contains(ingredient.asPendingEntry());
            holder.check.setVisibility(View.VISIBLE);
            holder.check.setImageResource(contained ? R.drawable.ic_checkbox_filled : R.drawable.ic_checkbox_empty);
            holder.check.setContentDescription(resources.getString(contained ? R.string.item_checked : R.string.item_unchecked));
            if (contained) {
                // A new delegate is set on every bind so a recycled row never keeps the announced
                // action of a previous ingredient. Contained rows announce the "uncheck" label for
                // the click action.
                ViewCompat.setAccessibilityDelegate(holder.recipeLayout, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        CharSequence screenReaderTitle = host.getResources().getText(R.string.double_tap_uncheck);
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, screenReaderTitle);
                        info.addAction(action);
                    }
                });
            } else {
                // Rows not yet pending announce the "check" label instead.
                ViewCompat.setAccessibilityDelegate(holder.recipeLayout, new AccessibilityDelegateCompat() {
                    @Override
                    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                        super.onInitializeAccessibilityNodeInfo(host, info);
                        CharSequence screenReaderTitle = host.getResources().getText(R.string.double_tap_check);
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                                new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, screenReaderTitle);
                        info.addAction(action);
                    }
                });
            }
            // Ingredients already picked on the ingredients screen show a solid check mark
            for (PendingEntry entry : RecipeIngredientsFragment.selectedIngredientList) {
                // Titles are compared case-insensitively, so an entry "eggs" matches the title
                // "Eggs". Only the icon is replaced here; the content description and
                // accessibility action set above stay as they are.
                if (entry.getText().equalsIgnoreCase(data.get(position).getSuggestedTitle())) {
                    holder.check.setImageResource(R.drawable.ic_check_box_black_24dp);
                    break;
                }
            }
        } else {
            // Logged-out users get no check icon at all, and no check-related accessibility
            // delegate is set.
            holder.check.setVisibility(View.GONE);
        }

        boolean aliased = false;
        // An empty product id hides the link area. Otherwise the area is shown only when the id
        // matches any aliased id case-insensitively, so "abc12" matches "ABC12" and makes the link
        // visible.
        if (ingredient.getIngredientData().getProductId().isEmpty()) {
            holder.recipeViewLayout.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < aliasedProductIds.size(); i++) {
                if (data.get(position).getIngredientData().getProductId().equalsIgnoreCase(aliasedProductIds.get(i))) {
                    aliased = true;
                }
            }
            if (aliased) {
                holder.recipeViewLayout.setVisibility(View.VISIBLE);
            } else {
                holder.recipeViewLayout.setVisibility(View.GONE);
            }
        }

        // Only the row at focusPosition is made focusable. Every other row, including recycled
        // ones, is reset to not focusable.
        if (focusPosition == position) {
            holder.recipeLayout.setFocusable(true);
            holder.recipeLayout.setFocusableInTouchMode(true);
        } else {
            holder.recipeLayout.setFocusable(false);
            holder.recipeLayout.setFocusableInTouchMode(false);
        }
        // The announced action label is the talkback_view string joined directly to the ingredient
        // title, with no separator added.
        ViewCompat.setAccessibilityDelegate(holder.productLink, new AccessibilityDelegateCompat() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                CharSequence screenReaderTitle = host.getResources().getText(R.string.talkback_view);
                AccessibilityNodeInfoCompat.AccessibilityActionCompat action =
                        new AccessibilityNodeInfoCompat.AccessibilityActionCompat(AccessibilityNodeInfoCompat.ACTION_CLICK, screenReaderTitle + ingredient.getSuggestedTitle());
                info.addAction(action);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    /**
     * Uses the same case-insensitive title match as the icon override in onBindViewHolder. It
     * returns a boxed Boolean, which the click handler unboxes.
     */
    private Boolean isAlreadySelected(Recipe.Ingredient ingredient) {
        for (PendingEntry entry : RecipeIngredientsFragment.selectedIngredientList) {
            if (entry.getText().equalsIgnoreCase(ingredient.getSuggestedTitle())) {
                return true;
            }
        }
        return false;
    }

    public interface OnProductClickListener {
        void onProductClicked(String productId);
    }

    /**
     * Looks up all child views once, when the holder is created, so binding only sets values on
     * them.
     */
    protected static class IngredientViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;
        public final ImageView check;
        public final TextView productLink;
        public final LinearLayout recipeLayout, recipeIngredientLayout, recipeViewLayout;

        public IngredientViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.recipe_ingredient_list_item_name);
            check = (ImageView) itemView.findViewById(R.id.recipe_ingredient_list_item_check);
            productLink = (TextView) itemView.findViewById(R.id.recipe_ingredient_list_item_product_link);
            recipeLayout = (LinearLayout) itemView.findViewById(R.id.recipe_layout_root);
            recipeIngredientLayout = (LinearLayout) itemView.findViewById(R.id.recipe_ingredient_layout);
            recipeViewLayout = (LinearLayout) itemView.findViewById(R.id.recipe_view_layout);
        }
    }

}
