/*
 * Shows each Product of a mixed list as a RecyclerView card for an adapter-delegates adapter.
 * isForViewType claims positions that hold a Product, and onCreateViewHolder inflates the given
 * layout and wires click handlers once per holder. onBindViewHolder fills the image, name, price
 * and coupon views for each position. Clicks and binds index into the list passed to setData, not
 * into the adapter's items, so setData must receive a list with the same positions before cards
 * are bound or tapped. Taps log Firebase events and then call the supplied listeners, and a coupon
 * map keyed by product id drives the coupon icon and the quick-clip control.
 */
package com.velvevex.android.product;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.AppComponent;
import com.velvevex.android.R;
import com.velvevex.android.game.GamePreferences;
import com.velvevex.android.view.SilenceableCheckBox;
import com.velvevex.android.viewmodel.CouponViewModel;
import com.velvevex.android.viewmodel.ProductViewModel;
import com.velvevex.core.MainStore;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Coupon;
import com.velvevex.core.model.Product;

import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

/**
 * Adapter delegate for Products
 */
public class ProductAdapterDelegate extends AdapterDelegate<List<?>> {
    /**
     * Indexed by adapter position on tap and on bind, so it must line up with the adapter's items
     * list.
     */
    private List<?> data;
    /**
     * Coupons per product id; when null, no coupon icon or quick-clip control is shown.
     */
    Map<String, List<Coupon>> couponMap;
    private final Context context;
    @Nonnull
    private final RequestManager requestManager;
    /**
     * Called with the product when the card itself is tapped.
     */
    private final OneParamVoidFunction<Product> listener;
    /**
     * May be null, in which case the add-to-list button is made non-clickable.
     */
    private final OneParamVoidFunction<Product> addToListListener;
    /**
     * Layout inflated for every card; its views are looked up by id in ProductViewHolder, and some
     * of those ids may be absent.
     */
    private final int layoutRes;
    /**
     * With itemName, picks the one product whose add-to-list button shows a checkmark; both are
     * compared ignoring case.
     */
    private final String itemId;
    private final String itemName;
    /**
     * Set in onCreateViewHolder; the tap handlers read it, so at least one holder must have been
     * created first.
     */
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Receives the coupon and the new checked state when the quick-clip control is toggled.
     */
    private final BiFunction<Coupon, Boolean, Void> clipUnclipListener;
    private final boolean showQuickClip;
    /**
     * Filled only by ProductAdapterDelegate_MembersInjector; binding reads the store from the app
     * component.
     */
    MainStore mainStore;

    public ProductAdapterDelegate(Context context,
                                  @Nonnull RequestManager requestManager,
                                  @Nonnull OneParamVoidFunction<Product> listener,
                                  OneParamVoidFunction<Product> addToListListener,
                                  int layoutRes,
                                  String itemId,
                                  String name,
                                  BiFunction<Coupon, Boolean, Void> clipUnclipListener,
                                  boolean showQuickClip) {
        this.requestManager = requestManager;
        this.listener = listener;
        this.addToListListener = addToListListener;
        this.context = context;
        this.layoutRes = layoutRes;
        this.itemId = itemId;
        this.itemName = name;
        this.clipUnclipListener = clipUnclipListener;
        this.showQuickClip = showQuickClip;
    }

    /**
     * Stores both by reference and notifies nothing, so cards change only when the adapter rebinds
     * them.
     */
    public void setData(@Nonnull List<?> data, Map<String, List<Coupon>> couponMap) {
        this.data = data;
        this.couponMap = couponMap;
    }

    @Override
    public boolean isForViewType(@Nonnull List<?> items, int position) {
        // Only the runtime type decides; a null element is not claimed because instanceof is false
        // for null.
        return items.get(position) instanceof Product;
    }

    @Nonnull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
        ProductViewHolder viewHolder = new ProductViewHolder(view);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(parent.getContext());
        view.setOnClickListener(v -> {
            // The position is read at tap time, not when the holder is created, because a holder
            // is reused for other positions.
            int clickedPosition = viewHolder.getBindingAdapterPosition();
            // NO_POSITION occurs while the layout is changing or after the item was removed;
            // returning avoids indexing with -1.
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            Product product = (Product) data.get(clickedPosition);
            if (product != null) {
                // A non-null member-deal price inside the price information adds the
                // item_promotion parameter to the event.
                boolean isMyLidl = product.getPriceInformation() != null && product.getPriceInformation().getMyLidlPrice() != null;
                Bundle tapLinkBundle = new Bundle();
                tapLinkBundle.putString("link_tapped", "tile_click");
                tapLinkBundle.putString("link_type", "product_tile");
                tapLinkBundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.getItemId());
                tapLinkBundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getName());

                if (isMyLidl) {
                    tapLinkBundle.putString("item_promotion", "myLidl deal");
                }
                mFirebaseAnalytics.logEvent("tap_link", tapLinkBundle);
                listener.apply(product);
            }
        });
        // Without a listener the button stays visible but ignores taps; layouts without the button
        // are skipped in both branches.
        if (addToListListener != null) {
            if (viewHolder.addToListButton != null) {
                viewHolder.addToListButton.setOnClickListener(v -> onClickAddToList((Product) data.get(viewHolder.getBindingAdapterPosition())));
            }
        } else if (viewHolder.addToListButton != null) {
            viewHolder.addToListButton.setClickable(false);
        }

        return viewHolder;
    }

    /**
     * Logs an add_to_list event with the same parameters as a tile tap, stores the product in
     * GamePreferences.product, then calls the listener; a null product or listener makes it do
     * nothing.
     */
    private void onClickAddToList(Product product) {
        if (product != null && addToListListener != null){
            boolean isMyLidl = product.getPriceInformation() != null && product.getPriceInformation().getMyLidlPrice() != null;
            Bundle bundle = new Bundle();
            bundle.putString("link_tapped", "add to list");
            bundle.putString("link_type", "product");
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, product.getItemId());
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, product.getName());

            if (isMyLidl) {
                bundle.putString("item_promotion", "myLidl deal");
            }
            mFirebaseAnalytics.logEvent("add_to_list", bundle);
            GamePreferences.product = product;
            addToListListener.apply(product);
        }
    }

    @Override
    public void onBindViewHolder(@Nonnull List<?> items, int position, @Nonnull RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The store comes from the app component on each bind; its login state decides below
        // whether quick clip can appear.
        MainStore mainStore = AppComponent.Holder.getInstance(context).mainStore();
        ProductViewHolder productViewHolder = (ProductViewHolder) holder;

        Product product = (Product) data.get(position);
        // The view model derives every price, pill and disclaimer text shown on the card.
        ProductViewModel productViewModel = new ProductViewModel(product, context);
        // The checkmark appears only when itemId is non-empty and both id and name match ignoring
        // case; for example itemId "A1" with name "Milk" matches a product "a1" named "MILK",
        // while any null, empty or differing value shows the add icon.
        if (itemId == null || itemId.isEmpty() || !itemId.equalsIgnoreCase(product.getItemId()) || itemName == null || !itemName.equalsIgnoreCase(product.getName())) {
            Drawable btnDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_add_to_list);
            productViewHolder.addToListButton.setBackground(btnDrawable);
        } else {
            Drawable btnDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_grocery_list_checkmark);
            productViewHolder.addToListButton.setBackground(btnDrawable);
        }
        requestManager.load(productViewModel.getImageUrl()).into(productViewHolder.photo);
        // Every optional view is hidden first so a recycled holder doesn't keep what an earlier
        // product showed; the branches below re-show only what applies.
        if (productViewHolder.priceSavings != null) {
            productViewHolder.priceSavings.setVisibility(View.GONE);
        }
        productViewHolder.originalPrice.setVisibility(View.GONE);
        productViewHolder.pillCard.setVisibility(View.GONE);
        productViewHolder.mustBuyText.setVisibility(View.GONE);
        productViewHolder.couponClipButton.setVisibility(View.GONE);
        productViewHolder.clippedCouponContainer.setVisibility(View.GONE);
        // Regular price path: the price plus an original price and a savings line, each shown only
        // when the view model supplies it.
        if (!productViewModel.isBogoShowing()) {
            productViewHolder.price.setText(productViewModel.getPrice());
            CharSequence originalPrice = productViewModel.getOriginalPrice();
            if (originalPrice != null) {
                productViewHolder.originalPrice.setVisibility(View.VISIBLE);
                productViewHolder.originalPrice.setText(originalPrice);
            }
            String savings = productViewModel.getPriceSavings();
            // priceSavings is null-checked here, because some layouts may not contain it.
            if (savings != null && productViewHolder.priceSavings != null) {
                productViewHolder.priceSavings.setVisibility(View.VISIBLE);
                productViewHolder.priceSavings.setText(context.getString(R.string.savings_format, savings));
            }
            productViewHolder.price.setContentDescription(productViewModel.getPriceDescription());
        } else {
            // Multi-buy path: a member deal puts the pill text in the savings view with a
            // disclaimer, otherwise the pill card shows it, with a disclaimer only for standard
            // multi-buys.
            productViewHolder.price.setText(productViewModel.getPriceWithBogo());
            if (productViewModel.isMyLidlDealPriceAvailable()) {
                productViewHolder.priceSavings.setVisibility(View.VISIBLE);
                productViewHolder.priceSavings.setText(productViewModel.getPillText());
                productViewHolder.mustBuyText.setVisibility(View.VISIBLE);
                productViewHolder.mustBuyText.setText(productViewModel.getBogoDisclaimerText());
            } else {
                if (productViewModel.isStandardMultibuy()) {
                    productViewHolder.mustBuyText.setVisibility(View.VISIBLE);
                    productViewHolder.mustBuyText.setText(productViewModel.getBogoDisclaimerText());
                }
                productViewHolder.pillCard.setVisibility(View.VISIBLE);
                productViewHolder.pillText.setText(productViewModel.getPillText());
            }
        }
        productViewHolder.name.setText(productViewModel.getName());

        // Set coupon and price indicator icon
        boolean coupons = couponMap != null && couponMap.get(product.getId()) != null && !productViewModel.isMyLidlDealPriceAvailable();
        if (productViewHolder.priceIndicatorIcon != null) {
            productViewHolder.priceIndicatorIcon.setVisibility(coupons ? View.VISIBLE : View.GONE);
        }

        // Show quick clip button if applicable
        if (couponMap != null && showQuickClip) {
            List<Coupon> couponList = couponMap.get(product.getId());
            // Requires a logged-in user, and only the first coupon listed for the product is
            // offered.
            if (couponList != null && mainStore.getState().getUserState().isLoggedIn()) {
                Coupon coupon = couponList.get(0);
                CouponViewModel couponVm = new CouponViewModel(context, coupon);

                // An already clipped coupon shows its headline as a label; otherwise the checkbox
                // lets the user clip or unclip it.
                if (couponVm.canClipCoupon()) {
                    if (couponVm.showClippedText()) {
                        productViewHolder.clippedCouponTitle.setText(couponVm.getHeadline());
                        productViewHolder.clippedCouponContainer.setVisibility(View.VISIBLE);
                        productViewHolder.couponClipButton.setVisibility(View.GONE);
                    } else {
                        productViewHolder.couponClipButton.setVisibility(View.VISIBLE);
                        productViewHolder.couponClipButton.setText(couponVm.getHeadline());
                        // The checked state is restored before a new listener replaces the one
                        // from any earlier bind of this holder.
                        productViewHolder.couponClipButton.setCheckedWithoutNotifying(couponVm.getIsCouponClipped());
                        // The lambda captures this bind's coupon, which is why the listener is set
                        // again on every bind.
                        productViewHolder.couponClipButton.setOnCheckedChangeListener((v, isChecked) -> {
                            if (clipUnclipListener != null) {
                                clipUnclipListener.apply(coupon, isChecked);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Looks up the card's views once per holder; findViewById returns null for ids the inflated
     * layout lacks, which is why some of these are null-checked before use.
     */
    protected static class ProductViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        TextView price;
        TextView originalPrice;
        TextView priceSavings;
        TextView name;
        ImageButton addToListButton;
        TextView pillText;
        CardView pillCard;
        SilenceableCheckBox couponClipButton;
        ImageView priceIndicatorIcon;
        TextView mustBuyText;
        TextView clippedCouponTitle;
        ConstraintLayout clippedCouponContainer;

        ProductViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.product_image);
            price = itemView.findViewById(R.id.product_price);
            originalPrice = itemView.findViewById(R.id.product_original_price);
            name = itemView.findViewById(R.id.product_name);
            addToListButton = itemView.findViewById(R.id.product_add_to_list_icon_button);
            pillText = itemView.findViewById(R.id.product_card_pill_text);
            pillCard = itemView.findViewById(R.id.product_card_pill_card);
            priceIndicatorIcon = itemView.findViewById(R.id.price_indicator_icon);
            priceSavings = itemView.findViewById(R.id.price_savings_text);
            couponClipButton = itemView.findViewById(R.id.coupon_clip_button);
            mustBuyText = itemView.findViewById(R.id.product_card_must_buy_text);
            clippedCouponContainer = itemView.findViewById(R.id.product_card_clipped_container);
            clippedCouponTitle = itemView.findViewById(R.id.product_card_clipped_title);
        }
    }
}
