/*
 * Collapses repeated text reports into one: subclasses implement onUniqueText and get each
 * distinct text once, in order.
 */
package com.velvevex.android.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher that reports the text only when it differs from the value it last reported.
 */
public abstract class NonRepeatingTextWatcher implements TextWatcher {

    /**
     * Starts as null, so the first text is always reported, even an empty one, because "" does not
     * equal null.
     */
    private String lastText;

    public NonRepeatingTextWatcher() {
    }

    public abstract void onUniqueText(String newString);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        final String text = s.toString();
        // A change that leaves the same string, such as replacing a character with itself, is not
        // reported.
        if (!text.equals(lastText)) {
            lastText = text;
            onUniqueText(text);
        }
    }
}
