/*
 * Accepts only ASCII digits 0-9, including the empty string because * allows zero matches. Null,
 * "12a" and "-5" return the error.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class NumericStringValidator<E> extends Validator<String,E> {

    public NumericStringValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {

        if (value == null || !value.matches("^[0-9]*$")) {
            return error;
        }

        return null;
    }

}
