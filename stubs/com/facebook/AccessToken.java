// Stand-in for the Facebook SDK (its login needs the Facebook app or web service, which can't be had here): the access token a login grants.
package com.facebook;

public final class AccessToken {
    private final String token;

    /**
     * Only the token string is kept; the SDK's token also carries the app and user ids,
     * permissions and expiry.
     */
    public AccessToken(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
