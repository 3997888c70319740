// Stand-in for play-services-auth (see com.google.android.gms.auth.GoogleAuthException): the sign-in opens Google's account picker for a
// result; when the host returns it with an account picked, the result holds the Google account signed in on the device
// (setDeviceAccount), and GoogleAuthUtil issues that account's token.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApi {
    static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private static GoogleSignInAccount deviceAccount;
    private static String deviceToken;

    /** The Google account signed in on the device and the token Google issues this app for it; a null email: none. */
    public static void setDeviceAccount(String email, String givenName, String familyName, String token) {
        deviceAccount = email == null ? null : new GoogleSignInAccount(email, givenName, familyName);
        deviceToken = email == null ? null : token;
    }

    /** The token for an account signed in on the device, or null. */
    public static String tokenFor(Account account) {
        GoogleSignInAccount signedIn = deviceAccount;
        return signedIn != null && account != null && signedIn.getEmail().equals(account.name) ? deviceToken : null;
    }

    public Intent getSignInIntent(GoogleApiClient client) {
        return new Intent(ACTION_SIGN_IN);
    }

    public GoogleSignInResult getSignInResultFromIntent(Intent data) {
        // The data intent is ignored: this always reports the device account, even if the picker
        // was cancelled, whereas the library reads the outcome from data.
        return new GoogleSignInResult(deviceAccount);
    }

    public void signOut(GoogleApiClient client) {
        // The app's sign-in only: the device's Google account stays signed in.
    }
}
