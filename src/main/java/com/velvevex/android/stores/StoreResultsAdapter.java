/*
 * Shows store search results in a RecyclerView list that mixes three kinds of row: stores, one
 * error or no-results message, and a store-openings sheet. setData flattens a stores result and an
 * openings result into one list of plain Objects, and getItemViewType picks each row's type from
 * the element's runtime class. onCreateViewHolder inflates each row and wires its click callbacks
 * once per holder, and onBindViewHolder fills it from the element at that position. The user's
 * store id and the updating flag are kept beside the list and read by every store row at bind
 * time, so a setData call is what refreshes them.
 */
package com.velvevex.android.stores;

import android.content.Context;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velvevex.android.R;
import com.velvevex.android.util.StoreUtils;
import com.velvevex.android.viewmodel.StoreOpeningsViewModel;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.Try;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Page;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.StoreOpening;
import com.velvevex.core.storesearch.hours.HoursModel;
import com.velvevex.core.storesearch.hours.HoursSetModel;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDate;
import org.threeten.bp.OffsetDateTime;

public class StoreResultsAdapter extends RecyclerView.Adapter {

    /**
     * Called with the tapped store when a store row's body is clicked.
     */
    private final OneParamVoidFunction<Store> storeClickListener;
    /**
     * Called with no argument when the openings sheet's button is clicked.
     */
    private final VoidFunction storeOpeningsListener;
    /**
     * Called with the chosen store 400 ms after that row's set-store button is clicked.
     */
    private final OneParamVoidFunction<Store> setStoreClickListener;

    /**
     * Rows in display order, each a Store, a Throwable or a List of StoreOpening; any other type
     * makes getItemViewType throw. Null until the first setData, when getItemCount reports 0.
     */
    private List<Object> data;

    /**
     * Compared with each store's id in bindStore; a null value matches no store, so every row then
     * shows its name and set-store button.
     */
    @Nullable private String myStoreId;
    /**
     * While true, every bound set-store button is disabled.
     */
    private boolean updatingUser;

    /**
     * Returned by getItemViewType and switched on in both onCreateViewHolder and onBindViewHolder,
     * so a new row kind needs all three.
     */
    static final public int ITEM_TYPE_STORE = 0;
    static final public int ITEM_TYPE_ERROR = 1;
    static final public int ITEM_TYPE_OPENINGS = 2;


    /**
     * The set-store callback arrives as setStoreListener and is kept in setStoreClickListener.
     */
    public StoreResultsAdapter(@Nonnull OneParamVoidFunction<Store> storeClickListener,
                               @Nonnull OneParamVoidFunction<Store> setStoreListener,
                               @Nonnull VoidFunction storeOpeningsListener) {
        super();
        this.storeClickListener = storeClickListener;
        this.storeOpeningsListener = storeOpeningsListener;
        this.setStoreClickListener = setStoreListener;
    }

    /**
     * Builds a new list instead of editing the old one. Example: 3 stores and 2 openings give 4
     * rows, typed 0, 0, 0, 2, since the openings list is added as one element; no stores and no
     * openings give one error row holding the no-results text.
     */
    public void setData(Context context, @Nullable Try<Page<Store>> storesTry, @Nullable Try<List<StoreOpening>> openingsTry, @Nullable String myStoreId, boolean updatingUser) {
        List<Object> newData = new ArrayList<>();
        if(storesTry != null)
            try {
                List<Store> stores = storesTry.map(Page::getResults).get();
                newData.addAll(stores);
                if(stores.isEmpty()) {
                    // Wrapping the text in an Exception lets the empty case reuse the error row
                    // and its binding.
                    newData.add(new Exception(context.getString(R.string.store_search_no_results)));
                }
            } catch (Throwable e) {
                newData.add(e);
            }
        if(openingsTry != null) {
            // The predicate rejects an empty openings list; the list itself, not its items,
            // becomes one row, which getItemViewType sees as a List.
            openingsTry
                    .filter(s -> !s.isEmpty())
                    .let(newData::add);
        }
        // The whole list is swapped and every row rebound, so a new store id or updating flag also
        // reaches rows whose store did not change.
        this.data = newData;
        this.myStoreId = myStoreId;
        this.updatingUser = updatingUser;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        Object item = data.get(position);
        // Classification is by runtime class alone, so the error and no-results cases share one
        // view type.
        if(item instanceof Store) return ITEM_TYPE_STORE;
        else if(item instanceof Throwable) return ITEM_TYPE_ERROR;
        else if(item instanceof List) return ITEM_TYPE_OPENINGS;
        else throw new IllegalStateException("Unexpected data in StoreResultsAdapter");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch(viewType) {
            case ITEM_TYPE_STORE: {
                // Listeners are set once per holder, and a recycled holder shows other stores, so
                // both read the holder's current position at click time instead of a captured
                // store.
                final StoreViewHolder holder = new StoreViewHolder(inflater.inflate(R.layout.store_search_store_item, parent, false));
                holder.itemView.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    // getAdapterPosition returns -1 while the holder has no position, such as
                    // during a pending layout, so such a click is dropped.
                    if(position >= 0)
                        storeClickListener.apply((Store)data.get(position));
                });
                holder.setStoreCta.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if(position >= 0) {
                        holder.loading.setVisibility(View.VISIBLE);
                        // The spinner shows first. The store is taken at click time, so a setData
                        // within the 400 ms before the callback does not change which store is set.
                        final Store store = (Store) data.get(position);
                        // The no-argument Handler posts to the looper of the thread that runs the
                        // click, so the callback runs on that same thread.
                        new Handler().postDelayed(() -> setStoreClickListener.apply(store), 400);
                    }
                });
                return holder;
            }
            case ITEM_TYPE_ERROR: {
                // The platform layout's root is a single TextView, which ErrorViewHolder takes as
                // its text view.
                return new ErrorViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false));
            }
            case ITEM_TYPE_OPENINGS: {
                final OpeningsViewHolder holder = new OpeningsViewHolder(inflater.inflate(R.layout.store_openings_sheet, parent, false));
                // The openings button needs no position, since it only reports the click.
                holder.cta.setOnClickListener(v -> storeOpeningsListener.apply());
                return holder;
            }
            default:
                // Only reached for a value getItemViewType never returns.
                throw new IllegalStateException("Unexpected view type in StoreResultsAdapter");
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The type is read again from the data at this position, which matches the holder made for
        // it.
        switch(getItemViewType(position)) {
            case ITEM_TYPE_STORE:
                ((StoreViewHolder)holder).bindStore((Store)data.get(position), myStoreId, updatingUser);
                break;
            case ITEM_TYPE_ERROR:
                ErrorViewHolder errorViewHolder = (ErrorViewHolder)holder;
                Throwable throwable = (Throwable)data.get(position);
                errorViewHolder.errorText.setText(throwable.getMessage());
                break;
            case ITEM_TYPE_OPENINGS:
                OpeningsViewHolder openingsHolder = (OpeningsViewHolder)holder;
                // Unchecked cast: setData only adds the openings Try's list here, so its elements
                // are StoreOpening.
                List<StoreOpening> storeOpenings = (List<StoreOpening>)data.get(position);
                // The raw list is wrapped in a successful Try so the view model's copy text can be
                // reused for the sheet.
                StoreOpeningsViewModel storeOpeningsViewModel = new StoreOpeningsViewModel(Try.successful(storeOpenings));
                openingsHolder.copy.setText(storeOpeningsViewModel.getOpeningsCopy(context));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }


    /**
     * Caches the store row's views, found once per inflated layout.
     */
    private static class StoreViewHolder extends RecyclerView.ViewHolder {

        final TextView address;
        final TextView name;
        final View myStoreIndicator;
        final View loading;
        final TextView setStoreCta;
        final TextView hoursTitle;
        final TextView todayHours;

        StoreViewHolder(View itemView) {
            super(itemView);
            address = itemView.findViewById(R.id.store_search_store_item_address);
            name = itemView.findViewById(R.id.store_search_store_item_name);
            myStoreIndicator = itemView.findViewById(R.id.store_search_store_item_my_store_indicator);
            setStoreCta = itemView.findViewById(R.id.store_search_store_item_set_store_cta);
            hoursTitle = itemView.findViewById(R.id.today_hours_title);
            todayHours = itemView.findViewById(R.id.today_hours_text);
            loading = itemView.findViewById(R.id.loading);
        }

        /**
         * Every view's state is set on each call, because a recycled holder keeps whatever the
         * previous store left.
         */
        void bindStore(Store store, @Nullable String myStoreId, boolean updatingUser) {

            // Address
            Store.Address addressModel = store.getAddress();
            // Two lines: the street, then city, state and zip as StoreUtils formats them.
            SpannableStringBuilder text = new SpannableStringBuilder(addressModel.getStreet())
                    .append("\n")
                    .append(StoreUtils.getFormattedCityStateZip(addressModel));
            address.setText(text);

            // Name
            boolean myStore = store.getId().equals(myStoreId);
            name.setText(store.getName());
            name.setVisibility(myStore ? View.GONE : View.VISIBLE);

            // My Store
            myStoreIndicator.setVisibility(myStore ? View.VISIBLE : View.GONE);

            // Hours
            bindTodayHoursAndUpdateOpenIndicator(store.getHours(), store.getTemporarilyClosed());

            // Temporarily Closed
            if(store.getTemporarilyClosed()){
                // This runs after the hours are bound, so it overrides the open or closed title.
                // The title visibility is left as the hours step set it: shown when there are
                // hours today, hidden when there are none.
                hoursTitle.setText("temporarily closed");
                todayHours.setVisibility(View.GONE);
            }

            // CTA
            setStoreCta.setVisibility(myStore ? View.GONE : View.VISIBLE);
            setStoreCta.setEnabled(!updatingUser);
            // Hides the spinner a set-store tap may have shown on this recycled holder.
            loading.setVisibility(View.GONE);
        }

        /**
         * Both views are hidden when there are no hours today. Otherwise the title is shown, and
         * the hours too unless the store is temporarily closed, so bindStore can set its own state.
         */
        void bindTodayHoursAndUpdateOpenIndicator(Store.AllHours storeHours, boolean temporarilyClosed) {
            HoursSetModel storeHoursSet = HoursSetModel.fromApiModel(storeHours);
            HoursModel todayHoursModel = storeHoursSet.hoursForDate(LocalDate.now());
            // No hours today means neither view shows, and the function stops before setting any
            // text.
            if(todayHoursModel == null){
                hoursTitle.setVisibility(View.GONE);
                todayHours.setVisibility(View.GONE);
                return;
            } else {
                hoursTitle.setVisibility(View.VISIBLE);
                // For a temporarily closed store the hours view's visibility is left untouched
                // here; bindStore hides it afterwards.
                if (!temporarilyClosed) todayHours.setVisibility(View.VISIBLE);
            }

            todayHours.setText(todayHoursModel.getDisplayHours());

            // The title shows open, closed, or a plain hours-today label when the status is
            // unknown.
            switch (todayHoursModel.statusAtTime(OffsetDateTime.now())){
                case OPEN:
                    hoursTitle.setText(R.string.store_open);
                    break;
                case CLOSED:
                    hoursTitle.setText(R.string.store_closed);
                    break;
                case UNKNOWN:
                    hoursTitle.setText(R.string.hours_today);
                    break;
            }
        }
    }

    /**
     * Holds the openings sheet's copy text and its see-all button.
     */
    private static class OpeningsViewHolder extends RecyclerView.ViewHolder {

        final View cta;
        final TextView copy;

        OpeningsViewHolder(View itemView) {
            super(itemView);
            copy = itemView.findViewById(R.id.store_openings_sheet_copy);
            cta = itemView.findViewById(R.id.store_openings_sheet_see_all);
        }
    }

    /**
     * The whole row is the text view, so no child lookup is needed.
     */
    private static class ErrorViewHolder extends RecyclerView.ViewHolder {

        final TextView errorText;

        ErrorViewHolder(View itemView) {
            super(itemView);
            // The cast holds because the row is inflated from the platform one-line layout, whose
            // root is a TextView.
            errorText = (TextView) itemView;
        }
    }
}
