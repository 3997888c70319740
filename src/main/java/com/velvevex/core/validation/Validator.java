package com.velvevex.core.validation;

import javax.annotation.Nullable;

/**
 * Each validator holds a single fixed error value that it returns on failure.
 */
public abstract class Validator<T,E> {
    protected final E error;

    public Validator(E error) {
        this.error = error;
    }

    /**
     * Validates provided value.
     *
     * @return null if no errors, the specific error otherwise
     */
    public abstract E validate(@Nullable T value);

}
