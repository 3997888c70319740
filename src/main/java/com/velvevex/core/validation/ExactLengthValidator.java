package com.velvevex.core.validation;

import javax.annotation.Nullable;

/**
 * Checks that a {@link String} matches a specific character length.
 */
public class ExactLengthValidator<E> extends Validator<String, E> {

    public final int requiredLength;

    /**
     * Creates a {@link ExactLengthValidator} for the given length.
     *
     * @param error          Instance of the error enum that will describe an invalid value
     * @param requiredLength Number of characters
     */
    public ExactLengthValidator(int requiredLength, E error) {
        super(error);
        this.requiredLength = requiredLength;
    }

    @Override
    public E validate(@Nullable String value) {
        // A null value passes, so pair this with a separate required check; length counts UTF-16
        // code units, so a surrogate-pair emoji adds two.
        return (value != null && value.length() != requiredLength) ? error : null;
    }
}
