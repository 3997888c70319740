/*
 * Base for action creators that run LidlApi calls and feed their outcome into MainStore.
 * Subclasses get a Retrofit Callback from getErrorHandlingCallback, which lets LidlApiCallback
 * turn the HTTP result into a Try, maps that Try to an ApiCompletionAction with the given function
 * and dispatches it on the shared store. The api, store and error converter are fixed at
 * construction and shared by every callback built here.
 */
package com.velvevex.core.api;

import com.velvevex.core.MainStore;
import com.velvevex.core.function.Function;
import com.velvevex.core.function.Try;
import com.velvevex.core.model.ApiError;

import okhttp3.ResponseBody;

import retrofit2.Callback;
import retrofit2.Converter;

public abstract class LidlApiActionCreator {
    protected final LidlApi api;
    protected final MainStore store;
    protected final Converter<ResponseBody, ApiError> errorConverter;

    public LidlApiActionCreator(LidlApi api,
                                MainStore store,
                                Converter<ResponseBody, ApiError> errorConverter) {
        this.api = api;
        this.store = store;
        this.errorConverter = errorConverter;
    }

    /**
     * Passes the Try straight to the caller's function; the action's type parameter is left open.
     */
    protected <T> Callback<T> getErrorHandlingCallback(Function<Try<T>, ApiCompletionAction<?>> callback) {
        return new LidlApiCallback<T>(errorConverter) {
            @Override
            public void onComplete(Try<T> result) {
                store.dispatch(callback.apply(result));
            }
        };
    }

    /**
     * Variant for when the wire type T differs from the type U the action carries; the converter
     * is applied to the result before the action is built.
     */
    protected <T, U> Callback<T> getErrorHandlingCallback(Function<Try<U>, ApiCompletionAction<U>> callback, Function<T, U> converter) {
        return new LidlApiCallback<T>(errorConverter) {
            @Override
            public void onComplete(Try<T> result) {
                // The conversion goes through Try.map, so the action function always receives a
                // Try of the converted type.
                Try<U> convertedResult = result.map(converter::apply);
                store.dispatch(callback.apply(convertedResult));
            }
        };
    }
}
