package com.velvevex.android.specials;

import android.content.Context;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.android.product.ProductAdapterDelegate;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Product;
import com.velvevex.core.model.Special;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Manages how the special detail and its products will display.
 */
public class SpecialDetailAdapter extends ListDelegationAdapter<List<?>> {

  private final SpecialAdapterDelegate specialAdapterDelegate;
  private final ProductAdapterDelegate productAdapterDelegate;

  /**
   * Constructor for the adapter.
   * @param context The app context.
   * @param requestManager The request manager for glide.
   * @param onClickBackListener Call back for when the back button is pressed.
   * @param onClickDisclaimerListener Call back for when the disclaimer button is pressed.
   * @param productSelectListener Call back for when a product is selected.
   * @param addToListListener Call back for when a user adds a product or coupon to the shopping list.
   */
  public SpecialDetailAdapter(
      Context context,
      RequestManager requestManager,
      VoidFunction onClickBackListener,
      VoidFunction onClickDisclaimerListener,
      @Nonnull OneParamVoidFunction<Product> productSelectListener,
      @Nonnull OneParamVoidFunction<Product> addToListListener,
      BiFunction<Coupon, Boolean, Void> clipUnclipListener) {

    // No select listener is passed, so the special header itself is not clickable. Only its back
    // and disclaimer buttons react.
    specialAdapterDelegate = new SpecialAdapterDelegate(
        context,
        requestManager,
        null,
        R.layout.special_header_item,
        onClickBackListener,
        onClickDisclaimerListener);

    productAdapterDelegate = new ProductAdapterDelegate(
        context,
        requestManager,
        productSelectListener,
        addToListListener,
        R.layout.product_card_view,
        "",
        "",
        clipUnclipListener,
        true);
    delegatesManager
        .addDelegate(specialAdapterDelegate)
        .addDelegate(productAdapterDelegate);
  }

  /**
   * This sets the special and its products to display in the detail view.
   * @param special The special to display.
   * @param couponProductMap The map of coupons that might be related to the special's products.
   */
  public void setData(@Nonnull Special special, Map<String, List<Coupon>> couponProductMap) {
    // The special always sits at index 0, with its products after it in order. The special
    // delegate claims the Special item and the product delegate handles the rest.
    List<Object> objects = new ArrayList<>();
    objects.add(special);
    objects.addAll(special.getProducts());
    setItems(objects);
    // The product delegate is given the same combined list, including the special at index 0, so
    // its positions match the adapter's.
    productAdapterDelegate.setData(objects, couponProductMap);
    notifyDataSetChanged();
  }
}
