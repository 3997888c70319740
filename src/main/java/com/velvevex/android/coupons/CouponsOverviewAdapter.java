/*
 * Builds the mixed row list for a coupon overview RecyclerView and renders it through four adapter
 * delegates: a single top header, section titles, special coupon cards and grid coupon cards.
 * setData assembles the rows from two coupon lists and the login flag, stores both the rows and
 * the flag, then triggers a full rebind. Both header delegates read the flag at bind time to show
 * or hide login-dependent parts. itemIsFullSpan reads the same row list so a grid layout can give
 * headers and special coupons a whole row to themselves.
 */
package com.velvevex.android.coupons;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.model.Coupon;

import java.util.ArrayList;
import java.util.List;

public class CouponsOverviewAdapter extends ListDelegationAdapter<List<?>> {

    /**
     * The same list handed to setItems, kept with an Object element type so itemIsFullSpan can
     * index it; null until setData first runs.
     */
    private List<Object> items;
    /**
     * Read by both header delegates during binding, so it must hold the new state before
     * notifyDataSetChanged schedules rebinds.
     */
    private boolean isLoggedin = false;
    /**
     * Resolved once in the constructor; bind code also compares section titles against it to
     * recognise the reward section by its text.
     */
    private final String rewardCouponHeaderText;
    private final String normalHeaderText;

    /**
     * Row marker for a section title; its text alone decides whether the subtitle is shown.
     */
    protected static class SectionHeader {
        public final String name;

        public SectionHeader(final String name) {
            this.name = name;
        }
    }

    /**
     * Stateless singleton marking the top header row; setData places it first in every list it
     * builds.
     */
    protected static class Header {
        public static final Header INSTANCE = new Header();

        private Header() {
        }
    }

    public CouponsOverviewAdapter(Context context, RequestManager requestManager, View.OnClickListener couponHeaderClickListener, OneParamVoidFunction<Coupon> clickListener, BiFunction<Coupon, Boolean, Void> clipUnclipListener) {
        rewardCouponHeaderText = context.getString(R.string.coupon_section_header_special);
        normalHeaderText = context.getString(R.string.coupon_section_header_normal);
        // Section title delegate: it claims any row holding a SectionHeader.
        delegatesManager.addDelegate(new AdapterDelegate<List<?>>() {
            @Override
            protected boolean isForViewType(List<?> items, int position) {
                return items.get(position) instanceof SectionHeader;
            }

            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_overview_section_header, parent, false);
                return new SectionHeaderViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
                SectionHeaderViewHolder sectionHeaderViewHolder = (SectionHeaderViewHolder) holder;
                SectionHeader sectionHeader = (SectionHeader) items.get(position);
                sectionHeaderViewHolder.header.setText(sectionHeader.name);
                // The subtitle visibility is set on every bind, so a recycled holder matches its
                // current section title.
                if (sectionHeader.name.equals(rewardCouponHeaderText) && isLoggedin == true) {
                    sectionHeaderViewHolder.subtitle.setVisibility(View.VISIBLE);
                } else {
                    sectionHeaderViewHolder.subtitle.setVisibility(View.GONE);
                }
            }
        });

        delegatesManager.addDelegate(new AdapterDelegate<List<?>>() {
            @Override
            protected boolean isForViewType(List<?> items, int position) {
                return items.get(position) instanceof Header;
            }

            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.coupon_list_header, parent, false);
                TextView copyHeader = view.findViewById(R.id.coupon_list_header_copy);
                // The listener is attached once, when the holder is created, not on each bind;
                // with a null listener the copy text gets no click handler.
                if (couponHeaderClickListener != null) {
                    copyHeader.setOnClickListener(couponHeaderClickListener);
                }
                return new HeaderViewHolder(view);
            }

            @Override
            protected void onBindViewHolder(List<?> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                // Logged-in users see neither the lock row nor the header row, and logged-out
                // users see both; both rows are set on every bind so recycled holders stay
                // correct.
                if (isLoggedin) {
                    headerViewHolder.linearLock.setVisibility(View.GONE);
                    headerViewHolder.linearHeader.setVisibility(View.GONE);
                } else {
                    headerViewHolder.linearLock.setVisibility(View.VISIBLE);
                    headerViewHolder.linearHeader.setVisibility(View.VISIBLE);
                }
            }
        });
        // Both coupon delegates share the image RequestManager and the listeners; they differ in
        // card layout (special card versus grid card) and in the final flag.
        delegatesManager.addDelegate(new CouponAdapterDelegate(context, requestManager, R.layout.special_coupon_card, clickListener, clipUnclipListener, true));
        delegatesManager.addDelegate(new CouponAdapterDelegate(context, requestManager, R.layout.coupon_card_grid, clickListener, clipUnclipListener, false));
    }

    /**
     * Example: logged in with 2 rewarded and 3 unrewarded coupons gives 8 rows: top header, reward
     * title, 2 rewarded, normal title, 3 unrewarded. Logged out with the same lists gives 4 rows,
     * the top header and the 3 unrewarded; rewarded coupons are ignored.
     */
    public void setData(List<Coupon> rewardedCoupons, List<Coupon> unrewardedCoupons, boolean isLoggedin) {
        List<Object> items = new ArrayList<>();
        items.add(Header.INSTANCE);
        // When logged in, the reward title is added even if rewardedCoupons is empty.
        if (isLoggedin) {
            items.add(new SectionHeader(rewardCouponHeaderText));
            items.addAll(rewardedCoupons);
        }
        // An empty unrewarded list adds neither its title nor any rows.
        if (!unrewardedCoupons.isEmpty()) {
            if (isLoggedin) {
                items.add(new SectionHeader(normalHeaderText));
            }
            items.addAll(unrewardedCoupons);
        }
        this.items = items;
        setItems(items);
        // Set before notifyDataSetChanged so the rebinds it triggers read the new login state.
        this.isLoggedin = isLoggedin;
        notifyDataSetChanged();
    }

    private static class SectionHeaderViewHolder extends RecyclerView.ViewHolder {

        public final TextView header;
        public final TextView subtitle;

        public SectionHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            header = itemView.findViewById(R.id.txtCoupon);
            subtitle = itemView.findViewById(R.id.subtitle);
        }
    }

    private static class HeaderViewHolder extends RecyclerView.ViewHolder {

        public final LinearLayout linearHeader;
        public final LinearLayout linearLock;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            linearHeader = itemView.findViewById(R.id.linearHeader);
            linearLock = itemView.findViewById(R.id.linearLock);
        }
    }

    /**
     * Returns true for every header row and for coupons whose isSpecial is true, so only
     * non-special coupons share a row. setData must have run first, since items starts null, and
     * position must index the last list set.
     */
    public boolean itemIsFullSpan(int position) {
        Object obj = items.get(position);
        return !(obj instanceof Coupon) || ((Coupon) obj).isSpecial();
    }
}
