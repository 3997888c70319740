// Stand-in for the Adobe Experience Platform SDK (not served here): the states the app gives identities.
package com.adobe.marketing.mobile.edge.identity;

/**
 * LOGGED_OUT, which the SDK's enum has, is missing here.
 */
public enum AuthenticatedState {
    AUTHENTICATED,
    AMBIGUOUS
}
