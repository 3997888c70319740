/*
 * Formats a product's current or old price as a currency string in the device's default locale.
 * Returns null when the price body, the chosen price or its currency code is null.
 */
package com.velvevex.android.util;

import com.velvevex.core.model.Product;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

public class CurrencyUtil {

    private CurrencyUtil() {
    }

    public static String formatPrice(final Product.PriceBody priceInfo) {
        if (priceInfo == null) {
            return null;
        }
        final Product.PriceValue currentPrice = priceInfo.getCurrentPrice();
        if (currentPrice == null || currentPrice.getCurrency() == null) {
            return null;
        }
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            // Currency.getInstance throws for a code it doesn't know, so the formatter then falls
            // back to the US dollar. For example, a value of 1.5 with code EUR in a US locale
            // gives €1.50.
            currencyFormatter.setCurrency(Currency.getInstance(currentPrice.getCurrency()));
        } catch (Exception e) {
            currencyFormatter.setCurrency(Currency.getInstance(Locale.US));
        }
        return currencyFormatter.format(currentPrice.getValue());
    }

    public static String formatOldPrice(final Product.PriceBody priceInfo) {
        if (priceInfo == null) {
            return null;
        }
        final Product.PriceValue oldPrice = priceInfo.getOldPrice();
        if (oldPrice == null || oldPrice.getCurrency() == null) {
            return null;
        }
        final NumberFormat currencyFormatter = NumberFormat.getCurrencyInstance(Locale.getDefault());
        try {
            // An unknown code falls back to US dollars here too, the same as for the current
            // price.
            currencyFormatter.setCurrency(Currency.getInstance(oldPrice.getCurrency()));
        } catch (Exception e) {
            currencyFormatter.setCurrency(Currency.getInstance(Locale.US));
        }
        return currencyFormatter.format(oldPrice.getValue());
    }
}
