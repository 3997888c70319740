/*
 * Merges Retrofit's two callback paths into a single onComplete(Try) hook. HTTP responses,
 * including error statuses, go through mapResponse, which gives the body for a successful status
 * and otherwise an ApiException carrying a parsed ApiError and the status code. Transport failures
 * go through onCompleteInternal, which replaces the throwable with a message meant for the user.
 */
package com.velvevex.core.api;

import com.google.gson.stream.MalformedJsonException;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.ApiError;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public abstract class LidlApiCallback<T> implements Callback<T> {

    private final Converter<ResponseBody, ApiError> errorConverter;

    public LidlApiCallback(Converter<ResponseBody, ApiError> errorConverter) {
        this.errorConverter = errorConverter;
    }

    public abstract void onComplete(Try<T> result);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        onComplete(mapResponse(response, errorConverter));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onCompleteInternal(Try.failure(t));
    }

    private void onCompleteInternal(Try<T> result) {
        onComplete(result.recoverWith(error -> {
            // MalformedJsonException is an IOException but means the payload was bad, so it is
            // excluded from the offline message and falls to the second case, which keeps the
            // original error as cause.
            if (error instanceof IOException && !(error instanceof MalformedJsonException)) {
                return Try.failure(new IOException("The internet connection appears to be offline."));
            }
            return Try.failure(new Exception("Received unexpected data from the server, please try again later.", error));
        }));
    }

    public static <T> Try<T> mapResponse(Response<T> response, Converter<ResponseBody, ApiError> converter) {
        // isSuccessful covers statuses 200 to 299; the body may be null, for example with a Void
        // call.
        if (response.isSuccessful()) {
            return Try.successful(response.body());
        } else {
            ApiError apiError;
            try {
                apiError = converter.convert(response.errorBody());
            } catch (Exception error) {
                apiError = ApiError.Companion.defaultError();
            }
            // A parsed error with code 0 and no message carries nothing useful, for example an
            // empty JSON object, so it is also replaced by the default.
            if (apiError.getErrorCode() == 0 && apiError.getError() == null) {
                apiError = ApiError.Companion.defaultError();
            }
            // The status code, such as 404, travels with the ApiError so callers can branch on
            // both.
            return Try.failure(new ApiException(apiError, response.code()));
        }
    }
}
