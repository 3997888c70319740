// Stand-in for the Facebook SDK (see AccessToken): a Graph API response; its error, when the request failed.
package com.facebook;

public final class GraphResponse {
    private final FacebookRequestError error;

    GraphResponse(FacebookRequestError error) {
        this.error = error;
    }

    public FacebookRequestError getError() {
        return error;
    }
}
