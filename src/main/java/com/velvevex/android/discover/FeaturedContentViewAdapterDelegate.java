/*
 * Binds a FeaturedContent.FeaturedItem into a card with an image, an optional title, an optional
 * subtext and a click that opens the item's destination link. Glide's RequestManager loads the
 * image. Visibility and top and bottom padding depend on which of the two texts are non-empty. A
 * click passes the parsed Uri and a short label to the caller-supplied onContentClick.
 */
package com.velvevex.android.discover;

import android.content.res.Resources;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.model.FeaturedContent;

import java.util.List;

public class FeaturedContentViewAdapterDelegate extends AdapterDelegate<List<?>> {

    private final RequestManager requestManager;
    /**
     * Gets the destination Uri and a label that may be null; its Void result is not used.
     */
    private final BiFunction<Uri, String, Void> onContentClick;

    public FeaturedContentViewAdapterDelegate(RequestManager requestManager, BiFunction<Uri, String, Void> onContentClick) {
        this.requestManager = requestManager;
        this.onContentClick = onContentClick;
    }

    @Override
    protected boolean isForViewType(@NonNull List<?> items, int position) {
        return items.get(position) instanceof FeaturedContent.FeaturedItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View featuredContentImageView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.featured_content_view, parent, false);
        return new FeaturedContentViewHolder(featuredContentImageView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<?> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder viewHolder,
                                    @NonNull List<Object> payloads) {

        FeaturedContentViewHolder holder = (FeaturedContentViewHolder)viewHolder;
        FeaturedContent.FeaturedItem featuredItem = (FeaturedContent.FeaturedItem) items.get(position);

        // Checks the image chain step by step so a missing image or file skips the load instead of
        // throwing.
        if (featuredItem != null && featuredItem.getImage() != null && featuredItem.getImage().getFile() != null) {
            requestManager
                    .load(featuredItem.getImage().getFile().getUrl())
                    .into(holder.contentImage);
        }

        // A text counts as shown only when non-null and non-empty, so a title of "" is handled as
        // absent.
        boolean contentTitleVisible = featuredItem.getTitle() != null && !featuredItem.getTitle().isEmpty();
        boolean contentTextVisible = featuredItem.getSubtext() != null && !featuredItem.getSubtext().isEmpty();

        Resources resources = holder.itemView.getResources();
        // Both spacings are read in pixels from dimension resources, so they follow the device
        // density.
        int oneAndHalf = resources.getDimensionPixelSize(R.dimen.one_and_a_half_margin);
        int half = resources.getDimensionPixelSize(R.dimen.half_margin);

        // With both texts, the title gets one-and-a-half above and none below, and the subtext
        // gets half above and one-and-a-half below, so the pair reads as one block.
        if (contentTitleVisible && contentTextVisible) {
            holder.contentTitle.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.VISIBLE);
            setPaddingTopBottom(holder.contentTitle, oneAndHalf, 0);
            setPaddingTopBottom(holder.contentText, half, oneAndHalf);
        } else if (contentTitleVisible) {
            holder.contentTitle.setVisibility(View.VISIBLE);
            holder.contentText.setVisibility(View.GONE);
            setPaddingTopBottom(holder.contentTitle, oneAndHalf, oneAndHalf);
        } else if (contentTextVisible) {
            holder.contentTitle.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.VISIBLE);
            setPaddingTopBottom(holder.contentText, oneAndHalf, oneAndHalf);
        } else {
            holder.contentTitle.setVisibility(View.GONE);
            holder.contentText.setVisibility(View.GONE);
        }

        // Texts are set even when hidden, so a view shown on a later bind never keeps text from a
        // recycled row.
        holder.contentTitle.setText(featuredItem.getTitle());
        holder.contentText.setText(featuredItem.getSubtext());
        holder.contentImage.setContentDescription(
                featuredItem.getImage() != null ? featuredItem.getImage().getDescription() : null);

        // Uri.parse throws on a null link; the catch then removes any earlier listener, so the row
        // is not clickable.
        try {
            Uri destinationUri = Uri.parse(featuredItem.getDestinationLink());
            holder.itemView.setOnClickListener(
                    v -> {
                        // Click label: title plus subtext cut to 50 characters, or subtext alone
                        String contentName;
                        // "%1.50s" keeps at most 50 characters; for example, title "Sale" and a
                        // 60-character subtext give "Sale:" followed by the first 50 characters.
                        if (contentTitleVisible && contentTextVisible) {
                            contentName = featuredItem.getTitle() + ":" + String.format("%1.50s", featuredItem.getSubtext());
                        } else if (contentTextVisible) {
                            contentName = String.format("%1.50s", featuredItem.getSubtext());
                        } else {
                            // With only a title, the label is null rather than the title.
                            contentName = null;
                        };
                        featuredItem.getDestinationLink();
                        onContentClick.apply(destinationUri, contentName);
                    }
            );

        } catch (Exception e) {
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Keeps left and right padding as they are and replaces only top and bottom.
     */
    private void setPaddingTopBottom(View textView, int pTop, int pBottom) {
        textView.setPadding(textView.getPaddingLeft(), pTop, textView.getPaddingRight(), pBottom);
    }

    /**
     * Caches the image view and both text views once, at creation, for reuse on every bind.
     */
    protected static class FeaturedContentViewHolder extends RecyclerView.ViewHolder {
        ImageView contentImage;
        TextView contentTitle;
        TextView contentText;

        FeaturedContentViewHolder(View v) {
            super(v);
            contentImage = v.findViewById(R.id.featured_content_image);
            contentTitle = v.findViewById(R.id.featured_content_text_title);
            contentText = v.findViewById(R.id.featured_content_text);
        }
    }
}
