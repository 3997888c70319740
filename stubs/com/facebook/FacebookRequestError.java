// Stand-in for the Facebook SDK (see AccessToken): a Graph API error.
package com.facebook;

public final class FacebookRequestError {
    private final String message;

    FacebookRequestError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }

    /**
     * This returns the same text as getErrorMessage; the SDK keeps a separate user-facing message,
     * which is often null.
     */
    public String getErrorUserMessage() {
        return message;
    }
}
