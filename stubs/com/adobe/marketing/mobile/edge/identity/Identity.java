// Stand-in for the Adobe Experience Platform SDK (not served here): the Edge identity store, kept in memory.
package com.adobe.marketing.mobile.edge.identity;

import com.adobe.marketing.mobile.AdobeCallback;
import com.adobe.marketing.mobile.Extension;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Identity extends Extension {
    public static final Class<? extends Extension> EXTENSION = Identity.class;
    private static final IdentityMap stored = new IdentityMap();

    public static synchronized void updateIdentities(IdentityMap map) {
        for (Map.Entry<String, List<IdentityItem>> e : map.items.entrySet()) {
            for (IdentityItem item : e.getValue()) {
                stored.addItem(item, e.getKey());
            }
        }
    }

    public static void getIdentities(AdobeCallback<IdentityMap> callback) {
        IdentityMap copy = new IdentityMap();
        synchronized (Identity.class) {
            for (Map.Entry<String, List<IdentityItem>> e : stored.items.entrySet()) {
                copy.items.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
        // Here the callback gets the copy synchronously, on the caller's thread; the SDK answers
        // getIdentities asynchronously.
        callback.call(copy);
    }

    public static synchronized void removeIdentity(IdentityItem item, String namespace) {
        List<IdentityItem> list = stored.items.get(namespace);
        if (list != null) {
            list.removeIf(existing -> existing.getId().equals(item.getId()));
        }
    }
}
