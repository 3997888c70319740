/*
 * Shows a product's variants as equal-width image items in a RecyclerView and tracks which one is
 * selected. setData replaces the list and rebinds all items. Each bind sizes the item from the
 * attached RecyclerView's measured width, loads the variant image and marks the item selected if
 * its position matches selectedVariantPosition. A click moves the selection and reports the
 * clicked Product to the optional listener. onAttachedToRecyclerView must run before any bind,
 * because the width math reads the stored RecyclerView.
 */
package com.velvevex.android.product.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.DimenRes;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.velvevex.android.R;
import com.velvevex.android.viewmodel.ProductViewModel;
import com.velvevex.core.model.Product;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class ProductVariantsAdapter extends RecyclerView.Adapter<ProductVariantsAdapter.ViewHolder> {

    private List<Product> data;
    private final Context context;
    private final RequestManager requestManager;
    private final OnVariantClickedListener listener;
    /**
     * Both pixel sizes are resolved once from dimension resources in the constructor.
     */
    private final int minimumViewWidthPx;
    private final int spaceSizePx;
    /**
     * Starts at 0, so the first variant shows as selected before any click.
     */
    private int selectedVariantPosition = 0;
    private RecyclerView recyclerView;

    public ProductVariantsAdapter(Context context,
                                  RequestManager requestManager,
                                  @DimenRes int spaceSize,
                                  @Nullable OnVariantClickedListener listener) {
        super();

        this.context = context;
        this.requestManager = requestManager;
        this.listener = listener;

        this.spaceSizePx = context.getResources().getDimensionPixelSize(spaceSize);
        this.minimumViewWidthPx = context.getResources().getDimensionPixelSize(R.dimen.product_variant_item_minimum_size);
    }

    public void setData(@Nonnull List<Product> data) {
        this.data = data;

        // Rebinds every item, which also recomputes item widths for the new count.
        notifyDataSetChanged();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Kept so onBindViewHolder can read its measured width.
        this.recyclerView = recyclerView;
    }

    @Nonnull
    @Override
    public ViewHolder onCreateViewHolder(@Nonnull ViewGroup parent, int viewType) {
        final View variantView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.product_variant, parent, false);

        final ViewHolder holder = new ViewHolder(variantView);
        variantView.setOnClickListener(view -> {
            final int adapterPosition = holder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION (-1) while the holder is being removed or its
            // position is pending, so such clicks are ignored.
            if (adapterPosition >= 0) {
                // Rebinding the old position clears its selected state. The clicked view is marked
                // selected directly rather than through a rebind.
                notifyItemChanged(selectedVariantPosition);
                selectedVariantPosition = adapterPosition;

                view.setSelected(true);
                if (listener != null) {
                    listener.onVariantClicked(data.get(adapterPosition));
                }
            }
        });

        return holder;
    }

    @Override
    public void onBindViewHolder(@Nonnull ViewHolder holder, int position) {
        Product product = data.get(position);
        ProductViewModel vm = new ProductViewModel(product, context);

        // Fix items width to make all of them have the same size and match the parent
        final int availableContentWidth = recyclerView.getMeasuredWidth() - spaceSizePx * (data.size() + 1);
        // Example: a 1000 px RecyclerView, 16 px spacing and 3 variants give 1000 - 16*4 = 936 px,
        // so each item gets 312 px. When many variants push the share below the minimum, the
        // minimum wins and the row grows wider than the RecyclerView. data.size() is at least 1
        // here, because items are bound only when getItemCount is above zero.
        final int itemFixedWidth = Math.max(availableContentWidth / data.size(), minimumViewWidthPx);

        // Layout params are reset only when the width differs. A view that has not been laid out
        // yet measures 0, so its first bind always sets the width.
        if (itemFixedWidth != holder.itemView.getMeasuredWidth()) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            layoutParams.width = itemFixedWidth;

            holder.itemView.setLayoutParams(layoutParams);
        }

        requestManager.load(vm.getImageUrl()).into(holder.variantImage);
        holder.itemView.setContentDescription(vm.getName());
        // Set on every bind, because recycled holders may still carry the selected state of
        // another position.
        holder.itemView.setSelected(position == selectedVariantPosition);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Receives the Product at the clicked position after the selection has moved.
     */
    public interface OnVariantClickedListener {
        void onVariantClicked(Product product);
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView variantImage;

        public ViewHolder(View itemView) {
            super(itemView);
            variantImage = itemView.findViewById(R.id.variant_image);
        }
    }
}
