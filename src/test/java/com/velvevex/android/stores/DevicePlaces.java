/*
 * Replaces Geocoder under Robolectric for tests that list it as a shadow, answering synchronous
 * place lookups from a single built-in place.
 */
package com.velvevex.android.stores;

import android.location.Address;
import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder as the host plays it: Robolectric's own ShadowGeocoder answers only the
 * listener form per Geocoder instance, and the app asks a fresh instance synchronously. This one
 * knows one place, Philadelphia.
 */
@Implements(Geocoder.class)
public class DevicePlaces {
    @Implementation
    protected static boolean isPresent() {
        // Always reports a geocoder, whatever the host has.
        return true;
    }

    @Implementation
    protected List<Address> getFromLocationName(String name, int maxResults) {
        List<Address> out = new ArrayList<>();
        // The name is trimmed and lower-cased with Locale.US, then must be a prefix of
        // "philadelphia": "Phila " becomes "phila" and matches, while "Boston" gives an empty
        // list.
        if ("philadelphia".startsWith(name.trim().toLowerCase(Locale.US))) {
            Address address = new Address(Locale.US);
            address.setFeatureName("Philadelphia");
            address.setAdminArea("PA");
            address.setLatitude(39.9526);
            address.setLongitude(-75.1652);
            out.add(address);
        }
        return out;
    }
}
