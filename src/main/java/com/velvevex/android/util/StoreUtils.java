/*
 * Store helpers: pick the store nearest a point and format a store's address for display and for a
 * map intent. getFormattedAddress builds on getFormattedCityStateZip, which uses join, and
 * getStoreMapIntent uses the formatted result.
 */
package com.velvevex.android.util;

import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.velvevex.core.model.Store;

import java.util.List;

import javax.annotation.Nullable;

public class StoreUtils {

    private StoreUtils() {
    }

    /**
     * The store whose coordinates lie closest to the given point; null for an empty list.
     */
    @Nullable
    public static Store findNearestStore(LatLng latLng, List<Store> stores) {
        Store nearest = null;
        // Distances are in meters from Location.distanceBetween. Because the comparison is strict,
        // a tie keeps the earlier store in the list.
        float nearestDistance = Float.MAX_VALUE;
        // distanceBetween writes the distance into result[0], and the array is reused for every
        // store.
        float[] result = new float[1];
        for (Store store : stores) {
            Store.GeoCoordinates coordinates = store.getCoordinates();
            Location.distanceBetween(latLng.latitude, latLng.longitude,
                    coordinates.getLat(), coordinates.getLon(), result);
            if (nearest == null || result[0] < nearestDistance) {
                nearest = store;
                nearestDistance = result[0];
            }
        }
        return nearest;
    }

    /**
     * Street on the first line, "City, ST 12345" on the second; null when the address has none of
     * these parts.
     */
    @Nullable
    public static String getFormattedAddress(@Nullable Store.Address address) {
        if (address == null) {
            return null;
        }
        String cityStateZip = getFormattedCityStateZip(address).toString();
        String street = address.getStreet();
        if (TextUtils.isEmpty(street)) {
            return cityStateZip.isEmpty() ? null : cityStateZip;
        }
        // For example, street "1 Main St", city "Springfield", state "IL" and zip "62701" give "1
        // Main St\nSpringfield, IL 62701".
        return cityStateZip.isEmpty() ? street : street + "\n" + cityStateZip;
    }

    /**
     * A map VIEW intent that searches for the store's address; null when there is no address.
     */
    @Nullable
    public static Intent getStoreMapIntent(@Nullable Store.Address address) {
        String formattedAddress = getFormattedAddress(address);
        if (formattedAddress == null) {
            return null;
        }
        // The newline becomes a space before encoding. With 0,0 as the point, the map app places
        // the query by the text alone.
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(formattedAddress.replace('\n', ' ')));
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    /**
     * "City, ST 12345", leaving out missing parts.
     */
    public static CharSequence getFormattedCityStateZip(Store.Address address) {
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(address.getCity())) {
            builder.append(address.getCity());
        }
        // Only the parts that are present are joined. For example, city "Springfield" with only
        // zip "62701" gives "Springfield, 62701", and state "IL" alone gives "IL".
        String stateZip = join(address.getState(), address.getZip());
        if (!stateZip.isEmpty()) {
            if (builder.length() > 0) {
                builder.append(", ");
            }
            builder.append(stateZip);
        }
        return builder.toString();
    }

    /**
     * Joins two parts with a space, skipping null or empty parts. If both are missing, the result
     * is "", never null.
     */
    private static String join(@Nullable String first, @Nullable String second) {
        if (TextUtils.isEmpty(first)) {
            return TextUtils.isEmpty(second) ? "" : second;
        }
        return TextUtils.isEmpty(second) ? first : first + " " + second;
    }
}
