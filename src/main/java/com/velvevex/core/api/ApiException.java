/*
 * Exception carrying a parsed ApiError and the HTTP status code from a failed call.
 */
package com.velvevex.core.api;

import com.velvevex.core.model.ApiError;

import javax.annotation.Nonnull;

public class ApiException extends Exception {
    public final ApiError apiError;
    public final int httpCode;

    public ApiException(@Nonnull ApiError apiError, int httpCode) {
        this.apiError = apiError;
        this.httpCode = httpCode;
    }

    /**
     * The message is the ApiError's error text, so apiError must not be null.
     */
    @Override public String getMessage() {
        return apiError.getError();
    }
}
