/*
 * Binds the product_card_contents layout, whose views are inflated straight into a caller-supplied
 * container. The container then acts as the binding's root. Because of that, the only inflate
 * overload requires a parent, and bind is applied to that parent rather than to a freshly created
 * view. bind resolves seventeen descendants by ID, in the same order as the fields, and stores
 * them for direct use. It throws as soon as one is missing, naming that ID.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.PillLayout;

public final class ProductCardContentsBinding implements ViewBinding {
  /**
   * The root is typed as plain View because it is whatever container the caller passed in, so no
   * cast to a layout class is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final ImageView priceIndicatorIcon;

  @NonNull
  public final CardView priceSavingsCardView;

  @NonNull
  public final TextView priceSavingsText;

  @NonNull
  public final LinearLayout productAddToList;

  @NonNull
  public final View productCardDivider;

  @NonNull
  public final PillLayout productCardPill;

  @NonNull
  public final TextView productCardPillText;

  @NonNull
  public final ImageView productDetailLogoIcon;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ImageView productSelectImage;

  @NonNull
  public final TextView productSelectText;

  @NonNull
  public final TextView productUnitPrice;

  @NonNull
  public final TextView stockLevelBadge;

  /**
   * The constructor is private, so instances come only from bind, after every lookup has
   * succeeded.
   */
  private ProductCardContentsBinding(@NonNull View rootView, @NonNull Flow priceFlow,
      @NonNull ImageView priceIndicatorIcon, @NonNull CardView priceSavingsCardView,
      @NonNull TextView priceSavingsText, @NonNull LinearLayout productAddToList,
      @NonNull View productCardDivider, @NonNull PillLayout productCardPill,
      @NonNull TextView productCardPillText, @NonNull ImageView productDetailLogoIcon,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productOriginalPrice, @NonNull TextView productPrice,
      @NonNull ImageView productSelectImage, @NonNull TextView productSelectText,
      @NonNull TextView productUnitPrice, @NonNull TextView stockLevelBadge) {
    this.rootView = rootView;
    this.priceFlow = priceFlow;
    this.priceIndicatorIcon = priceIndicatorIcon;
    this.priceSavingsCardView = priceSavingsCardView;
    this.priceSavingsText = priceSavingsText;
    this.productAddToList = productAddToList;
    this.productCardDivider = productCardDivider;
    this.productCardPill = productCardPill;
    this.productCardPillText = productCardPillText;
    this.productDetailLogoIcon = productDetailLogoIcon;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productSelectImage = productSelectImage;
    this.productSelectText = productSelectText;
    this.productUnitPrice = productUnitPrice;
    this.stockLevelBadge = stockLevelBadge;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No parentless overload exists here, since the contents need a container to be added to.
   */
  @NonNull
  public static ProductCardContentsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check rejects a null parent
    // before anything is inflated, with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns parent. Its return
    // value is ignored because parent itself is bound next.
    inflater.inflate(R.layout.product_card_contents, parent);
    // Lookups search everything under parent. If parent already held views with these IDs, for
    // example from an earlier inflation, findChildViewById returns whichever it reaches first in
    // child order.
    return bind(parent);
  }

  @NonNull
  public static ProductCardContentsBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in field order, from price_flow to stock_level_badge. For example,
    // if only product_price and stock_level_badge are missing, the message names product_price
    // because it is checked first.
    missingId: {
      id = R.id.price_flow;
      // Flow, a ConstraintLayout helper, is resolved like any other child. A view with this ID of
      // a different type throws ClassCastException rather than taking the missing-ID path.
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      id = R.id.price_indicator_icon;
      ImageView priceIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.price_savings_card_view;
      CardView priceSavingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (priceSavingsCardView == null) {
        break missingId;
      }

      id = R.id.price_savings_text;
      TextView priceSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (priceSavingsText == null) {
        break missingId;
      }

      id = R.id.product_add_to_list;
      LinearLayout productAddToList = ViewBindings.findChildViewById(rootView, id);
      if (productAddToList == null) {
        break missingId;
      }

      id = R.id.product_card_divider;
      View productCardDivider = ViewBindings.findChildViewById(rootView, id);
      if (productCardDivider == null) {
        break missingId;
      }

      id = R.id.product_card_pill;
      // This lookup casts to the app's PillLayout type, so the view with this ID must be that
      // class or a subclass of it.
      PillLayout productCardPill = ViewBindings.findChildViewById(rootView, id);
      if (productCardPill == null) {
        break missingId;
      }

      id = R.id.product_card_pill_text;
      TextView productCardPillText = ViewBindings.findChildViewById(rootView, id);
      if (productCardPillText == null) {
        break missingId;
      }

      id = R.id.product_detail_logo_icon;
      ImageView productDetailLogoIcon = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLogoIcon == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_original_price;
      TextView productOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productOriginalPrice == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_select_image;
      ImageView productSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (productSelectImage == null) {
        break missingId;
      }

      id = R.id.product_select_text;
      TextView productSelectText = ViewBindings.findChildViewById(rootView, id);
      if (productSelectText == null) {
        break missingId;
      }

      id = R.id.product_unit_price;
      TextView productUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPrice == null) {
        break missingId;
      }

      id = R.id.stock_level_badge;
      TextView stockLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (stockLevelBadge == null) {
        break missingId;
      }

      // rootView is passed uncast, so binding succeeds with any container type as long as all
      // seventeen children are found.
      return new ProductCardContentsBinding(rootView, priceFlow, priceIndicatorIcon,
          priceSavingsCardView, priceSavingsText, productAddToList, productCardDivider,
          productCardPill, productCardPillText, productDetailLogoIcon, productImage, productName,
          productOriginalPrice, productPrice, productSelectImage, productSelectText,
          productUnitPrice, stockLevelBadge);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view by its resource name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
