// Stand-in for the Facebook SDK (see com.facebook.AccessToken): what a successful login hands the app.
package com.facebook.login;

import com.facebook.AccessToken;

/**
 * The SDK's result also lists the recently granted and recently denied permissions.
 */
public final class LoginResult {
    private final AccessToken accessToken;

    LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }
}
