/*
 * Base for actions that report a finished API call, carrying an optional Try with its outcome.
 */
package com.velvevex.core.api;

import com.velvevex.core.Action;
import com.velvevex.core.function.Try;

import javax.annotation.Nullable;

public abstract class ApiCompletionAction<T> implements Action {
    /**
     * May be null, so reducers must check before reading it.
     */
    @Nullable
    public final Try<T> result;

    public ApiCompletionAction(@Nullable Try<T> result) {
        this.result = result;
    }
}
