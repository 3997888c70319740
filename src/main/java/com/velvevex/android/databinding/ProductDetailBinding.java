/*
 * Binds the views of the product_detail layout to typed final fields, so callers can reach each
 * child without doing their own lookups. Callers get an instance from one of the two inflate
 * methods, which create the layout and pass its root to bind, or they call bind directly on a root
 * they already hold. bind looks up every listed id beneath that root in a fixed order. It stops at
 * the first absent one and throws; otherwise it passes all the found views to the private
 * constructor. An instance holds no state beyond these view references, and getRoot hands back the
 * root that was bound.
 */
package com.velvevex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velvevex.android.R;
import com.velvevex.android.view.LoadingStatusView;
import com.velvevex.android.view.RecyclerIndicatorView;

/**
 * The class is final, its constructor is private and every field is final, so bind's
 * lookup-and-construct path is the only way the fields get their values; getRoot meets the
 * ViewBinding contract by returning the bound root.
 */
public final class ProductDetailBinding implements ViewBinding {
  /**
   * This is the root passed to bind, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of another class fails there with ClassCastException even when
   * every child lookup succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout aisleLayout;

  @NonNull
  public final TextView aisleNumber;

  /**
   * This is typed as plain View, like productTagsHorizontalLine and stockDivider, so any view
   * class under that id is accepted and only its absence can fail the lookup.
   */
  @NonNull
  public final View awardsHorizontalLine;

  /**
   * This is one of five RecyclerView fields, each filled from its own id. Nothing in this class
   * sets an adapter or a layout manager on any of them, so that setup is left to whoever holds the
   * binding.
   */
  @NonNull
  public final RecyclerView awardsRecyclerView;

  @NonNull
  public final LinearLayout awardsRootLayout;

  @NonNull
  public final TextView detailStockLevelBadge;

  /**
   * The lookup succeeds only if the view under image_recycler_indicator is a RecyclerIndicatorView
   * or one of its subclasses; any other class makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final RecyclerIndicatorView imageRecyclerIndicator;

  @NonNull
  public final LinearLayout keyIconHeader;

  @NonNull
  public final TextView moduleDescription;

  @NonNull
  public final TextView mylidlDealSavingsText;

  /**
   * This is declared as AppCompatButton, which is narrower than the Button type of
   * productDetailAddToListFloatingButton, so a plain Button under this id would fail the cast in
   * bind.
   */
  @NonNull
  public final AppCompatButton mylidlDealSignInButton;

  @NonNull
  public final ConstraintLayout mylidlDealSignedOutContainer;

  @NonNull
  public final TextView mylidlDealSignedOutText;

  @NonNull
  public final RecyclerView productAttributesRecyclerview;

  @NonNull
  public final TextView productCardPillText;

  /**
   * Typed as Button, so any Button subclass found under this id, AppCompatButton included, is
   * accepted.
   */
  @NonNull
  public final Button productDetailAddToListFloatingButton;

  @NonNull
  public final TextView productDetailBasePrice;

  @NonNull
  public final ConstraintLayout productDetailClippableCouponsContainer;

  @NonNull
  public final LinearLayout productDetailClippableCouponsDetailHolder;

  /**
   * This is one of three LoadingStatusView fields, alongside productDetailLoadingStatus and
   * productVariantsLoadingStatus. Each comes from a distinct id, so they are three separate views
   * that callers can drive independently.
   */
  @NonNull
  public final LoadingStatusView productDetailCouponLoadingStatus;

  @NonNull
  public final TextView productDetailDescription;

  @NonNull
  public final TextView productDetailDisclaimer;

  @NonNull
  public final ConstraintLayout productDetailHeader;

  @NonNull
  public final RecyclerView productDetailImageRecycler;

  @NonNull
  public final LoadingStatusView productDetailLoadingStatus;

  @NonNull
  public final CardView productDetailMultiBuyCardView;

  @NonNull
  public final TextView productDetailMustBuyText;

  @NonNull
  public final CardView productDetailMylidlDealCardView;

  @NonNull
  public final TextView productDetailName;

  @NonNull
  public final TextView productDetailOriginalPrice;

  @NonNull
  public final TextView productDetailPrice;

  @NonNull
  public final ConstraintLayout productDetailPriceContainer;

  @NonNull
  public final ConstraintLayout productDetailPriceInfoContainer;

  @NonNull
  public final NestedScrollView productDetailScrollView;

  @NonNull
  public final ConstraintLayout productMyLidlDealInfoContainer;

  @NonNull
  public final TextView productMyLidlExpiration;

  @NonNull
  public final TextView productMyLidlLimit;

  @NonNull
  public final View productTagsHorizontalLine;

  @NonNull
  public final LoadingStatusView productVariantsLoadingStatus;

  @NonNull
  public final RecyclerView productVariantsRecyclerView;

  @NonNull
  public final TextView relatedRecipes;

  @NonNull
  public final LinearLayout relatedRecipesDetailContainer;

  @NonNull
  public final RecyclerView relatedRecipesDetailRecycler;

  @NonNull
  public final TextView rewardsHeading;

  @NonNull
  public final LinearLayout stockAndAisleLayout;

  @NonNull
  public final View stockDivider;

  @NonNull
  public final TextView stockLevelLocation;

  /**
   * The constructor is private and called only from bind, which passes the views by position. Many
   * parameters share a type, TextView above all, so swapping two arguments of the same type
   * compiles and quietly binds the wrong views. The argument order in bind must match this list
   * exactly.
   */
  private ProductDetailBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout aisleLayout,
      @NonNull TextView aisleNumber, @NonNull View awardsHorizontalLine,
      @NonNull RecyclerView awardsRecyclerView, @NonNull LinearLayout awardsRootLayout,
      @NonNull TextView detailStockLevelBadge, @NonNull RecyclerIndicatorView imageRecyclerIndicator,
      @NonNull LinearLayout keyIconHeader, @NonNull TextView moduleDescription,
      @NonNull TextView mylidlDealSavingsText, @NonNull AppCompatButton mylidlDealSignInButton,
      @NonNull ConstraintLayout mylidlDealSignedOutContainer,
      @NonNull TextView mylidlDealSignedOutText, @NonNull RecyclerView productAttributesRecyclerview,
      @NonNull TextView productCardPillText,
      @NonNull Button productDetailAddToListFloatingButton, @NonNull TextView productDetailBasePrice,
      @NonNull ConstraintLayout productDetailClippableCouponsContainer,
      @NonNull LinearLayout productDetailClippableCouponsDetailHolder,
      @NonNull LoadingStatusView productDetailCouponLoadingStatus,
      @NonNull TextView productDetailDescription, @NonNull TextView productDetailDisclaimer,
      @NonNull ConstraintLayout productDetailHeader,
      @NonNull RecyclerView productDetailImageRecycler,
      @NonNull LoadingStatusView productDetailLoadingStatus,
      @NonNull CardView productDetailMultiBuyCardView, @NonNull TextView productDetailMustBuyText,
      @NonNull CardView productDetailMylidlDealCardView, @NonNull TextView productDetailName,
      @NonNull TextView productDetailOriginalPrice, @NonNull TextView productDetailPrice,
      @NonNull ConstraintLayout productDetailPriceContainer,
      @NonNull ConstraintLayout productDetailPriceInfoContainer,
      @NonNull NestedScrollView productDetailScrollView,
      @NonNull ConstraintLayout productMyLidlDealInfoContainer,
      @NonNull TextView productMyLidlExpiration, @NonNull TextView productMyLidlLimit,
      @NonNull View productTagsHorizontalLine,
      @NonNull LoadingStatusView productVariantsLoadingStatus,
      @NonNull RecyclerView productVariantsRecyclerView, @NonNull TextView relatedRecipes,
      @NonNull LinearLayout relatedRecipesDetailContainer,
      @NonNull RecyclerView relatedRecipesDetailRecycler, @NonNull TextView rewardsHeading,
      @NonNull LinearLayout stockAndAisleLayout, @NonNull View stockDivider,
      @NonNull TextView stockLevelLocation) {
    // These lines only assign, with no lookup or check, so the non-null guarantee rests entirely
    // on bind having tested every view first.
    this.rootView = rootView;
    this.aisleLayout = aisleLayout;
    this.aisleNumber = aisleNumber;
    this.awardsHorizontalLine = awardsHorizontalLine;
    this.awardsRecyclerView = awardsRecyclerView;
    this.awardsRootLayout = awardsRootLayout;
    this.detailStockLevelBadge = detailStockLevelBadge;
    this.imageRecyclerIndicator = imageRecyclerIndicator;
    this.keyIconHeader = keyIconHeader;
    this.moduleDescription = moduleDescription;
    this.mylidlDealSavingsText = mylidlDealSavingsText;
    this.mylidlDealSignInButton = mylidlDealSignInButton;
    this.mylidlDealSignedOutContainer = mylidlDealSignedOutContainer;
    this.mylidlDealSignedOutText = mylidlDealSignedOutText;
    this.productAttributesRecyclerview = productAttributesRecyclerview;
    this.productCardPillText = productCardPillText;
    this.productDetailAddToListFloatingButton = productDetailAddToListFloatingButton;
    this.productDetailBasePrice = productDetailBasePrice;
    this.productDetailClippableCouponsContainer = productDetailClippableCouponsContainer;
    this.productDetailClippableCouponsDetailHolder = productDetailClippableCouponsDetailHolder;
    this.productDetailCouponLoadingStatus = productDetailCouponLoadingStatus;
    this.productDetailDescription = productDetailDescription;
    this.productDetailDisclaimer = productDetailDisclaimer;
    this.productDetailHeader = productDetailHeader;
    this.productDetailImageRecycler = productDetailImageRecycler;
    this.productDetailLoadingStatus = productDetailLoadingStatus;
    this.productDetailMultiBuyCardView = productDetailMultiBuyCardView;
    this.productDetailMustBuyText = productDetailMustBuyText;
    this.productDetailMylidlDealCardView = productDetailMylidlDealCardView;
    this.productDetailName = productDetailName;
    this.productDetailOriginalPrice = productDetailOriginalPrice;
    this.productDetailPrice = productDetailPrice;
    this.productDetailPriceContainer = productDetailPriceContainer;
    this.productDetailPriceInfoContainer = productDetailPriceInfoContainer;
    this.productDetailScrollView = productDetailScrollView;
    this.productMyLidlDealInfoContainer = productMyLidlDealInfoContainer;
    this.productMyLidlExpiration = productMyLidlExpiration;
    this.productMyLidlLimit = productMyLidlLimit;
    this.productTagsHorizontalLine = productTagsHorizontalLine;
    this.productVariantsLoadingStatus = productVariantsLoadingStatus;
    this.productVariantsRecyclerView = productVariantsRecyclerView;
    this.relatedRecipes = relatedRecipes;
    this.relatedRecipesDetailContainer = relatedRecipesDetailContainer;
    this.relatedRecipesDetailRecycler = relatedRecipesDetailRecycler;
    this.rewardsHeading = rewardsHeading;
    this.stockAndAisleLayout = stockAndAisleLayout;
    this.stockDivider = stockDivider;
    this.stockLevelLocation = stockLevelLocation;
  }

  /**
   * Returns the same root instance bind received, not a fresh lookup, typed as ConstraintLayout
   * because bind already cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent and is not
   * attached anywhere. The caller must add getRoot() to a hierarchy itself when it needs to.
   */
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. If attachToParent is true and parent is
   * null, parent.addView throws NullPointerException after the layout has already been inflated.
   */
  @NonNull
  public static ProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater.inflate returns
    // the parent rather than the layout root when it attaches, and bind needs the layout root.
    // Passing parent still lets the inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.product_detail, parent, false);
    // Adding the view by hand after inflation attaches it just as an attached inflate would, while
    // root keeps pointing at the inflated view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child id makes bind throw at this point, so a caller of inflate sees the same
    // NullPointerException as a direct caller of bind.
    return bind(root);
  }

  /**
   * Checks the children one id at a time in a fixed order and returns only when all of them are
   * found. The first absent id ends the search: if both aisle_number and stock_divider are
   * missing, only aisle_number appears in the exception.
   */
  @NonNull
  public static ProductDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the failed lookup after a
    // break leaves the block.
    int id;
    // Each break jumps past the return straight to the error path below, and the success path
    // leaves the method from inside the block. The whole check therefore stays flat instead of
    // nesting dozens of ifs.
    missingId: {
      id = R.id.aisle_layout;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants,
      // not rootView itself, and returns null when no view carries the id. If rootView is not a
      // ViewGroup, every lookup returns null, so bind throws naming aisle_layout. If two views
      // share an id, the one under the earliest child of rootView wins.
      LinearLayout aisleLayout = ViewBindings.findChildViewById(rootView, id);
      // A null here means the id is absent from the tree. break leaves id set to the aisle_layout
      // value, which the error path reports.
      if (aisleLayout == null) {
        break missingId;
      }

      id = R.id.aisle_number;
      // The generic result is cast to the declared type at assignment, so a view of the wrong
      // class under this id throws ClassCastException instead of being treated as missing.
      TextView aisleNumber = ViewBindings.findChildViewById(rootView, id);
      if (aisleNumber == null) {
        break missingId;
      }

      id = R.id.awards_horizontal_line;
      View awardsHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (awardsHorizontalLine == null) {
        break missingId;
      }

      id = R.id.awards_recycler_view;
      RecyclerView awardsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (awardsRecyclerView == null) {
        break missingId;
      }

      id = R.id.awards_root_layout;
      LinearLayout awardsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (awardsRootLayout == null) {
        break missingId;
      }

      id = R.id.detail_stock_level_badge;
      TextView detailStockLevelBadge = ViewBindings.findChildViewById(rootView, id);
      if (detailStockLevelBadge == null) {
        break missingId;
      }

      id = R.id.image_recycler_indicator;
      // Needs the custom RecyclerIndicatorView class; a view of another class under this id fails
      // the cast rather than the null check.
      RecyclerIndicatorView imageRecyclerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageRecyclerIndicator == null) {
        break missingId;
      }

      id = R.id.key_icon_header;
      LinearLayout keyIconHeader = ViewBindings.findChildViewById(rootView, id);
      if (keyIconHeader == null) {
        break missingId;
      }

      id = R.id.module_description;
      TextView moduleDescription = ViewBindings.findChildViewById(rootView, id);
      if (moduleDescription == null) {
        break missingId;
      }

      id = R.id.mylidl_deal_savings_text;
      TextView mylidlDealSavingsText = ViewBindings.findChildViewById(rootView, id);
      if (mylidlDealSavingsText == null) {
        break missingId;
      }

      id = R.id.mylidl_deal_sign_in_button;
      // This lookup requires an AppCompatButton, so a plain Button under this id fails the cast
      // before the null check is reached.
      AppCompatButton mylidlDealSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (mylidlDealSignInButton == null) {
        break missingId;
      }

      id = R.id.mylidl_deal_signed_out_container;
      ConstraintLayout mylidlDealSignedOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (mylidlDealSignedOutContainer == null) {
        break missingId;
      }

      id = R.id.mylidl_deal_signed_out_text;
      TextView mylidlDealSignedOutText = ViewBindings.findChildViewById(rootView, id);
      if (mylidlDealSignedOutText == null) {
        break missingId;
      }

      id = R.id.product_attributes_recyclerview;
      RecyclerView productAttributesRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productAttributesRecyclerview == null) {
        break missingId;
      }

      id = R.id.product_card_pill_text;
      TextView productCardPillText = ViewBindings.findChildViewById(rootView, id);
      if (productCardPillText == null) {
        break missingId;
      }

      id = R.id.product_detail_add_to_list_floating_button;
      // Assigned to Button, so an AppCompatButton here also passes, being a Button subclass.
      Button productDetailAddToListFloatingButton = ViewBindings.findChildViewById(rootView, id);
      if (productDetailAddToListFloatingButton == null) {
        break missingId;
      }

      id = R.id.product_detail_base_price;
      TextView productDetailBasePrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailBasePrice == null) {
        break missingId;
      }

      id = R.id.product_detail_clippable_coupons_container;
      ConstraintLayout productDetailClippableCouponsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailClippableCouponsContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_clippable_coupons_detail_holder;
      LinearLayout productDetailClippableCouponsDetailHolder = ViewBindings.findChildViewById(rootView, id);
      if (productDetailClippableCouponsDetailHolder == null) {
        break missingId;
      }

      id = R.id.product_detail_coupon_loading_status;
      // This is the first of three LoadingStatusView lookups. The other two,
      // product_detail_loading_status and product_variants_loading_status, come later in the
      // sequence, so a missing coupon status view is reported before either of them.
      LoadingStatusView productDetailCouponLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (productDetailCouponLoadingStatus == null) {
        break missingId;
      }

      id = R.id.product_detail_description;
      TextView productDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDescription == null) {
        break missingId;
      }

      id = R.id.product_detail_disclaimer;
      TextView productDetailDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailDisclaimer == null) {
        break missingId;
      }

      id = R.id.product_detail_header;
      ConstraintLayout productDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (productDetailHeader == null) {
        break missingId;
      }

      id = R.id.product_detail_image_recycler;
      RecyclerView productDetailImageRecycler = ViewBindings.findChildViewById(rootView, id);
      if (productDetailImageRecycler == null) {
        break missingId;
      }

      id = R.id.product_detail_loading_status;
      LoadingStatusView productDetailLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (productDetailLoadingStatus == null) {
        break missingId;
      }

      id = R.id.product_detail_multi_buy_card_view;
      CardView productDetailMultiBuyCardView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailMultiBuyCardView == null) {
        break missingId;
      }

      id = R.id.product_detail_must_buy_text;
      TextView productDetailMustBuyText = ViewBindings.findChildViewById(rootView, id);
      if (productDetailMustBuyText == null) {
        break missingId;
      }

      id = R.id.product_detail_mylidl_deal_card_view;
      CardView productDetailMylidlDealCardView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailMylidlDealCardView == null) {
        break missingId;
      }

      id = R.id.product_detail_name;
      TextView productDetailName = ViewBindings.findChildViewById(rootView, id);
      if (productDetailName == null) {
        break missingId;
      }

      id = R.id.product_detail_original_price;
      TextView productDetailOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailOriginalPrice == null) {
        break missingId;
      }

      id = R.id.product_detail_price;
      TextView productDetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPrice == null) {
        break missingId;
      }

      id = R.id.product_detail_price_container;
      ConstraintLayout productDetailPriceContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPriceContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_price_info_container;
      ConstraintLayout productDetailPriceInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPriceInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_detail_scroll_view;
      // The scroll view is found as a descendant like every other child, so it cannot be rootView
      // itself; rootView has to be the ConstraintLayout that the cast below expects.
      NestedScrollView productDetailScrollView = ViewBindings.findChildViewById(rootView, id);
      if (productDetailScrollView == null) {
        break missingId;
      }

      id = R.id.product_myLidl_deal_info_container;
      ConstraintLayout productMyLidlDealInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (productMyLidlDealInfoContainer == null) {
        break missingId;
      }

      id = R.id.product_myLidl_expiration;
      TextView productMyLidlExpiration = ViewBindings.findChildViewById(rootView, id);
      if (productMyLidlExpiration == null) {
        break missingId;
      }

      id = R.id.product_myLidl_limit;
      TextView productMyLidlLimit = ViewBindings.findChildViewById(rootView, id);
      if (productMyLidlLimit == null) {
        break missingId;
      }

      id = R.id.product_tags_horizontal_line;
      // Like the other plain View lookups, only an absent id can stop bind here, since every view
      // class satisfies the View type.
      View productTagsHorizontalLine = ViewBindings.findChildViewById(rootView, id);
      if (productTagsHorizontalLine == null) {
        break missingId;
      }

      id = R.id.product_variants_loading_status;
      LoadingStatusView productVariantsLoadingStatus = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsLoadingStatus == null) {
        break missingId;
      }

      id = R.id.product_variants_recycler_view;
      RecyclerView productVariantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productVariantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.related_recipes;
      TextView relatedRecipes = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecipes == null) {
        break missingId;
      }

      id = R.id.related_recipes_detail_container;
      LinearLayout relatedRecipesDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecipesDetailContainer == null) {
        break missingId;
      }

      id = R.id.related_recipes_detail_recycler;
      RecyclerView relatedRecipesDetailRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relatedRecipesDetailRecycler == null) {
        break missingId;
      }

      id = R.id.rewards_heading;
      TextView rewardsHeading = ViewBindings.findChildViewById(rootView, id);
      if (rewardsHeading == null) {
        break missingId;
      }

      id = R.id.stock_and_aisle_layout;
      LinearLayout stockAndAisleLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockAndAisleLayout == null) {
        break missingId;
      }

      id = R.id.stock_divider;
      View stockDivider = ViewBindings.findChildViewById(rootView, id);
      if (stockDivider == null) {
        break missingId;
      }

      id = R.id.stock_level_location;
      // This is the last lookup; getting past its null check means every listed id was found
      // beneath rootView.
      TextView stockLevelLocation = ViewBindings.findChildViewById(rootView, id);
      if (stockLevelLocation == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after all the lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException rather than the missing-view
      // message, and only once every child has been found. The arguments follow the constructor's
      // parameter order.
      return new ProductDetailBinding((ConstraintLayout) rootView, aisleLayout, aisleNumber,
          awardsHorizontalLine, awardsRecyclerView, awardsRootLayout, detailStockLevelBadge,
          imageRecyclerIndicator, keyIconHeader, moduleDescription, mylidlDealSavingsText,
          mylidlDealSignInButton, mylidlDealSignedOutContainer, mylidlDealSignedOutText,
          productAttributesRecyclerview, productCardPillText, productDetailAddToListFloatingButton,
          productDetailBasePrice, productDetailClippableCouponsContainer,
          productDetailClippableCouponsDetailHolder, productDetailCouponLoadingStatus,
          productDetailDescription, productDetailDisclaimer, productDetailHeader,
          productDetailImageRecycler, productDetailLoadingStatus, productDetailMultiBuyCardView,
          productDetailMustBuyText, productDetailMylidlDealCardView, productDetailName,
          productDetailOriginalPrice, productDetailPrice, productDetailPriceContainer,
          productDetailPriceInfoContainer, productDetailScrollView, productMyLidlDealInfoContainer,
          productMyLidlExpiration, productMyLidlLimit, productTagsHorizontalLine,
          productVariantsLoadingStatus, productVariantsRecyclerView, relatedRecipes,
          relatedRecipesDetailContainer, relatedRecipesDetailRecycler, rewardsHeading,
          stockAndAisleLayout, stockDivider, stockLevelLocation);
    }
    // Reached only through a break. getResourceName turns the stored int id back into its full
    // resource name, so a missing aisle_number yields a name ending in id/aisle_number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with an absent
    // view. The message is the fixed prefix joined with the resource name, so the log shows which
    // id was missing rather than a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
