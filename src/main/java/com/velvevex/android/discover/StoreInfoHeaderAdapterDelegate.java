/*
 * Binds the header row of the discover list: a greeting, a sign-in button and a one-line status of
 * the store's hours. The delegate claims rows whose item is a StoreInfoHeaderModel and inflates
 * the header layout with the shared sign-in listener. Each bind reads the user and store state
 * carried by that model. Sign-in state picks the store, and the store's hours become a pending
 * open or close status for the current moment. That status is turned into the text, unless a
 * temporary closure or a failure replaces it.
 */
package com.velvevex.android.discover;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.Store;
import com.velvevex.core.model.User;
import com.velvevex.core.storesearch.hours.HoursSetModel;

import java.util.List;

import org.threeten.bp.OffsetDateTime;

public class StoreInfoHeaderAdapterDelegate extends AdapterDelegate<List<?>> {
    /**
     * Click handler supplied by the adapter's owner; it goes on every header's sign-in button,
     * which is only visible while no user is signed in.
     */
    private final View.OnClickListener signInClickListener;

    public StoreInfoHeaderAdapterDelegate(@NonNull View.OnClickListener signInClickListener) {
        this.signInClickListener = signInClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof DiscoverTabAdapter.StoreInfoHeaderModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.velvevex.android.R.layout.discover_store_info_header, parent, false);
        StoreInfoViewHolder viewHolder = new StoreInfoViewHolder(view);
        // Attached at creation rather than in onBindViewHolder, so a recycled holder keeps the
        // listener across rebinds without setting it again.
        viewHolder.signInButton.setOnClickListener(signInClickListener);
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items,
            int position,
            @NonNull RecyclerView.ViewHolder viewHolder,
            @NonNull List<Object> payload) {
        StoreInfoViewHolder holder = (StoreInfoViewHolder) viewHolder;
        DiscoverTabAdapter.StoreInfoHeaderModel item = (DiscoverTabAdapter.StoreInfoHeaderModel) items.get(position);
        Context context = viewHolder.itemView.getContext();
        TextView greeting = holder.greeting;
        View signInButton = holder.signInButton;
        TextView hoursText = holder.hoursText;
        View storeIcon = holder.storeIcon;


        String storeInfo = null;
        Try<Store> storeTry = null;
        // A null user means signed out: the plain greeting is shown, the sign-in button appears
        // and the default store is used.
        User user = item.userState.getUser();
        if(user != null) {
            greeting.setText(context.getString(R.string.hello_name_format, user.getPersonalDetails().getFirstName()));
            signInButton.setVisibility(View.GONE);
            // A signed-in user with a chosen store sees the result held in myStoreState; one
            // without a store id falls back to the default store, like a signed-out user.
            if(user.getStoreId() != null) {
                storeTry = item.myStoreState.getResult();
            } else {
                storeTry = item.myStoreState.getDefaultStore();
            }
        } else {
            greeting.setText(R.string.hello);
            signInButton.setVisibility(View.VISIBLE);
            storeTry = item.myStoreState.getDefaultStore();
        }

        // With no store result, the icon and hours text keep whatever the holder showed from its
        // previous binding.
        if(storeTry != null) {
            try {
                Store store = storeTry.get();
                HoursSetModel hoursSetModel = HoursSetModel.fromApiModel(store.getHours());
                String storeName = store.getName();
                HoursSetModel.PendingStoreStatus status = hoursSetModel.getPendingStoreStatus(OffsetDateTime.now());

                final OffsetDateTime pendingTime = status.getTime();
                HoursSetModel.DisplayType type = status.getType();
                // UNKNOWN hides both icon and text but keeps their space (INVISIBLE, not GONE);
                // the switch below has no case for it, so storeInfo stays null.
                if(type == HoursSetModel.DisplayType.UNKNOWN) {
                    storeIcon.setVisibility(View.INVISIBLE);
                    hoursText.setVisibility(View.INVISIBLE);
                } else {
                    storeIcon.setVisibility(View.VISIBLE);
                    hoursText.setVisibility(View.VISIBLE);
                }
                // Falls back to 0 when there is no pending time; only the OPENS_AT_TIME and
                // CLOSES_AT_TIME branches read it.
                long timeMillis = pendingTime != null ? pendingTime.toInstant().toEpochMilli() : 0L;
                switch (type) {
                    case OPENS_AT_TIME:
                        // Only the abbreviated time of day is formatted, following the device's
                        // locale and 12/24-hour setting, and it is inserted after the store name.
                        storeInfo = context.getString(R.string.store_will_open_format,
                                storeName,
                                DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_TIME));
                        break;
                    case CLOSES_AT_TIME:
                        storeInfo = context.getString(R.string.store_will_close_format,
                                storeName,
                                DateUtils.formatDateTime(context, timeMillis, DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_ABBREV_TIME));
                        break;
                    case CLOSED_TOMORROW:
                        storeInfo = context.getString(R.string.store_closed_tomorrow_format, storeName);
                        break;
                    case CLOSED_TODAY:
                        storeInfo = context.getString(R.string.store_closed_today_format, storeName);
                        break;
                }
                // A temporary closure takes precedence over the regular hours status
                if(store.getTemporarilyClosed()) {
                    hoursText.setText(storeName + " is temporarily closed.");
                } else {
                    hoursText.setText(storeInfo);
                }
            } catch (Throwable throwable) {
                hoursText.setText(throwable.getMessage());
            }
        }

    }

    /**
     * Holds the four views looked up once per inflated header; the enclosing delegate reads its
     * private fields directly.
     */
    protected static class StoreInfoViewHolder extends RecyclerView.ViewHolder {
        private TextView greeting;
        private TextView hoursText;
        private View signInButton;
        private View storeIcon;

        StoreInfoViewHolder(View itemView) {
            super(itemView);
            greeting = itemView.findViewById(com.velvevex.android.R.id.discover_store_info_header_greeting);
            hoursText = itemView.findViewById(com.velvevex.android.R.id.discover_store_info_header_store_info);
            signInButton = itemView.findViewById(com.velvevex.android.R.id.discover_store_info_header_sign_in);
            storeIcon = itemView.findViewById(com.velvevex.android.R.id.discover_store_info_header_icon);
        }
    }
}
