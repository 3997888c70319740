/*
 * Gives typed access to the views of the product list item layout so callers need no repeated ID
 * lookups. Either inflate overload builds the view tree from R.layout.product_list_item and hands
 * its root to bind, which finds each required child by ID and passes them all to the private
 * constructor. If any child is missing, binding stops with a NullPointerException naming that
 * resource, so an instance is only built with every field set. The instance holds nothing beyond
 * these final view references.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.SilenceableCheckBox;

public final class ProductListItemBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SilenceableCheckBox couponClipButton;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final ImageView priceIndicatorIcon;

  @NonNull
  public final CardView priceSavingsContainer;

  @NonNull
  public final TextView priceSavingsText;

  @NonNull
  public final LinearLayout productAddToListContainer;

  @NonNull
  public final ImageButton productAddToListIconButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final ConstraintLayout productPriceContainer;

  @NonNull
  public final TextView productUnitPrice;

  private ProductListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SilenceableCheckBox couponClipButton, @NonNull Flow priceFlow,
      @NonNull ImageView priceIndicatorIcon, @NonNull CardView priceSavingsContainer,
      @NonNull TextView priceSavingsText, @NonNull LinearLayout productAddToListContainer,
      @NonNull ImageButton productAddToListIconButton, @NonNull ImageView productImage,
      @NonNull TextView productName, @NonNull TextView productOriginalPrice,
      @NonNull TextView productPrice, @NonNull ConstraintLayout productPriceContainer,
      @NonNull TextView productUnitPrice) {
    this.rootView = rootView;
    this.couponClipButton = couponClipButton;
    this.priceFlow = priceFlow;
    this.priceIndicatorIcon = priceIndicatorIcon;
    this.priceSavingsContainer = priceSavingsContainer;
    this.priceSavingsText = priceSavingsText;
    this.productAddToListContainer = productAddToListContainer;
    this.productAddToListIconButton = productAddToListIconButton;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productPriceContainer = productPriceContainer;
    this.productUnitPrice = productUnitPrice;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes are not resolved against any
   * parent and nothing is attached.
   */
  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than the parent,
    // which is what bind needs; attaching is done by hand below. Passing parent still lets the
    // root's layout parameters be generated from it.
    View root = inflater.inflate(R.layout.product_list_item, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves the block with id naming
    // exactly the view that was absent. Lookups run in field order and only the first absent one
    // is reported. For example, if product_name is missing, the checks through product_image pass,
    // id is set to R.id.product_name, and the exception names that resource.
    missingId: {
      id = R.id.coupon_clip_button;
      SilenceableCheckBox couponClipButton = ViewBindings.findChildViewById(rootView, id);
      if (couponClipButton == null) {
        break missingId;
      }

      id = R.id.price_flow;
      Flow priceFlow = ViewBindings.findChildViewById(rootView, id);
      if (priceFlow == null) {
        break missingId;
      }

      id = R.id.price_indicator_icon;
      ImageView priceIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.price_savings_container;
      CardView priceSavingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceSavingsContainer == null) {
        break missingId;
      }

      id = R.id.price_savings_text;
      TextView priceSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (priceSavingsText == null) {
        break missingId;
      }

      id = R.id.product_add_to_list_container;
      LinearLayout productAddToListContainer = ViewBindings.findChildViewById(rootView, id);
      if (productAddToListContainer == null) {
        break missingId;
      }

      id = R.id.product_add_to_list_icon_button;
      ImageButton productAddToListIconButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddToListIconButton == null) {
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

      id = R.id.product_price_container;
      ConstraintLayout productPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (productPriceContainer == null) {
        break missingId;
      }

      id = R.id.product_unit_price;
      TextView productUnitPrice = ViewBindings.findChildViewById(rootView, id);
      if (productUnitPrice == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ProductListItemBinding((ConstraintLayout) rootView, couponClipButton, priceFlow,
          priceIndicatorIcon, priceSavingsContainer, priceSavingsText, productAddToListContainer,
          productAddToListIconButton, productImage, productName, productOriginalPrice, productPrice,
          productPriceContainer, productUnitPrice);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
