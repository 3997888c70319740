/*
 * RecyclerView adapter for a mixed list made of a QR code row, special coupon cards and a closing
 * call-to-action row that shows a coupon count. The constructor registers three delegates, and the
 * delegates manager picks the one whose isForViewType accepts the item at each position. The QR
 * and call-to-action rows are matched by their private wrapper classes, and coupon rows are left
 * to CouponAdapterDelegate. setData rebuilds the whole list in this fixed order and refreshes
 * every row. The click and clip callbacks passed in are used by the coupon cards and the
 * call-to-action row.
 */
package com.velvevex.android.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.velvevex.android.R;
import com.velvevex.android.coupons.CouponAdapterDelegate;
import com.velvevex.android.view.CircleBadgeView;
import com.velvevex.android.view.QrCodeView;
import com.velvevex.core.function.BiFunction;
import com.velvevex.core.function.OneParamVoidFunction;
import com.velvevex.core.function.VoidFunction;
import com.velvevex.core.model.Coupon;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

/**
 * Typed as List<?> because the list holds wrappers and Coupon objects side by side.
 */
public class QrCodeAdapter extends ListDelegationAdapter<List<?>> {

    public QrCodeAdapter(Context context, RequestManager requestManager,
                         @Nonnull OneParamVoidFunction<Coupon> couponClickListener,
                         @Nonnull BiFunction<Coupon, Boolean, Void> clipUnclipListener,
                         @Nonnull VoidFunction allCouponsClickListener) {
        delegatesManager.addDelegate(new AdapterDelegate<List<?>>() {
            @Override
            protected boolean isForViewType(@NonNull List<?> items, int position) {
                // QrCodeItem is private, so only rows created by setData match here.
                return items.get(position) instanceof QrCodeItem;
            }

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
                View qrView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.qr_code_item, parent, false);

                return new QrCodeViewHolder(qrView);
            }

            @Override
            protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
                QrCodeItem item = (QrCodeItem) items.get(position);
                ((QrCodeViewHolder) holder).qrCode.setQrData(item.value);
            }
        });

        // Coupon rows use the special coupon card layout, and coupon taps and clip toggles go to
        // the given callbacks.
        delegatesManager.addDelegate(new CouponAdapterDelegate(context,
                        requestManager,
                        R.layout.special_coupon_card,
                        couponClickListener,
                        clipUnclipListener,
                        false));

        delegatesManager.addDelegate(new AdapterDelegate<List<?>>() {
            @Override
            protected boolean isForViewType(@NonNull List<?> items, int position) {
                return items.get(position) instanceof CouponsCtaItem;
            }

            @NonNull
            @Override
            protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
                View couponsView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.available_coupons_item, parent, false);
                // Set once when the view is created, because the callback does not depend on the
                // bound item.
                couponsView.setOnClickListener(v -> allCouponsClickListener.apply());
                return new CouponsCtaViewHolder(couponsView);
            }

            @Override
            protected void onBindViewHolder(@NonNull List<?> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
                CouponsCtaItem item = (CouponsCtaItem) items.get(position);
                CouponsCtaViewHolder couponsHolder = (CouponsCtaViewHolder) holder;
                // INVISIBLE hides the badge but keeps its space; for example, a count of 0 hides
                // the badge, and a count of 3 shows it with 3 and reads "3" to accessibility
                // services.
                couponsHolder.badge.setVisibility(item.couponCount == 0 ? View.INVISIBLE : View.VISIBLE);
                couponsHolder.badge.setCount(item.couponCount);
                couponsHolder.badge.setContentDescription(String.valueOf(item.couponCount));
            }
        });
    }

    /**
     * Builds QR, coupons, then call-to-action; with 2 coupons the rows are QR at 0, coupons at 1
     * and 2, and the call-to-action at 3. specialCoupons must not be null, since ArrayList.addAll
     * throws on null.
     */
    public void setData(String qrCodeData, List<Coupon> specialCoupons, int couponCount) {
        List<Object> mixedList = new ArrayList<>();
        mixedList.add(new QrCodeItem(qrCodeData));
        mixedList.addAll(specialCoupons);
        mixedList.add(new CouponsCtaItem(couponCount));

        setItems(mixedList);
        // Rebinds every row without item-level change animations.
        notifyDataSetChanged();
    }

    /**
     * Wraps the QR string so its row can be told apart from other items by class.
     */
    private static class QrCodeItem {
        public final String value;

        QrCodeItem(String value) {
            this.value = value;
        }
    }

    private static class QrCodeViewHolder extends RecyclerView.ViewHolder {
        final QrCodeView qrCode;

        QrCodeViewHolder(@NonNull View itemView) {
            super(itemView);
            qrCode = itemView.findViewById(R.id.qr_code_view);
        }
    }

    private static class CouponsCtaViewHolder extends RecyclerView.ViewHolder {
        final CircleBadgeView badge;

        CouponsCtaViewHolder(@NonNull View itemView) {
            super(itemView);
            badge = itemView.findViewById(R.id.available_coupons_item_badge);
        }
    }

    /**
     * Carries the count that the call-to-action badge displays.
     */
    private static class CouponsCtaItem {
        final int couponCount;

        CouponsCtaItem(int couponCount) {
            this.couponCount = couponCount;
        }
    }
}
