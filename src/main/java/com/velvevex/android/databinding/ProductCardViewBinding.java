/*
 * Binds the product card layout's views to typed fields, so callers can reach each child without
 * repeated lookups. The inflate methods build the view tree from R.layout.product_card_view,
 * attach it to a parent only when asked, and then pass the root to bind. bind looks up every child
 * by id and creates the binding only if all of them are found; otherwise it throws, naming the
 * first id that could not be found. Nothing is reassigned after construction, and getRoot returns
 * the same root for the life of the binding.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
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

/**
 * Holds final references to the root view and 19 child views of one inflated card.
 */
public final class ProductCardViewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type, and it is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Flow is a ConstraintLayout helper that positions the views it references, so it is bound here
   * along with the visible widgets.
   */
  @NonNull
  public final Flow clippedFlow;

  @NonNull
  public final SilenceableCheckBox couponClipButton;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final Flow priceFlow;

  @NonNull
  public final ImageView priceIndicatorIcon;

  @NonNull
  public final CardView priceSavingsCardView;

  @NonNull
  public final TextView priceSavingsText;

  @NonNull
  public final ImageButton productAddToListIconButton;

  @NonNull
  public final ConstraintLayout productCardClippedContainer;

  @NonNull
  public final CardView productCardClippedPill;

  @NonNull
  public final TextView productCardClippedText;

  @NonNull
  public final TextView productCardClippedTitle;

  @NonNull
  public final TextView productCardMustBuyText;

  @NonNull
  public final CardView productCardPillCard;

  @NonNull
  public final TextView productCardPillText;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPrice;

  /**
   * Private so that bind is the only way to build a binding, which ensures every field was found
   * and is non-null before an instance exists.
   */
  private ProductCardViewBinding(@NonNull ConstraintLayout rootView, @NonNull Flow clippedFlow,
      @NonNull SilenceableCheckBox couponClipButton, @NonNull ConstraintLayout priceContainer,
      @NonNull Flow priceFlow, @NonNull ImageView priceIndicatorIcon,
      @NonNull CardView priceSavingsCardView, @NonNull TextView priceSavingsText,
      @NonNull ImageButton productAddToListIconButton,
      @NonNull ConstraintLayout productCardClippedContainer,
      @NonNull CardView productCardClippedPill, @NonNull TextView productCardClippedText,
      @NonNull TextView productCardClippedTitle, @NonNull TextView productCardMustBuyText,
      @NonNull CardView productCardPillCard, @NonNull TextView productCardPillText,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productOriginalPrice, @NonNull TextView productPrice) {
    this.rootView = rootView;
    this.clippedFlow = clippedFlow;
    this.couponClipButton = couponClipButton;
    this.priceContainer = priceContainer;
    this.priceFlow = priceFlow;
    this.priceIndicatorIcon = priceIndicatorIcon;
    this.priceSavingsCardView = priceSavingsCardView;
    this.priceSavingsText = priceSavingsText;
    this.productAddToListIconButton = productAddToListIconButton;
    this.productCardClippedContainer = productCardClippedContainer;
    this.productCardClippedPill = productCardClippedPill;
    this.productCardClippedText = productCardClippedText;
    this.productCardClippedTitle = productCardClippedTitle;
    this.productCardMustBuyText = productCardMustBuyText;
    this.productCardPillCard = productCardPillCard;
    this.productCardPillText = productCardPillText;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from a parent; callers
    // that need the XML layout params should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching; the parent, when given, only supplies layout
    // params here, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.product_card_view, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws NullPointerException, so a
      // caller passing true must also pass a parent.
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned binding refers to the same views that were
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all these ids, not just one made by inflate; the root
   * must be a ConstraintLayout or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ProductCardViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw with id still set to the view that was not found. For example, if
    // product_image is absent, the 15 lookups before it succeed, id holds R.id.product_image when
    // the break runs, and the three later lookups never run.
    missingId: {
      id = R.id.clipped_flow;
      // The generic return type is inferred from the assigned variable; a view with the right id
      // but a different class fails with ClassCastException, not the missing-view error.
      Flow clippedFlow = ViewBindings.findChildViewById(rootView, id);
      if (clippedFlow == null) {
        break missingId;
      }

      id = R.id.coupon_clip_button;
      SilenceableCheckBox couponClipButton = ViewBindings.findChildViewById(rootView, id);
      if (couponClipButton == null) {
        break missingId;
      }

      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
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

      id = R.id.product_add_to_list_icon_button;
      ImageButton productAddToListIconButton = ViewBindings.findChildViewById(rootView, id);
      if (productAddToListIconButton == null) {
        break missingId;
      }

      id = R.id.product_card_clipped_container;
      ConstraintLayout productCardClippedContainer = ViewBindings.findChildViewById(rootView, id);
      if (productCardClippedContainer == null) {
        break missingId;
      }

      id = R.id.product_card_clipped_pill;
      CardView productCardClippedPill = ViewBindings.findChildViewById(rootView, id);
      if (productCardClippedPill == null) {
        break missingId;
      }

      id = R.id.product_card_clipped_text;
      TextView productCardClippedText = ViewBindings.findChildViewById(rootView, id);
      if (productCardClippedText == null) {
        break missingId;
      }

      id = R.id.product_card_clipped_title;
      TextView productCardClippedTitle = ViewBindings.findChildViewById(rootView, id);
      if (productCardClippedTitle == null) {
        break missingId;
      }

      id = R.id.product_card_must_buy_text;
      TextView productCardMustBuyText = ViewBindings.findChildViewById(rootView, id);
      if (productCardMustBuyText == null) {
        break missingId;
      }

      id = R.id.product_card_pill_card;
      CardView productCardPillCard = ViewBindings.findChildViewById(rootView, id);
      if (productCardPillCard == null) {
        break missingId;
      }

      id = R.id.product_card_pill_text;
      TextView productCardPillText = ViewBindings.findChildViewById(rootView, id);
      if (productCardPillText == null) {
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

      // Reached only when all 19 lookups return non-null, so the constructor never receives a null
      // view.
      return new ProductCardViewBinding((ConstraintLayout) rootView, clippedFlow, couponClipButton,
          priceContainer, priceFlow, priceIndicatorIcon, priceSavingsCardView, priceSavingsText,
          productAddToListIconButton, productCardClippedContainer, productCardClippedPill,
          productCardClippedText, productCardClippedTitle, productCardMustBuyText,
          productCardPillCard, productCardPillText, productImage, productName,
          productOriginalPrice, productPrice);
    }
    // getResourceName converts the numeric id into its full package:type/name form, so the message
    // names the missing view instead of showing a number; it throws Resources.NotFoundException if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown on purpose, so a layout missing a required view fails at
    // bind time and not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
