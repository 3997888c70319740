/*
 * Immutable value filled once in the constructor. The search bar builds these from geocoder
 * addresses; on a tap it dispatches primaryText as the search text and searches around latitude
 * and longitude.
 */
package com.velvevex.android.stores;

/**
 * A place offered while typing a store search: the two lines the suggestion row shows and the
 * point a tap searches around.
 */
public class StoreSearchSuggestion {

    public final CharSequence primaryText;
    public final CharSequence secondaryText;
    /**
     * In degrees, as read from Address.getLatitude and getLongitude.
     */
    public final double latitude;
    public final double longitude;

    public StoreSearchSuggestion(CharSequence primaryText, CharSequence secondaryText, double latitude, double longitude) {
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
