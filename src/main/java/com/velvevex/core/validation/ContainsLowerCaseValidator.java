/*
 * Requires a character that upper-casing changes. Null passes, while "" or "ABC1" equal their
 * upper-case form and return the error.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class ContainsLowerCaseValidator<E> extends Validator<String,E> {

    public ContainsLowerCaseValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {

        if (value != null){
            if(value.equals(value.toUpperCase())){
                return error;
            }
        }

        return null;
    }
}
