// Stand-in for the Adobe Experience Platform SDK (not served here): keeps the consents the app updates in memory.
package com.adobe.marketing.mobile.edge.consent;

import com.adobe.marketing.mobile.Extension;

import java.util.HashMap;
import java.util.Map;

public final class Consent extends Extension {
    public static final Class<? extends Extension> EXTENSION = Consent.class;
    public static final Map<String, Object> consents = new HashMap<>();

    public static void update(Map<String, Object> update) {
        synchronized (consents) {
            consents.putAll(update);
        }
    }
}
