/*
 * Rejects a name containing any listed symbol or a backslash anywhere, since find scans the whole
 * text. Null and letters, spaces, hyphens or apostrophes pass.
 */
package com.velvevex.core.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

public class FirstLastNameValidator<E> extends Validator<String,E> {

    private static final Pattern specialChars = Pattern.compile("[$&+:;=?@#|<>*()%!/\\\\\\\\]");

    public FirstLastNameValidator(E error) {
        super(error);
    }


    @Override
    public E validate(@Nullable String value) {
        if(value != null){
            Matcher matcher = specialChars.matcher(value);
            if(matcher.find()){
                return error;
            }
        }
        return null;
    }
}
