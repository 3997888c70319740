/*
 * Turns a shopping list into the mixed rows of a RecyclerView. setData flattens the title,
 * optional aisle and uncategorized headers, open entries and a sorted completed section into one
 * items list of Strings and entries, then lets DiffUtil dispatch the changes. getItemViewType maps
 * each position to one of four row kinds, with the roles of positions 0 and 1 swapped by aisle
 * mode, and onCreateViewHolder and onBindViewHolder inflate and fill those rows. Entry rows send
 * delete, complete, preference and quantity edits to the callbacks given at construction,
 * resolving the entry from the current items list at event time. Stock and promo helpers derive
 * text, colour and visibility from the aliased product.
 */
package com.velvevex.android.lists;

import android.content.Context;
import android.content.res.Resources;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.velvevex.android.R;
import com.velvevex.android.discover.InAppPreferences;
import com.velvevex.android.util.CustomToast;
import com.velvevex.android.view.SilenceableSwitch;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.ShoppingList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * our adapter is used to bind a list of items (or entries) to the producs Views - for each item type we have a seperate view to bind
 */

public class ListDetailAdapter extends RecyclerView.Adapter {
    /**
     * Row kinds returned by getItemViewType; each one selects a layout and holder class in
     * onCreateViewHolder.
     */
    private static final int ITEM_TYPE_HEADER = 0;
    private static final int ITEM_TYPE_SUBHEADER = 1;
    private static final int ITEM_TYPE_ENTRY = 2;
    private static final int ITEM_TYPE_HEADER_AISLE = 3;
    private final Context context;
    private final LayoutInflater inflater;
    private final OneParamVoidFunction<ShoppingList.Entry> completeListener;
    private final OneParamVoidFunction<ShoppingList.Entry> deleteListener;
    private final OneParamVoidFunction<ShoppingList.Entry> preferenceListener;
    /**
     * Remembers each entry row's swipe open or closed state by normalized id, so recycled holders
     * show the right state.
     */
    private final ViewBinderHelper viewBinderHelper;
    private final OneParamVoidFunction<ShoppingList.Entry> quantityListener;
    private final InAppPreferences inAppPreferences;
    /**
     * Maps alias id to product; setData reads it for aisle numbers and onBindViewHolder for name,
     * stock and promo. It starts as an empty map so lookups before the first setData do not hit
     * null.
     */
    private Map<String, Product> aliasedProducts;
    private String loggedInUserEmail, listTitle;
    /**
     * Flattened rows: String items are headers, and every other item is a ShoppingList.Entry. Null
     * until the first setData, which getItemCount treats as zero rows.
     */
    private List<Object> items;
    /**
     * Aisle mode flag from the last setData; it changes which String positions get the
     * aisle-switch layout.
     */
    private boolean aisle;


    public ListDetailAdapter(
            Context context,
            @Nonnull final OneParamVoidFunction<ShoppingList.Entry> completeListener,
            @Nonnull final OneParamVoidFunction<ShoppingList.Entry> deleteListener,
            final OneParamVoidFunction<ShoppingList.Entry> preferenceListener,
            @Nonnull final OneParamVoidFunction<ShoppingList.Entry> quantityListener,
            final InAppPreferences inAppPreferences
    ) {
        this.viewBinderHelper = new ViewBinderHelper();
        this.aliasedProducts = Collections.emptyMap();
        this.listTitle = "";
        this.aisle = false;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.completeListener = completeListener;
        this.deleteListener = deleteListener;
        this.preferenceListener = preferenceListener;
        this.quantityListener = quantityListener;
        this.inAppPreferences = inAppPreferences;
        // With open-only-one set, opening one row's swipe closes any other open row.
        viewBinderHelper.setOpenOnlyOne(true);
    }

    /**
     * @param listTitle header object that will be used to set the name of the list
     * @param listEntries the list of entries in the shopping list
     * @param aliasedProducts - mapping of products from alias id to product to show the product name
     * @param aisle preference to show products in aisle order
     * @param aisleCount index of the entry before which the uncategorized header is inserted
     * @param sortedArraylist of aisles for list
     */
    public void setData(@Nonnull String listTitle,
                        @Nonnull List<ShoppingList.Entry> listEntries,
                        Map<String, Product> aliasedProducts,
                        String loggedInUserEmail, Boolean aisle, int aisleCount, ArrayList<Integer> sortedArraylist) {
        // Capacity hint only: title, uncategorized and completed headers plus one per aisle in
        // aisle mode, and the ArrayList still grows past it. The Boolean aisle is unboxed here, so
        // a null value throws.
        int headerSlots;
        if(aisle){
            headerSlots = 3 + sortedArraylist.size();
        } else {
            headerSlots = 2;
        }
        this.loggedInUserEmail = loggedInUserEmail;
        this.aisle = aisle;
        this.listTitle = listTitle;
        final List<Object> newItems = new ArrayList<>(headerSlots + listEntries.size());
        // The title is always row 0, and the same String object is kept in listTitle so
        // onBindViewHolder can recognise it with ==.
        newItems.add(listTitle);
        // Aisle header strings already emitted, so each aisle number gets at most one header even
        // when several entries share it.
        List aisleList = new ArrayList<>();
        List<ShoppingList.Entry> completed = new ArrayList<ShoppingList.Entry>();
        int itemCount = 0;
        // Example with aisleCount 2, sortedArraylist [3, 5], open entries A (aisle 3), B (aisle
        // 5), C (no product) and completed D: rows become title, aisle-3 header, A, aisle-5
        // header, B, uncategorized header, C, completed header, D. Headers follow entry order, so
        // a header sits before the first entry with that aisle.
        for (ShoppingList.Entry entry : listEntries) {
            if (entry.isComplete()) {
                completed.add(entry);
            } else {
                if (aisle) {
                    // itemCount counts open entries already added, so the uncategorized header
                    // lands directly before the open entry at index aisleCount. If aisleCount is
                    // never reached, for example when it exceeds the number of open entries, no
                    // such header is added.
                    if(itemCount == aisleCount){
                        newItems.add(context.getString(R.string.header_uncategory));
                    }
                    // Entries with no aliased product get no aisle header; in aisle mode
                    // aliasedProducts must not be null here.
                    if(aliasedProducts.get(entry.getProductId()) != null){
                        for(int i: sortedArraylist){
                             boolean  containsHeader = false;
                                for (Object o : aisleList) {
                                    if (((String)o).equalsIgnoreCase(context.getString(R.string.header_aisle) + " " + i)) {
                                        containsHeader = true;
                                    }
                                }
                            if(containsHeader == false){
                                // A header is added only when the product's aisle equals a value
                                // in sortedArraylist; other aisle numbers produce no header.
                                if(aliasedProducts.get(entry.getProductId()).getMerchandizeLayout().getAisle() == i){
                                    newItems.add(context.getString(R.string.header_aisle) + " " + i);
                                    aisleList.add(context.getString(R.string.header_aisle) + " " + i);
                                }
                            }
                    }
                    }
                }
                    // Every open entry is added in input order in both modes; only completed
                    // entries are moved.
                    newItems.add(entry);
                    itemCount = itemCount + 1;
            }
        }
        // Completed entries go last under their own header, sorted by lower-cased text whatever
        // the input order. With none, neither the header nor the section appears.
        if (!completed.isEmpty()) {
            newItems.add(context.getString(R.string.completed));
            completed.sort(Comparator.comparing(item -> item.getText().toLowerCase()));
            newItems.addAll(completed);
        }

        // items is swapped before dispatching, so binding triggered by the dispatch reads the new
        // rows.
        final List<Object> oldItems = items;
        items = newItems;
        this.aliasedProducts = aliasedProducts;

        // Passing true makes DiffUtil detect moves, so an entry that changes place, for example
        // into the completed section, is reported as a move rather than a removal plus an
        // insertion.
        final DiffUtil.DiffResult diffResult =
                DiffUtil.calculateDiff(new ListDetailDiffCallback(oldItems, newItems), true);

        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemViewType(final int position) {
        // In aisle mode, the title and every String header except the one at position 1 use the
        // plain header layout, and a String at position 1 gets the aisle-switch layout; if
        // position 1 holds an entry, no switch row is shown. Outside aisle mode the title row
        // itself carries the switch and all later headers are subheaders.
        final Object item = items.get(position);
        if (item instanceof String) {
            if(aisle){
                if (position == 1) {
                    return ITEM_TYPE_HEADER_AISLE;
                }
                    return ITEM_TYPE_HEADER;
            }
              if  (position == 0) {
                  return ITEM_TYPE_HEADER_AISLE;
              }
            return ITEM_TYPE_SUBHEADER;
        } else {
            return ITEM_TYPE_ENTRY;
        }
    }

    @Override
    @Nonnull
    public RecyclerView.ViewHolder onCreateViewHolder(@Nonnull final ViewGroup parent, final int viewType) {
        switch (viewType) {
            case ITEM_TYPE_HEADER:
                return new GroceryHeaderViewHolder(inflater.inflate(R.layout.list_grocery_header, parent, false));

            case ITEM_TYPE_HEADER_AISLE:
               AisleHeaderViewHolder holder =  new AisleHeaderViewHolder(inflater.inflate(R.layout.list_grocery_aisle_header, parent, false));
                // The context must be a ListDetailActivity, or this cast fails when the switch is
                // toggled. The switch state is read from the stored preference only when the
                // holder is created, not on each bind.
                holder.aislePreferenceSwitch.setOnCheckedChangeListener(((buttonView, isChecked) -> ((ListDetailActivity)context).setAisleToggle(isChecked)));
                holder.aislePreferenceSwitch.setCheckedWithoutNotifying(inAppPreferences.isAsle());
                return holder;

            case ITEM_TYPE_SUBHEADER:
                return new HeaderViewHolder(inflater.inflate(R.layout.list_subheader, parent, false));

            case ITEM_TYPE_ENTRY:
            default:
                EntryViewHolder viewHolder = new EntryViewHolder(inflater.inflate(R.layout.list_detail_item, parent, false));
                // Listeners are attached once per holder. The row's position is read at click
                // time, and a negative value, meaning the holder is no longer bound, is ignored.
                viewHolder.delete.setOnClickListener(view -> {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition >= 0) {
                        deleteListener.apply((ShoppingList.Entry) items.get(adapterPosition));
                    }
                });
                viewHolder.checkbox.setOnClickListener(view -> {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition >= 0) {
                        completeListener.apply((ShoppingList.Entry) items.get(adapterPosition));
                    }
                });
                viewHolder.preferenceButton.setOnClickListener(view -> {
                    int adapterPosition = viewHolder.getBindingAdapterPosition();
                    if (adapterPosition >= 0) {
                        preferenceListener.apply((ShoppingList.Entry) items.get(adapterPosition));
                    }
                });

                viewHolder.itemQuantity.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        //Empty Method
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        int adapterPosition = viewHolder.getBindingAdapterPosition();
                        if (!(adapterPosition >= 0)) {
                            return;
                        }
                        if (viewHolder.itemQuantity.isFocused()) {
                            // Empty text or a single 0 only shows the quantity toast;
                            // afterTextChanged ignores empty text and clears a parsed zero.
                            if (viewHolder.itemQuantity.getText().toString().isEmpty()
                                    || viewHolder.itemQuantity.getText().toString().equals("0")) {
                                customToast(viewHolder.itemView);
                            } else if (viewHolder.itemQuantity.getText().toString().trim().length() > 2) {
                                viewHolder.itemQuantity.setText(s.toString().substring(0, 2));
                                viewHolder.itemQuantity.setSelection(s.length() - 1);
                                customToast(viewHolder.itemView);
                            }
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        int adapterPosition = viewHolder.getBindingAdapterPosition();
                        if (!(adapterPosition >= 0)) {
                            return;
                        }
                        // The focus check keeps setText calls made during binding, when the field
                        // is not focused, from being reported as user edits. Only values of one or
                        // two characters are applied.
                        if (viewHolder.itemQuantity.isFocused()
                                && !viewHolder.itemQuantity.getText().toString().trim().isEmpty() && viewHolder.itemQuantity.getText().toString().trim().length() < 3) {
                            String Quantity = viewHolder.itemQuantity.getText().toString().trim();
                            // For example, "05" parses to 5 and is sent, while "00" parses to 0
                            // and clears the field, which re-enters onTextChanged with empty text
                            // and shows the toast.
                            if (Integer.parseInt(Quantity) != 0) {
                                ShoppingList.Entry entry = (ShoppingList.Entry) items.get(adapterPosition);
                                quantityListener.apply(withQuantity(entry, Quantity));
                            } else {
                                viewHolder.itemQuantity.setText("");
                            }
                        }
                    }

                });
                return viewHolder;

        }
    }

    @Override
    public void onBindViewHolder(@Nonnull final RecyclerView.ViewHolder holder, final int position) {
        switch (getItemViewType(position)) {
            case ITEM_TYPE_HEADER:
                GroceryHeaderViewHolder headerViewHolder = (GroceryHeaderViewHolder) holder;
                headerViewHolder.text.setText((String) items.get(position));
                   // Reference comparison is true for the title row because setData adds the same
                   // String object it stores in listTitle; a header built by concatenation is a
                   // different object even with equal text.
                   if (items.get(position) == listTitle) {
                       headerViewHolder.headerView.setVisibility(View.INVISIBLE);
                }
                break;

            case ITEM_TYPE_HEADER_AISLE:
                AisleHeaderViewHolder listheaderViewHolder = (AisleHeaderViewHolder) holder;
                listheaderViewHolder.text.setText((String) items.get(position));
                break;

            case ITEM_TYPE_SUBHEADER:
                ((HeaderViewHolder) holder).text.setText((String) items.get(position));
                break;

            case ITEM_TYPE_ENTRY:
                EntryViewHolder viewHolder = (EntryViewHolder) holder;
                ShoppingList.Entry entry = (ShoppingList.Entry) items.get(position);
                viewHolder.bind(entry);

                // Restores this entry's open or closed swipe state, keyed by normalized id.
                viewBinderHelper.bind(viewHolder.swipe, entry.getNormalizedId());
                // Only entries created by the logged-in user can be swiped open to reveal delete;
                // getCreatedBy must not return null here.
                viewHolder.swipe.setLockDrag(!entry.getCreatedBy().equals(loggedInUserEmail));

                // Delete is enabled only while the swipe is open, and the holder's swipe listener
                // keeps it in step afterwards.
                viewHolder.delete.setEnabled(viewHolder.swipe.isOpened());
                viewHolder.entryName.setText(entry.getText());
                viewHolder.itemQuantity.setText(String.valueOf(entry.getQuantity()));
                // Places the cursor after the last digit.
                viewHolder.itemQuantity.setSelection(viewHolder.itemQuantity.getText().length());
                if (!entry.getText().isEmpty()) {

                    viewHolder.productName.setVisibility(View.INVISIBLE);
                    viewHolder.preferenceButton.setVisibility(View.VISIBLE);
                    Product aliasProduct = null;
                    String productName = null;

                    // The product is looked up only when the entry has a product id. A missing
                    // alias or a null product name falls through to the plain text style.
                    if (entry.getProductId() != null) {
                        aliasProduct = aliasedProducts.get(entry.getProductId());
                        if (aliasProduct != null) {
                            productName = aliasProduct.getName();
                        }
                    }

                    if (productName == null) {

                        viewHolder.lidlIcon.setVisibility(View.GONE);
                        viewHolder.stockLevel.setVisibility(View.GONE);
                        viewHolder.entryName.setText(entry.getText());
                        viewHolder.entryName
                                .setTextColor(context.getColor(R.color.base_black));
                        viewHolder.entryName
                                .setTypeface(ResourcesCompat.getFont(context, R.font.lidl_font_pro_regular));

                    } else {

                        // Set visible first and then replaced by getStockLevelVisibility, so only
                        // low-stock and other non-listed statuses end up shown.
                        viewHolder.stockLevel.setVisibility(View.VISIBLE);
                        if (aliasProduct != null) {
                            viewHolder.stockLevel.setText(getProductListStockLevelText(aliasProduct));
                            viewHolder.stockLevel.setVisibility(getStockLevelVisibility(aliasProduct));
                            viewHolder.stockLevel.setTextColor(getStockLevelColor(aliasProduct));
                            viewHolder.entryName.setText(productName);
                            viewHolder.lidlIcon.setVisibility(getBogoVisibility(aliasProduct));
                        }

                        viewHolder.entryName
                                .setTextColor(context.getColor(R.color.dark_blue));
                        viewHolder.entryName
                                .setTypeface(ResourcesCompat.getFont(context, R.font.lidl_font_pro_semibold));

                    }

                    viewHolder.rowLinearLayout.setContentDescription(entry.getText() + productName + context.getResources().getString(R.string.quantity_content_description) + entry.getQuantity());

                } else {
                    // Entries with empty text show no product details and no preference button.
                    viewHolder.productName.setVisibility(View.INVISIBLE);
                    viewHolder.preferenceButton.setVisibility(View.INVISIBLE);
                    viewHolder.stockLevel.setVisibility(View.GONE);
                    viewHolder.lidlIcon.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    private void customToast(@Nonnull View itemView) {
        CustomToast.toastNow(itemView.getContext(),Toast.LENGTH_SHORT,true,context.getResources().getString(R.string.quantity_toast));
    }

    private ShoppingList.Entry withQuantity(ShoppingList.Entry entry, String quantity){
      // Parses the checked one- or two-character text and returns what updateQuantity produces,
      // which is what quantityListener receives.
      return entry.updateQuantity(Integer.parseInt(quantity));
    }

    @Nonnull
    public String getProductListStockLevelText(@Nonnull Product product) {
        // INSTOCK and LOWSTOCK have their own text; every other status, including UNKNOWNSTOCK and
        // null, reads as out of stock.
        if (product.getStockStatusCode() == Product.StockStatus.INSTOCK) {
            return context.getResources().getString(R.string.product_in_stock);
        } else if (product.getStockStatusCode() == Product.StockStatus.LOWSTOCK) {
            return context.getResources().getString(R.string.product_low_stock);
        }
        return context.getResources().getString(R.string.product_out_of_stock);
    }

    @Nonnull
    public int getStockLevelVisibility(@Nonnull Product product) {
        // For example, LOWSTOCK and any status not listed here give VISIBLE, while INSTOCK gives
        // GONE, so its text and colour are set but not shown.
        if (product.getStockStatusCode() == null || product.getStockStatusCode() == Product.StockStatus.UNKNOWNSTOCK || product.getStockStatusCode() == Product.StockStatus.INSTOCK) {
            return View.GONE;
        }
        return View.VISIBLE;
    }

    @Nonnull
    public int getStockLevelColor(@Nonnull Product product) {
        // Uses the same status split as getProductListStockLevelText, so the colour matches the
        // text.
        if (product.getStockStatusCode() == Product.StockStatus.INSTOCK) {
            return context.getResources().getColor(R.color.in_stock);
        } else if (product.getStockStatusCode() == Product.StockStatus.LOWSTOCK) {
            return context.getResources().getColor(R.color.low_stock);
        }
        return context.getResources().getColor(R.color.out_of_stock);
    }

    @Nonnull
    public int getBogoVisibility(@Nonnull Product product) {
        final List<Product.InfoTag> bogoList = product.getBogoInfo();
        // The promo icon shows when the product carries at least one bogo tag.
        return (bogoList == null || bogoList.isEmpty()) ? View.GONE : View.VISIBLE;
    }


    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        HeaderViewHolder(final View view) {
            super(view);
            // The layout root must itself be a TextView; no child lookup is done.
            text = (TextView) view;
        }
    }

    private static class GroceryHeaderViewHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView headerView;

        GroceryHeaderViewHolder(final View view) {
            super(view);
            // headerView is hidden for the title row in onBindViewHolder.
            headerView = view.findViewById(R.id.header_red_view);
            text = view.findViewById(R.id.header_text);
        }
    }

    private static class EntryViewHolder extends RecyclerView.ViewHolder {
        final SwipeRevealLayout swipe;
        final ImageView checkbox;
        final TextView entryName;
        final TextView productName;
        final View delete;
        final View preferenceButton;
        final EditText itemQuantity;
        final LinearLayout rowLinearLayout;
        final TextView stockLevel;
        final ImageView lidlIcon;

        EntryViewHolder(final View view) {
            super(view);
            // The inflated root must be a SwipeRevealLayout.
            swipe = (SwipeRevealLayout) view;
            swipe.setSwipeListener(new SwipeRevealLayout.SimpleSwipeListener(){
                @Override
                public void onOpened(final SwipeRevealLayout view) {
                    // delete is assigned a few lines below; the callback reads the field only when
                    // a swipe opens or closes, by which time it is set.
                    delete.setEnabled(true);
                }

                @Override
                public void onClosed(final SwipeRevealLayout view) {
                    delete.setEnabled(false);
                }
            });
            checkbox = view.findViewById(R.id.list_detail_item_checkbox);
            entryName = view.findViewById(R.id.list_item_name);
            productName = view.findViewById(R.id.list_product_name);
            preferenceButton = view.findViewById(R.id.list_item_preference);
            delete = view.findViewById(R.id.delete_entry_from_list);
            itemQuantity = view.findViewById(R.id.list_item_quantity);
            rowLinearLayout = view.findViewById(R.id.list_detail_item_foreground_layout);
            stockLevel = view.findViewById(R.id.list_stock_level);
            lidlIcon = view.findViewById(R.id.promo_indicator_icon);
            // Returning false from onCreateActionMode cancels the action mode, so no cut, copy or
            // paste menu appears for selected quantity text.
            itemQuantity.setCustomSelectionActionModeCallback(new ActionMode.Callback() {

                public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public void onDestroyActionMode(ActionMode mode) {

                }

                public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                    return false;
                }

                public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                    return false;
                }
            });

        }

        /**
         * Only the checkbox is set here; the rest of the row is filled in onBindViewHolder.
         */
        void bind(@Nonnull final ShoppingList.Entry entry) {
            setCheckboxState(entry);
        }

        private void setCheckboxState(@Nonnull final ShoppingList.Entry entry) {
            final Resources res = itemView.getResources();
            if (entry.isComplete()) {
                checkbox.setContentDescription(res.getString(R.string.item_complete));
                checkbox.setImageResource(R.drawable.ic_checkbox_filled);
            } else {
                checkbox.setContentDescription(res.getString(R.string.item_incomplete));
                checkbox.setImageResource(R.drawable.ic_checkbox_empty);
            }
        }
    }

    private static class AisleHeaderViewHolder extends RecyclerView.ViewHolder {
        final SilenceableSwitch aislePreferenceSwitch;
        final TextView text;

        AisleHeaderViewHolder(final View view) {
            super(view);
            aislePreferenceSwitch = view.findViewById(R.id.aisle_preference_switch);
            text = view.findViewById(R.id.header_text);
        }
    }


    /**
     * Compares the previous and new flattened rows built by setData.
     */
    private static class ListDetailDiffCallback extends DiffUtil.Callback {
        private final List<Object> oldList;
        private final List<Object> newList;

        public ListDetailDiffCallback(final List<Object> oldList, final List<Object> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            // A null old list is the first setData case: zero old rows, so every new row is
            // reported as inserted.
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(final int oldItemPosition, final int newItemPosition) {
            final Object oldItem = oldList.get(oldItemPosition);
            final Object newItem = newList.get(newItemPosition);

            boolean areTheSame = false;
            // Headers match by text and entries by normalized id; a String never matches an entry.
            if (oldItem instanceof String && newItem instanceof String) {
                areTheSame = ((String)oldItem).equals((String)newItem);
            } else if (oldItem instanceof ShoppingList.Entry && newItem instanceof ShoppingList.Entry) {
                ShoppingList.Entry oldEntry = (ShoppingList.Entry) oldItem;
                ShoppingList.Entry newEntry = (ShoppingList.Entry) newItem;
                areTheSame = oldEntry.getNormalizedId().equals(newEntry.getNormalizedId());
            }

            return areTheSame;
        }

        @Override
        public boolean areContentsTheSame(final int oldItemPosition, final int newItemPosition) {
            // Matched headers count as unchanged, while every matched entry is reported as changed
            // and rebound, so edits such as quantity or completion refresh the row.
            return oldList.get(oldItemPosition) instanceof String;
        }
    }
}
