/*
 * Returns the caller's error object for blank input and null otherwise. trim removes characters at
 * or below the space, so text of tabs or newlines alone also fails.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class RequiredFieldValidator<E> extends Validator<String,E> {

    public RequiredFieldValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {

        // Fails for missing, empty or whitespace-only text.
        if (value == null || value.trim().isEmpty()) {
            return error;
        }

        return null;
    }
}
