/*
 * Passes as soon as any code point is not a letter, so digits and spaces count. Null, empty and
 * all-letter text return the error.
 */
package com.velvevex.core.validation;

import javax.annotation.Nullable;

public class ContainsSpecialValidator<E> extends Validator<String, E> {
    public ContainsSpecialValidator(E error) {
        super(error);
    }

    @Override
    public E validate(@Nullable String value) {
        if(value == null){
            return error;
        }

        for(int offset = 0; offset < value.length(); ) {
            int codePoint = value.codePointAt(offset);
            if(!Character.isLetter(codePoint)){
                return null;
            }
            // charCount is 2 for supplementary code points, so surrogate pairs are read whole.
            offset += Character.charCount(codePoint);
        }
        return error;
    }
}
