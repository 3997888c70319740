/*
 * Requires a character that lower-casing changes. Null passes, while "" or "abc1" equal their
 * lower-case form and return the error.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class ContainsUpperCaseValidator<E> extends Validator<String,E> {

    public ContainsUpperCaseValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {
        if (value != null){
            if(value.equals(value.toLowerCase())){
                return error;
            }
        }

        return null;
    }
}
