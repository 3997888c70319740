/*
 * Converts HTML text into styled text in compact mode, with UlTagHandler receiving the tags Html
 * doesn't handle itself, then widens every bullet's gap. Null input gives null.
 */
package com.velvevex.android.util;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.style.BulletSpan;

import javax.annotation.Nullable;

public class HtmlUtil {

    private HtmlUtil() {
    }

    @Nullable
    public static CharSequence fromHtml(String descriptionInHTML) {
        if (descriptionInHTML == null) {
            return null;
        }
        final CharSequence sequence = Html.fromHtml(descriptionInHTML, Html.FROM_HTML_MODE_COMPACT, null, new UlTagHandler());
        SpannableStringBuilder strBuilder = new SpannableStringBuilder(sequence);
        // The spans are collected into an array first, so removing and re-adding them inside the
        // loop doesn't disturb the iteration. Each replacement keeps the original range and flags,
        // with a 12-pixel gap.
        BulletSpan[] bullets = strBuilder.getSpans(0, sequence.length(), BulletSpan.class);
        for (BulletSpan span : bullets) {
            int start = strBuilder.getSpanStart(span);
            int end = strBuilder.getSpanEnd(span);
            int flags = strBuilder.getSpanFlags(span);
            strBuilder.removeSpan(span);
            strBuilder.setSpan(new BulletSpan(12), start, end, flags);
        }
        return strBuilder;
    }
}
