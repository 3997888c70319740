/*
 * Feeds a RecyclerView with one page per product image, loading each image URL from the
 * ProductViewModel into an ImageView through Glide's RequestManager. The count is read from the
 * product's image list on every call, so the positions passed to getImageUrl range over that same
 * list.
 */
package com.velvevex.android.product.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.velvevex.android.R;
import com.velvevex.android.viewmodel.ProductViewModel;
import com.velvevex.core.model.Image;

import java.util.List;

public class ProductDetailSwipeAdapter extends RecyclerView.Adapter<ProductDetailSwipeAdapter.ViewHolder> {

    private RequestManager requestManager;
    private ProductViewModel vm;
    private boolean isUserLoggedIn;

    ProductDetailSwipeAdapter(RequestManager requestManager, ProductViewModel productDetails, boolean isUserLoggedIn) {
        this.vm = productDetails;
        this.requestManager = requestManager;
        this.isUserLoggedIn = isUserLoggedIn;
    }

    /**
     * Looks up the image view once per inflated item, so rebinding only swaps the loaded image.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView swipeImage;

        ViewHolder(View itemView) {
            super(itemView);
            swipeImage = itemView.findViewById(R.id.swipe_image);
        }
    }

    @NonNull
    @Override
    public ProductDetailSwipeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the parent's layout params apply
        // and RecyclerView adds the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_swipe_image, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProductDetailSwipeAdapter.ViewHolder holder, int position) {
        // Loading into a recycled ImageView replaces Glide's earlier request for that view, so a
        // reused holder shows this position's image.
        requestManager.load(vm.getImageUrl(position)).into(holder.swipeImage);
    }

    @Override
    public int getItemCount() {
        List<Image> images = vm.getProduct().getImages();
        // A null image list counts as zero pages, so a product without images gives an empty list
        // and onBindViewHolder is never called.
        return images == null ? 0 : images.size();
    }
}
