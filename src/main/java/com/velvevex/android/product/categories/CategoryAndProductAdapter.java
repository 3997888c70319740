/*
 * Builds the flat item list for a mixed grid of category headers and product cards and hands it to
 * both delegates. Each of the three setters builds a fresh list and installs it with setItems. It
 * then gives that same instance to the product and category delegates, so their click handlers
 * index into what is on screen. Each setter ends with notifyDataSetChanged so every row is rebound
 * against the new list.
 */
package com.velvevex.android.product.categories;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.android.product.ProductAdapterDelegate;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Category;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Product;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class CategoryAndProductAdapter extends ListDelegationAdapter<List<?>> {
    private ProductAdapterDelegate productAdapterDelegate;
    private CategoryAdapterDelegate categoryAdapterDelegate;

    public CategoryAndProductAdapter(Context ctx,
                                     @Nonnull RequestManager glide,
                                     @Nullable CategoryAdapterDelegate.OnCategorySelectedListener categoryListener,
                                     @Nonnull OneParamVoidFunction<Product> productListener,
                                     @Nonnull OneParamVoidFunction<Product> addToListListener,
                                     @Nullable BiFunction<Coupon, Boolean, Void> clipListener) {
        productAdapterDelegate = new ProductAdapterDelegate(
                ctx,
                glide,
                productListener,
                addToListListener,
                R.layout.product_card_view,
                "",
                "",
                clipListener,
                true
        );
        categoryAdapterDelegate = new CategoryAdapterDelegate(categoryListener);
        // Registration order sets the view types: the product delegate gets 0 and the category
        // delegate gets 1, which the grid span lookup in the detail screen depends on. Swapping
        // these calls would change which rows span two columns.
        delegatesManager
                .addDelegate(productAdapterDelegate)
                .addDelegate(categoryAdapterDelegate);
    }

    public void setCategories(Boolean myLidlDealsPageLaunched, List<Category> list, @Nullable Map<String, List<Coupon>> couponProductMap) {
        List<Object> items = new ArrayList<>();
        // Keeps only categories with at least one product, and each kept category is followed by
        // its products. With the flag set, only products whose price information carries the
        // special price are added, yet the header stays even if none pass. Example: a category
        // with three products, one of them priced that way, yields [header, that product] with the
        // flag and [header, p1, p2, p3] without it.
        for (Category category : list) {
            if (category.getProducts() != null && !category.getProducts().isEmpty()) {
                items.add(category);
                if (category.getProducts() != null) {
                    for (Product product : category.getProducts()) {
                        if (myLidlDealsPageLaunched) {
                            if (product.getPriceInformation() != null && product.getPriceInformation().getMyLidlPrice() != null) {
                                items.add(product);
                            }
                        } else {
                            items.add(product);
                        }
                    }
                }
            }
        }
        setItems(items);
        // Both delegates receive the very list given to setItems so that adapter positions in
        // their click handlers match the displayed items.
        productAdapterDelegate.setData(items, couponProductMap);
        categoryAdapterDelegate.setData(items);
        notifyDataSetChanged();
    }

    public void setProducts(@Nullable List<Product> list, @Nullable Map<String, List<Coupon>> couponProductMap) {
        List<Object> items;
        if (list == null) {
            items = new ArrayList<>();
        } else {
            // Copied into a new list so later changes to the caller's list do not reach the
            // adapter without a notify call.
            items = new ArrayList<>(list);
        }
        setItems(items);
        productAdapterDelegate.setData(items, couponProductMap);
        categoryAdapterDelegate.setData(items);
        notifyDataSetChanged();
    }

    public void setProductsWithHeader(Category category, @Nullable List<Product> list, @Nullable Map<String, List<Coupon>> couponProductMap) {
        List<Object> items = new ArrayList<>();
        // The header sits at position 0 and the products follow from position 1.
        items.add(category);
        if (list != null) {
            items.addAll(list);
        }
        setItems(items);
        productAdapterDelegate.setData(items, couponProductMap);
        categoryAdapterDelegate.setData(items);
        notifyDataSetChanged();
    }
}
