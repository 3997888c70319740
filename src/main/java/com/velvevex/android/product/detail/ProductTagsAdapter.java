/*
 * Lists a product's tags of one TagType, each shown as a name plus a logo image loaded through
 * Glide. The tag type is fixed at construction. It picks both the item layout and the view ids the
 * holder looks up. Every count, name and logo lookup on the ProductViewModel passes that same
 * type.
 */
package com.velvevex.android.product.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.velvevex.android.R;
import com.velvevex.android.viewmodel.ProductViewModel;

public class ProductTagsAdapter extends RecyclerView.Adapter<ProductTagsAdapter.ViewHolder> {

    private RequestManager requestManager;
    private ProductViewModel vm;
    private int layoutRes;
    private int currentResourceIdImage;
    private int currentResourceIdText;
    private ProductViewModel.TagType currentTagType;

    ProductTagsAdapter(RequestManager requestManager, ProductViewModel productDetails, ProductViewModel.TagType tagType) {
        this.vm = productDetails;
        this.requestManager = requestManager;
        this.currentTagType = tagType;

        // Compares the enum's name with MARKETING's string form, ignoring case. Only MARKETING
        // gets the marketing layout, and every other tag type uses the award layout and its ids.
        if (tagType.name().equalsIgnoreCase(ProductViewModel.TagType.MARKETING.toString())) {
            this.layoutRes = R.layout.product_tag_view;
            this.currentResourceIdImage = R.id.product_tag_image;
            this.currentResourceIdText = R.id.product_tag_text;
        } else {
            this.layoutRes = R.layout.product_award_tag_view;
            this.currentResourceIdImage = R.id.product_award_tag_image;
            this.currentResourceIdText = R.id.product_award_tag_text;
        }

    }

    /**
     * Inner, not static, so it can read the view ids the adapter chose. Those ids must belong to
     * the layout picked in the constructor, or findViewById returns null.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tagView;
        ImageView tagImage;

        ViewHolder(View itemView) {
            super(itemView);
            tagView = itemView.findViewById(ProductTagsAdapter.this.currentResourceIdText);
            tagImage = itemView.findViewById(ProductTagsAdapter.this.currentResourceIdImage);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(this.layoutRes, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tagView.setText(vm.getProductTagName(position, this.currentTagType));
        // The placeholder drawable shows in the tag image while the logo is loading.
        requestManager.load(vm.getProductTagLogo(position, this.currentTagType)).apply(new RequestOptions().placeholder(R.drawable.attribute_placeholder)).into(holder.tagImage);
    }

    @Override
    public int getItemCount() {
        // Counts only tags of this adapter's type, so the positions passed to onBindViewHolder
        // index within that type's tags.
        return vm.getProductTagCount(this.currentTagType);
    }

}
