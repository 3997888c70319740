/*
 * Sets an EditText's text only when the new value differs, so equal text doesn't reset the cursor
 * or trigger the text watchers again.
 */
package com.velvevex.android.util;

import android.widget.EditText;

public class EditTextUtil {

    private EditTextUtil() {
    }

    public static void setIfDifferent(EditText editText, CharSequence value) {
        if (value != null) {
            if (!value.toString().equals(editText.getText().toString())) {
                editText.setText(value);
            }
        } else {
            // A null value is always applied.
            editText.setText(value);
        }
    }
}
