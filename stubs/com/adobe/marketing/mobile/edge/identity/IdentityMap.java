// Stand-in for the Adobe Experience Platform SDK (not served here): identity items grouped by namespace.
package com.adobe.marketing.mobile.edge.identity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IdentityMap {
    final Map<String, List<IdentityItem>> items = new LinkedHashMap<>();

    /**
     * A null or empty namespace is stored here; the Adobe SDK ignores it.
     */
    public void addItem(IdentityItem item, String namespace) {
        List<IdentityItem> list = items.computeIfAbsent(namespace, k -> new ArrayList<>());
        list.removeIf(existing -> existing.getId().equals(item.getId()));
        list.add(item);
    }

    public List<IdentityItem> getIdentityItemsForNamespace(String namespace) {
        List<IdentityItem> list = items.get(namespace);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }
}
