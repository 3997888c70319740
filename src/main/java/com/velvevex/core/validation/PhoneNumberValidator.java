/*
 * Accepts up to 14 characters with exactly ten digits and no letters. Punctuated input such as
 * "(012) 345-6789", at 14 chars, passes.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class PhoneNumberValidator<E> extends Validator<String,E>{

    public PhoneNumberValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {

        if (value == null || value.length() > 14 || !hasTenDigits(value) || !hasNoLetters(value)) {
            return error;
        }

        return null;
    }

    private boolean hasTenDigits(String value) {
        int digitCount = 0;
        for (int i = 0; i < value.length(); i++) {
            // Character.isDigit counts any Unicode decimal digit, not only ASCII.
            if (Character.isDigit(value.charAt(i))) digitCount++;
        }
        return digitCount == 10;
    }

    private boolean hasNoLetters(String value) {
        for (int i = 0; i < value.length(); i++) {
            if (Character.isAlphabetic(value.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
