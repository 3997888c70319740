// Stand-in for the Adobe Experience Platform SDK (not served here): one identity value the app sends (state and primary flag are not used here).
package com.adobe.marketing.mobile.edge.identity;

public final class IdentityItem {
    private final String id;

    public IdentityItem(String id, AuthenticatedState authenticatedState, boolean primary) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
