// Stand-in for legacy Google Analytics (not served in a usable form): keeps every hit it is sent in a public list.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    public final List<Map<String, String>> sentHits = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, String> params = new HashMap<>();
    private boolean advertisingIdCollection;

    Tracker() {
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        advertisingIdCollection = enabled;
    }

    /** A null value clears the parameter. */
    public synchronized void set(String key, String value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    /** The hit is merged over the tracker's own parameters (tracking id, screen name, user id). */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> merged = new HashMap<>(params);
        if (advertisingIdCollection) {
            merged.put("&ate", "1");
        }
        merged.putAll(hit);
        sentHits.add(merged);
    }
}
