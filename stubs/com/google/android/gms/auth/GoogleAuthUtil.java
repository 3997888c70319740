// Stand-in for play-services-auth (see GoogleAuthException): the OAuth token Google issues this app for an account signed in on the device.
package com.google.android.gms.auth;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInApi;

import java.io.IOException;

public final class GoogleAuthUtil {
    private GoogleAuthUtil() {
    }

    public static String getToken(Context context, Account account, String scope) throws IOException, GoogleAuthException {
        // Scope is ignored here; the library fetches a token per scope.
        String token = GoogleSignInApi.tokenFor(account);
        if (token == null) {
            throw new GoogleAuthException("Unknown account");
        }
        return token;
    }
}
