/*
 * Supplies the RecyclerView view type for in-app message items. It inflates a fixed layout and
 * wires the whole message area to the click listener passed in.
 */
package com.velvevex.android.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;

import java.util.List;

/**
 * Generates an Object to be shown inside a {@link androidx.recyclerview.widget.RecyclerView}.
 */
public class InAppMessageAdapterDelegate extends AdapterDelegate<List<?>> {

    private final View.OnClickListener inAppMessageClickListener;

    public InAppMessageAdapterDelegate(View.OnClickListener inAppMessageClickListener) {
        this.inAppMessageClickListener = inAppMessageClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        // Claims only in-app models in the Discover list.
        return items.get(position) instanceof DiscoverTabAdapter.InAppModel;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        InAppMessageViewHolder holder = new InAppMessageAdapterDelegate.InAppMessageViewHolder(LayoutInflater.from(parent.
                getContext()).inflate(R.layout.discover_inapp_message, parent, false));
        // The listener is attached once, when the holder is created, so rebinding a recycled
        // holder never needs to set it again.
        holder.inAppMessageLayout.setOnClickListener(inAppMessageClickListener);
        return holder;
    }

    /**
     * Nothing is bound; the message content comes entirely from the inflated layout.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }

    protected static class InAppMessageViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up here but never set.
         */
        private TextView inAppMessage;
        private RelativeLayout inAppMessageLayout;

        InAppMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            inAppMessage = itemView.findViewById(R.id.inAppMessage);
            // The clickable container that receives the delegate's listener.
            inAppMessageLayout = itemView.findViewById(R.id.inAppMessage_layout);
        }

    }
}
