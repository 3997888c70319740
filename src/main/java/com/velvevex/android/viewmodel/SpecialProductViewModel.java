/*
 * Product view model for specials that gives priority to a product's upcoming price. When price
 * information carries an upcoming price, the price text shows it with a "*" suffix, the color
 * turns red and the pill is forced visible. The pill text falls back to the sale start date.
 */
package com.velvevex.android.viewmodel;

import android.content.Context;
import android.view.View;

import com.velvevex.android.R;
import com.velvevex.android.util.CurrencyUtil;
import com.velvevex.core.model.Product;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public class SpecialProductViewModel extends ProductViewModel {

    /**
     * Month and day without zero padding, so a start on March 5 prints as "3/5".
     */
    private static final DateTimeFormatter UPCOMING_DATE_FORMAT = DateTimeFormatter.ofPattern("M/d");

    public SpecialProductViewModel(@Nonnull Product product, Context context) {
        super(product, context);
    }

    @Override
    @Nullable
    public CharSequence getPrice() {
        // Chooses the upcoming price when price information exists and formatting returns
        // non-null. A formatted value X is shown as "X*". Otherwise the parent's price is returned
        // unchanged.
        final String upcomingPrice;
        if (product.getPriceInformation() != null) {
            upcomingPrice = CurrencyUtil.formatPrice(product.getPriceInformation().getUpcomingPrice());
        } else {
            upcomingPrice = null;
        }

        if (upcomingPrice != null) {
            return upcomingPrice + "*";
        }

        return super.getPrice();
    }

    @Override
    public int getPriceColor() {
        if (product.getPriceInformation() != null && product.getPriceInformation().getUpcomingPrice() != null) {
            return context.getResources().getColor(R.color.primary_red);
        }

        return super.getPriceColor();
    }

    @Override
    @Nullable
    public String getPillText() {
        // The parent's pill text wins. The date pill is built only when the parent gives none and
        // the upcoming price has a start date. That instant is converted in the device's default
        // zone before formatting, so the day shown depends on that zone.
        @Nullable final String pillText = super.getPillText();
        if (pillText == null
                && product.getPriceInformation() != null
                && product.getPriceInformation().getUpcomingPrice() != null
                && product.getPriceInformation().getUpcomingPrice().getStartDate() != null) {

            return context.getString(
                    R.string.upcoming_sale_date_format, UPCOMING_DATE_FORMAT.format(LocalDateTime.ofInstant(product.getPriceInformation().getUpcomingPrice().getStartDate(), ZoneId.systemDefault()))
            );
        }

        return pillText;
    }

    @Override
    public int getPillVisibility() {
        if (product.getPriceInformation() != null && product.getPriceInformation().getUpcomingPrice() != null) {
            return View.VISIBLE;
        }

        return super.getPillVisibility();
    }
}
