// Stand-in for play-services-auth (Google sign-in needs Google Play services, which can't run here): a token request that failed.
package com.google.android.gms.auth;

public class GoogleAuthException extends Exception {
    public GoogleAuthException(String message) {
        super(message);
    }
}
