/*
 * Shows a shelf of products in a RecyclerView through a single product delegate. That delegate
 * receives the card-tap, add-to-list and clip listeners, along with the layout, shelf name and
 * recommendation type given to the constructor.
 */
package com.velvevex.android.discover;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.product.ProductAdapterDelegate;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Product;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * An adapter for displaying products in a shelf layout.
 */
public class ProductShelfAdapter extends ListDelegationAdapter<List<?>> {

    private ProductAdapterDelegate productAdapterDelegate;

    public ProductShelfAdapter(Context mContext, @Nonnull RequestManager requestManager,
                               @Nonnull OneParamVoidFunction<Product> cardTapListener, OneParamVoidFunction<Product> addToListListener,
                               String shelfName, String recommendationType, int layoutId,BiFunction<Coupon, Boolean, Void> clipUnclipListener, boolean showQuickClip) {
        productAdapterDelegate = new ProductAdapterDelegate(mContext, requestManager, cardTapListener, addToListListener,  layoutId, shelfName, recommendationType, clipUnclipListener, showQuickClip);
        // The only delegate registered, so the product delegate alone decides how each shelf item
        // is drawn.
        delegatesManager.addDelegate(productAdapterDelegate);

    }

    /**
     * Gives the same product list to the adapter, for view-type dispatch, and to the delegate
     * along with the coupon map keyed by string. It then redraws every row, because the whole list
     * may have changed.
     */
    public void setData(@Nonnull List<Product> products,
                        Map<String, List<Coupon>> couponMap) {
        setItems(products);
        productAdapterDelegate.setData(products, couponMap);
        notifyDataSetChanged();
    }

}
