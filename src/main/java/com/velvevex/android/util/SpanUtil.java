/*
 * Builds SpannableStrings that carry the given style spans, either over the whole text or over one
 * substring.
 */
package com.velvevex.android.util;

import android.text.SpannableString;
import android.text.Spanned;

public class SpanUtil {

    private SpanUtil() {
    }

    /**
     * The text with every span applied over its whole length.
     */
    public static CharSequence applySpansToText(CharSequence text, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        for (Object span : spans) {
            // Every span covers the whole text. Passing no spans returns the text unstyled.
            spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }

    /**
     * The text with every span applied over the first occurrence of the substring; the text is
     * returned unstyled when the substring is not in it.
     */
    public static CharSequence applySpansToSubstring(String text, String substring, Object... spans) {
        SpannableString spannable = new SpannableString(text);
        // Only the first match is styled. For example, "Save 20% today" with substring "20%"
        // styles indices 5 to 8.
        int start = text.indexOf(substring);
        if (start < 0) {
            return spannable;
        }
        // The end is exclusive, as setSpan expects.
        int end = start + substring.length();
        for (Object span : spans) {
            spannable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
