/*
 * Draws a header row from a FeaturedContent object, showing its title and subtitle. The host
 * adapter asks isForViewType for each position. On a match, it creates a holder from the
 * featured_content_header layout and binds the two texts into it.
 */
package com.velvevex.android.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.core.model.FeaturedContent;

import java.util.List;

public class FeaturedContentHeaderAdapterDelegate extends AdapterDelegate<List<?>> {

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        // A list can mix row types; this delegate claims only positions whose item is a
        // FeaturedContent.
        return items.get(position) instanceof FeaturedContent;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View featuredContentView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.featured_content_header, parent, false);
        return new FeaturedContentHeaderViewHolder(featuredContentView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items,
                                    int i,
                                    @NonNull RecyclerView.ViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {
        // The casts rely on isForViewType having matched this position; payloads are ignored, so
        // every bind rewrites both texts.
        FeaturedContentHeaderViewHolder holder = (FeaturedContentHeaderViewHolder)viewHolder;
        FeaturedContent featuredContent = (FeaturedContent) items.get(i);
        holder.headerTitle.setText(featuredContent.getTitle());
        holder.headerText.setText(featuredContent.getSubtitle());
    }

    /**
     * Looks up both text views once at creation, so repeated binds avoid findViewById.
     */
    protected static class FeaturedContentHeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerTitle;
        TextView headerText;

        FeaturedContentHeaderViewHolder(View v) {
            super(v);
            headerTitle = v.findViewById(R.id.featured_content_header_title);
            headerText = v.findViewById(R.id.featured_content_header_text);
        }
    }
}
