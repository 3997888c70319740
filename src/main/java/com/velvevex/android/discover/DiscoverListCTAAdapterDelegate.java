/*
 * Renders the single category-block row of the discover list, matched to
 * DiscoverTabAdapter.CTAModel items. The click listeners, the review-link flag and a MainState
 * snapshot are fixed when the delegate is built. onCreateViewHolder inflates the row, wires every
 * click target, sets the review link's visibility and sets the coupon badge from that snapshot.
 * onBindViewHolder is empty, so the row only shows coupon state as it was when its holder was
 * created.
 */
package com.velvevex.android.discover;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.velvevex.android.R;
import com.velvevex.android.view.CircleBadgeView;
import com.velvevex.core.MainState;
import com.velvevex.core.coupons.CouponsState;

import java.util.List;

public class DiscoverListCTAAdapterDelegate extends AdapterDelegate<List<?>> {
    private final View.OnClickListener browseProducts;
    private final View.OnClickListener coupons;
    private final View.OnClickListener shoppingLists;
    private final View.OnClickListener recipes;
    private final View.OnClickListener weeklyAd;
    private final View.OnClickListener contactus;
    private final View.OnClickListener myLidlDeals;
    private final View.OnClickListener leaveReview;
    /**
     * The snapshot used for the coupon badge; it is read only when a view holder is created.
     */
    private final MainState mainState;
    /**
     * Must be non-null, because it is unboxed when the review row's visibility is set.
     */
    private final Boolean enableReviewLink;

    /**
     * Parameter order differs from field order: leaveReview is the sixth argument and contactus
     * the seventh, and fields are assigned by name.
     */
    public DiscoverListCTAAdapterDelegate(View.OnClickListener browseProducts,
                                          View.OnClickListener coupons,
                                          View.OnClickListener shoppingLists,
                                          View.OnClickListener recipes,
                                          View.OnClickListener weeklyAd,
                                          View.OnClickListener leaveReview,
                                          View.OnClickListener contactus,
                                          View.OnClickListener myLidlDeals,
                                          View.OnClickListener explore, MainState mainState, Boolean enableReviewLink) {

        this.browseProducts = browseProducts;
        this.coupons = coupons;
        this.shoppingLists = shoppingLists;
        this.recipes = recipes;
        this.weeklyAd = weeklyAd;
        this.mainState = mainState;
        this.contactus = contactus;
        this.myLidlDeals = myLidlDeals;
        this.leaveReview = leaveReview;
        this.enableReviewLink = enableReviewLink;
    }

    @Override protected boolean isForViewType(@NonNull List<?> items, int position) {
        // Picks rows by item class, so any CTAModel instance, wherever it sits in the list, gets
        // this layout.
        return items.get(position) instanceof DiscoverTabAdapter.CTAModel;
    }

    @NonNull @Override protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.discover_list_block, parent, false);

        CTAViewHolder ctaViewHolder = new CTAViewHolder(view);
        ctaViewHolder.browseProducts.setOnClickListener(browseProducts);
        ctaViewHolder.coupons.setOnClickListener(coupons);
        ctaViewHolder.shoppingLists.setOnClickListener(shoppingLists);
        ctaViewHolder.recipes.setOnClickListener(recipes);
        ctaViewHolder.weeklyAd.setOnClickListener(weeklyAd);
        ctaViewHolder.contactUs.setOnClickListener(contactus);
        ctaViewHolder.leaveReview.setOnClickListener(leaveReview);
        ctaViewHolder.myLidlDeals.setOnClickListener(myLidlDeals);
        // A true flag shows the review link; false removes it from the layout with GONE instead of
        // leaving an empty gap.
        ctaViewHolder.leaveReview.setVisibility(enableReviewLink?View.VISIBLE:View.GONE);
        CouponsState couponsState = mainState.getCouponsState();
        // The badge changes only when coupons and account have both finished loading; during
        // loading it keeps the layout's default visibility. With 3 coupons it shows 3, and with 0
        // it is hidden.
        if (!couponsState.getLoading() && !mainState.getAccountState().getLoading()) {
            if ((couponsState.numberOfCoupons() > 0)) {
                ctaViewHolder.badge.setVisibility(View.VISIBLE);
                ctaViewHolder.badge.setCount(couponsState.numberOfCoupons());

            } else{
                ctaViewHolder.badge.setVisibility(View.GONE);
            }
        }
        return ctaViewHolder;
    }

    /**
     * Nothing is rebound, so changes in coupon state after creation do not reach an existing row.
     */
    @Override protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder,
                                              @NonNull List<Object> payloads) {

    }

    /**
     * Looks up each clickable block and the badge once per inflated row, for onCreateViewHolder to
     * wire.
     */
    protected static class CTAViewHolder extends RecyclerView.ViewHolder {
        private final View browseProducts;
        private final View coupons;
        private final View shoppingLists;
        private final View recipes;
        private final View weeklyAd;
        private final View myLidlDeals;
        private final View contactUs;
        private final View leaveReview;
        private final CircleBadgeView badge;

        CTAViewHolder(View v) {
            super(v);
            browseProducts = v.findViewById(R.id.discover_list_browse_item);
            contactUs = v.findViewById(R.id.discover_list_contactus_item);
            coupons = v.findViewById(R.id.discover_list_coupon_item);
            shoppingLists = v.findViewById(R.id.discover_list_shopping_item);
            recipes = v.findViewById(R.id.discover_list_recipe_item);
            weeklyAd = v.findViewById(R.id.discover_list_weekly_ad_item);
            badge = v.findViewById(R.id.discover_available_coupons_item_badge);
            myLidlDeals = v.findViewById(R.id.discover_list_myLidl_deals_item);
            leaveReview = v.findViewById(R.id.discover_list_review_item);

        }
    }


}
