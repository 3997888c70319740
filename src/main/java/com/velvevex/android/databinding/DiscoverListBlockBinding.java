/*
 * Wraps the discover_list_block layout in an object whose final fields point at its views, so
 * callers reach each row without repeated ID searches. The inflate methods build the tree from the
 * layout resource and hand its root to bind. Bind looks up each required child by resource ID in a
 * fixed order and passes the results to the private constructor. If any lookup comes back null,
 * bind stops there and throws a NullPointerException naming the missing ID, so a returned binding
 * never holds a null view. The root must be a LinearLayout, and it serves both as getRoot's result
 * and as the container field.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.CircleBadgeView;

/**
 * Instances are immutable and are only made by bind, which supplies all 41 views in one pass: 40
 * come from ID lookups, and the container is the root itself.
 */
public final class DiscoverListBlockBinding implements ViewBinding {
  /**
   * Same object as discoverListContainer, because bind casts the one rootView argument for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the CircleBadgeView type, so the generic lookup result is cast to it at the call
   * site. A view of another class at that ID therefore fails with ClassCastException, not with the
   * missing-ID exception.
   */
  @NonNull
  public final CircleBadgeView discoverAvailableCouponsItemBadge;

  @NonNull
  public final ConstraintLayout discoverListBrowseItem;

  @NonNull
  public final ConstraintLayout discoverListContactusItem;

  /**
   * Not found by ID: bind casts the root view into this field, so it aliases rootView.
   */
  @NonNull
  public final LinearLayout discoverListContainer;

  @NonNull
  public final ConstraintLayout discoverListCouponItem;

  @NonNull
  public final ImageView discoverListItemBrowseArrowId;

  @NonNull
  public final ImageView discoverListItemBrowseIconD;

  @NonNull
  public final TextView discoverListItemBrowseText;

  @NonNull
  public final ImageView discoverListItemContactusArrowId;

  @NonNull
  public final ImageView discoverListItemContactusIconD;

  @NonNull
  public final TextView discoverListItemContactusText;

  @NonNull
  public final ImageView discoverListItemCouponArrowId;

  /**
   * Divider fields are typed as plain View, so a view of any class placed at these IDs satisfies
   * the lookup.
   */
  @NonNull
  public final View discoverListItemCouponDivider;

  @NonNull
  public final ImageView discoverListItemCouponIconD;

  @NonNull
  public final TextView discoverListItemCouponText;

  @NonNull
  public final View discoverListItemProductsDivider;

  /**
   * A second products divider with its own ID; bind requires it just like the first, so both must
   * exist in the layout.
   */
  @NonNull
  public final View discoverListItemProductsDivider1;

  @NonNull
  public final ImageView discoverListItemRecipeArrowId;

  @NonNull
  public final View discoverListItemRecipeDivider;

  @NonNull
  public final ImageView discoverListItemRecipeIconD;

  @NonNull
  public final TextView discoverListItemRecipeText;

  @NonNull
  public final ImageView discoverListItemReviewArrowId;

  @NonNull
  public final TextView discoverListItemReviewText;

  @NonNull
  public final ImageView discoverListItemShoppingArrowId;

  @NonNull
  public final View discoverListItemShoppingDivider;

  @NonNull
  public final ImageView discoverListItemShoppingIconD;

  @NonNull
  public final TextView discoverListItemShoppingText;

  @NonNull
  public final ImageView discoverListItemWeeklyAdArrowId;

  @NonNull
  public final View discoverListItemWeeklyAdDivider;

  @NonNull
  public final ImageView discoverListItemWeeklyAdIconD;

  @NonNull
  public final TextView discoverListItemWeeklyAdText;

  @NonNull
  public final View discoverListMyLidlDealsDivider;

  @NonNull
  public final ImageView discoverListMyLidlDealsIconD;

  @NonNull
  public final ConstraintLayout discoverListMyLidlDealsItem;

  @NonNull
  public final ConstraintLayout discoverListRecipeItem;

  @NonNull
  public final ImageView discoverListReviewIconD;

  @NonNull
  public final ConstraintLayout discoverListReviewItem;

  @NonNull
  public final ConstraintLayout discoverListShoppingItem;

  @NonNull
  public final ConstraintLayout discoverListWeeklyAdItem;

  @NonNull
  public final ImageView discoverMyLidlDealsArrowId;

  @NonNull
  public final TextView discoverMyLidlDealsText;

  /**
   * Private so that only bind, after every lookup has succeeded, can create a binding. Arguments
   * are positional and many share a type, so swapping two ImageView or View arguments still
   * compiles but wires fields to the wrong views.
   */
  private DiscoverListBlockBinding(@NonNull LinearLayout rootView,
      @NonNull CircleBadgeView discoverAvailableCouponsItemBadge,
      @NonNull ConstraintLayout discoverListBrowseItem,
      @NonNull ConstraintLayout discoverListContactusItem,
      @NonNull LinearLayout discoverListContainer,
      @NonNull ConstraintLayout discoverListCouponItem,
      @NonNull ImageView discoverListItemBrowseArrowId,
      @NonNull ImageView discoverListItemBrowseIconD, @NonNull TextView discoverListItemBrowseText,
      @NonNull ImageView discoverListItemContactusArrowId,
      @NonNull ImageView discoverListItemContactusIconD,
      @NonNull TextView discoverListItemContactusText,
      @NonNull ImageView discoverListItemCouponArrowId,
      @NonNull View discoverListItemCouponDivider, @NonNull ImageView discoverListItemCouponIconD,
      @NonNull TextView discoverListItemCouponText,
      @NonNull View discoverListItemProductsDivider,
      @NonNull View discoverListItemProductsDivider1,
      @NonNull ImageView discoverListItemRecipeArrowId,
      @NonNull View discoverListItemRecipeDivider, @NonNull ImageView discoverListItemRecipeIconD,
      @NonNull TextView discoverListItemRecipeText,
      @NonNull ImageView discoverListItemReviewArrowId,
      @NonNull TextView discoverListItemReviewText,
      @NonNull ImageView discoverListItemShoppingArrowId,
      @NonNull View discoverListItemShoppingDivider,
      @NonNull ImageView discoverListItemShoppingIconD,
      @NonNull TextView discoverListItemShoppingText,
      @NonNull ImageView discoverListItemWeeklyAdArrowId,
      @NonNull View discoverListItemWeeklyAdDivider,
      @NonNull ImageView discoverListItemWeeklyAdIconD,
      @NonNull TextView discoverListItemWeeklyAdText,
      @NonNull View discoverListMyLidlDealsDivider,
      @NonNull ImageView discoverListMyLidlDealsIconD,
      @NonNull ConstraintLayout discoverListMyLidlDealsItem,
      @NonNull ConstraintLayout discoverListRecipeItem,
      @NonNull ImageView discoverListReviewIconD,
      @NonNull ConstraintLayout discoverListReviewItem,
      @NonNull ConstraintLayout discoverListShoppingItem,
      @NonNull ConstraintLayout discoverListWeeklyAdItem,
      @NonNull ImageView discoverMyLidlDealsArrowId, @NonNull TextView discoverMyLidlDealsText) {
    // Only references are stored, so the binding keeps pointing at these views even if they are
    // later removed from or replaced in the tree.
    this.rootView = rootView;
    this.discoverAvailableCouponsItemBadge = discoverAvailableCouponsItemBadge;
    this.discoverListBrowseItem = discoverListBrowseItem;
    this.discoverListContactusItem = discoverListContactusItem;
    this.discoverListContainer = discoverListContainer;
    this.discoverListCouponItem = discoverListCouponItem;
    this.discoverListItemBrowseArrowId = discoverListItemBrowseArrowId;
    this.discoverListItemBrowseIconD = discoverListItemBrowseIconD;
    this.discoverListItemBrowseText = discoverListItemBrowseText;
    this.discoverListItemContactusArrowId = discoverListItemContactusArrowId;
    this.discoverListItemContactusIconD = discoverListItemContactusIconD;
    this.discoverListItemContactusText = discoverListItemContactusText;
    this.discoverListItemCouponArrowId = discoverListItemCouponArrowId;
    this.discoverListItemCouponDivider = discoverListItemCouponDivider;
    this.discoverListItemCouponIconD = discoverListItemCouponIconD;
    this.discoverListItemCouponText = discoverListItemCouponText;
    this.discoverListItemProductsDivider = discoverListItemProductsDivider;
    this.discoverListItemProductsDivider1 = discoverListItemProductsDivider1;
    this.discoverListItemRecipeArrowId = discoverListItemRecipeArrowId;
    this.discoverListItemRecipeDivider = discoverListItemRecipeDivider;
    this.discoverListItemRecipeIconD = discoverListItemRecipeIconD;
    this.discoverListItemRecipeText = discoverListItemRecipeText;
    this.discoverListItemReviewArrowId = discoverListItemReviewArrowId;
    this.discoverListItemReviewText = discoverListItemReviewText;
    this.discoverListItemShoppingArrowId = discoverListItemShoppingArrowId;
    this.discoverListItemShoppingDivider = discoverListItemShoppingDivider;
    this.discoverListItemShoppingIconD = discoverListItemShoppingIconD;
    this.discoverListItemShoppingText = discoverListItemShoppingText;
    this.discoverListItemWeeklyAdArrowId = discoverListItemWeeklyAdArrowId;
    this.discoverListItemWeeklyAdDivider = discoverListItemWeeklyAdDivider;
    this.discoverListItemWeeklyAdIconD = discoverListItemWeeklyAdIconD;
    this.discoverListItemWeeklyAdText = discoverListItemWeeklyAdText;
    this.discoverListMyLidlDealsDivider = discoverListMyLidlDealsDivider;
    this.discoverListMyLidlDealsIconD = discoverListMyLidlDealsIconD;
    this.discoverListMyLidlDealsItem = discoverListMyLidlDealsItem;
    this.discoverListRecipeItem = discoverListRecipeItem;
    this.discoverListReviewIconD = discoverListReviewIconD;
    this.discoverListReviewItem = discoverListReviewItem;
    this.discoverListShoppingItem = discoverListShoppingItem;
    this.discoverListWeeklyAdItem = discoverListWeeklyAdItem;
    this.discoverMyLidlDealsArrowId = discoverMyLidlDealsArrowId;
    this.discoverMyLidlDealsText = discoverMyLidlDealsText;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which bind guarantees by its cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent the inflater has nothing to build
   * layout params from, so the root's layout attributes from the XML take no effect until the
   * caller adds the view somewhere.
   */
  @NonNull
  public static DiscoverListBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverListBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout's own root rather
    // than parent. The parent, when given, is used only to create matching layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.discover_list_block, parent, false);
    // Precondition: a true attachToParent needs a non-null parent, since addView is called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so its lookups are scoped to this block even
    // when it sits inside a larger hierarchy.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required ID and whose root is a LinearLayout. A
   * view inflated from another layout fails either with the missing-ID exception or, at the root
   * cast, with ClassCastException.
   */
  @NonNull
  public static DiscoverListBlockBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    // The only way out of this block without a break is the return at its end, so reaching the
    // code after it always means a lookup failed.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // earliest one. For example, with both the badge and the browse item gone, the first break
      // fires here and id keeps the badge's ID.
      id = R.id.discover_available_coupons_item_badge;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, which is why the container below is taken by cast instead of by ID.
      CircleBadgeView discoverAvailableCouponsItemBadge = ViewBindings.findChildViewById(rootView, id);
      if (discoverAvailableCouponsItemBadge == null) {
        break missingId;
      }

      id = R.id.discover_list_browse_item;
      ConstraintLayout discoverListBrowseItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListBrowseItem == null) {
        break missingId;
      }

      id = R.id.discover_list_contactus_item;
      ConstraintLayout discoverListContactusItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListContactusItem == null) {
        break missingId;
      }

      // This cast runs after three lookups, so a non-LinearLayout root whose badge is also missing
      // reports the missing ID rather than a ClassCastException. There is no null check because
      // rootView is annotated non-null.
      LinearLayout discoverListContainer = (LinearLayout) rootView;

      id = R.id.discover_list_coupon_item;
      ConstraintLayout discoverListCouponItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListCouponItem == null) {
        break missingId;
      }

      id = R.id.discover_list_item_browse_arrow_id;
      ImageView discoverListItemBrowseArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemBrowseArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_browse_icon_d;
      ImageView discoverListItemBrowseIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemBrowseIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_browse_text;
      TextView discoverListItemBrowseText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemBrowseText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_contactus_arrow_id;
      ImageView discoverListItemContactusArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemContactusArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_contactus_icon_d;
      ImageView discoverListItemContactusIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemContactusIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_contactus_text;
      TextView discoverListItemContactusText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemContactusText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_coupon_arrow_id;
      ImageView discoverListItemCouponArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemCouponArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_coupon_divider;
      View discoverListItemCouponDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemCouponDivider == null) {
        break missingId;
      }

      id = R.id.discover_list_item_coupon_icon_d;
      ImageView discoverListItemCouponIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemCouponIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_coupon_text;
      TextView discoverListItemCouponText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemCouponText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_products_divider;
      View discoverListItemProductsDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemProductsDivider == null) {
        break missingId;
      }

      // A layout holding only the first products divider passes the previous lookup but stops
      // here, with id pointing at divider1.
      id = R.id.discover_list_item_products_divider1;
      View discoverListItemProductsDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemProductsDivider1 == null) {
        break missingId;
      }

      id = R.id.discover_list_item_recipe_arrow_id;
      ImageView discoverListItemRecipeArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemRecipeArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_recipe_divider;
      View discoverListItemRecipeDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemRecipeDivider == null) {
        break missingId;
      }

      id = R.id.discover_list_item_recipe_icon_d;
      ImageView discoverListItemRecipeIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemRecipeIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_recipe_text;
      TextView discoverListItemRecipeText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemRecipeText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_review_arrow_id;
      ImageView discoverListItemReviewArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemReviewArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_review_text;
      TextView discoverListItemReviewText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemReviewText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_shopping_arrow_id;
      ImageView discoverListItemShoppingArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemShoppingArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_shopping_divider;
      View discoverListItemShoppingDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemShoppingDivider == null) {
        break missingId;
      }

      id = R.id.discover_list_item_shopping_icon_d;
      ImageView discoverListItemShoppingIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemShoppingIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_shopping_text;
      TextView discoverListItemShoppingText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemShoppingText == null) {
        break missingId;
      }

      id = R.id.discover_list_item_weekly_ad_arrow_id;
      ImageView discoverListItemWeeklyAdArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemWeeklyAdArrowId == null) {
        break missingId;
      }

      id = R.id.discover_list_item_weekly_ad_divider;
      View discoverListItemWeeklyAdDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemWeeklyAdDivider == null) {
        break missingId;
      }

      id = R.id.discover_list_item_weekly_ad_icon_d;
      ImageView discoverListItemWeeklyAdIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemWeeklyAdIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_item_weekly_ad_text;
      TextView discoverListItemWeeklyAdText = ViewBindings.findChildViewById(rootView, id);
      if (discoverListItemWeeklyAdText == null) {
        break missingId;
      }

      id = R.id.discover_list_myLidl_deals_divider;
      View discoverListMyLidlDealsDivider = ViewBindings.findChildViewById(rootView, id);
      if (discoverListMyLidlDealsDivider == null) {
        break missingId;
      }

      id = R.id.discover_list_myLidl_deals_icon_d;
      ImageView discoverListMyLidlDealsIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListMyLidlDealsIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_myLidl_deals_item;
      ConstraintLayout discoverListMyLidlDealsItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListMyLidlDealsItem == null) {
        break missingId;
      }

      id = R.id.discover_list_recipe_item;
      ConstraintLayout discoverListRecipeItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListRecipeItem == null) {
        break missingId;
      }

      id = R.id.discover_list_review_icon_d;
      ImageView discoverListReviewIconD = ViewBindings.findChildViewById(rootView, id);
      if (discoverListReviewIconD == null) {
        break missingId;
      }

      id = R.id.discover_list_review_item;
      ConstraintLayout discoverListReviewItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListReviewItem == null) {
        break missingId;
      }

      id = R.id.discover_list_shopping_item;
      ConstraintLayout discoverListShoppingItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListShoppingItem == null) {
        break missingId;
      }

      id = R.id.discover_list_weekly_ad_item;
      ConstraintLayout discoverListWeeklyAdItem = ViewBindings.findChildViewById(rootView, id);
      if (discoverListWeeklyAdItem == null) {
        break missingId;
      }

      id = R.id.discover_myLidl_deals_arrow_id;
      ImageView discoverMyLidlDealsArrowId = ViewBindings.findChildViewById(rootView, id);
      if (discoverMyLidlDealsArrowId == null) {
        break missingId;
      }

      id = R.id.discover_myLidl_deals_text;
      TextView discoverMyLidlDealsText = ViewBindings.findChildViewById(rootView, id);
      if (discoverMyLidlDealsText == null) {
        break missingId;
      }

      // The root is cast again for the rootView field, so getRoot and discoverListContainer return
      // the same object. The argument order must mirror the constructor's parameter list exactly.
      return new DiscoverListBlockBinding((LinearLayout) rootView,
          discoverAvailableCouponsItemBadge, discoverListBrowseItem, discoverListContactusItem,
          discoverListContainer, discoverListCouponItem, discoverListItemBrowseArrowId,
          discoverListItemBrowseIconD, discoverListItemBrowseText,
          discoverListItemContactusArrowId, discoverListItemContactusIconD,
          discoverListItemContactusText, discoverListItemCouponArrowId,
          discoverListItemCouponDivider, discoverListItemCouponIconD, discoverListItemCouponText,
          discoverListItemProductsDivider, discoverListItemProductsDivider1,
          discoverListItemRecipeArrowId, discoverListItemRecipeDivider, discoverListItemRecipeIconD,
          discoverListItemRecipeText, discoverListItemReviewArrowId, discoverListItemReviewText,
          discoverListItemShoppingArrowId, discoverListItemShoppingDivider,
          discoverListItemShoppingIconD, discoverListItemShoppingText,
          discoverListItemWeeklyAdArrowId, discoverListItemWeeklyAdDivider,
          discoverListItemWeeklyAdIconD, discoverListItemWeeklyAdText,
          discoverListMyLidlDealsDivider, discoverListMyLidlDealsIconD, discoverListMyLidlDealsItem,
          discoverListRecipeItem, discoverListReviewIconD, discoverListReviewItem,
          discoverListShoppingItem, discoverListWeeklyAdItem, discoverMyLidlDealsArrowId,
          discoverMyLidlDealsText);
    }
    // getResourceName turns the numeric ID into its "package:type/entry" form, so a missing coupon
    // text yields a message ending in "id/discover_list_item_coupon_text". It throws
    // Resources.NotFoundException if the ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Because failure throws rather than returning a partial binding, each public field can be
    // relied on as non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
