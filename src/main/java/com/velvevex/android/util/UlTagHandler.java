/*
 * Converts list tags that Html.fromHtml hands to this handler into bulleted lines. handleTag is
 * called once for each opening tag and once for each closing tag, and output holds the text
 * converted so far. An opening li leaves a zero-width ListItemStart marker at the current end. The
 * matching closing li finds that marker, removes it and covers the text from there to the end with
 * a BulletSpan. ensureNewLine keeps every item on its own lines, so the bullet span covers whole
 * lines.
 */
package com.velvevex.android.util;

import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.style.BulletSpan;

import org.xml.sax.XMLReader;

/**
 * Turns &lt;ul&gt;/&lt;li&gt; tags that Html leaves to the tag handler into lines with BulletSpans.
 */
public class UlTagHandler implements Html.TagHandler {

    /** Marks where an open list item starts until its closing tag is seen. */
    private static class ListItemStart {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equalsIgnoreCase("ul")) {
            if (!opening) {
                ensureNewLine(output);
            }
        } else if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                ensureNewLine(output);
                // SPAN_MARK_MARK makes the zero-length marker keep its offset when item text is
                // appended at that point, so it still marks where the item starts.
                output.setSpan(new ListItemStart(), output.length(), output.length(), Spanned.SPAN_MARK_MARK);
            } else {
                ensureNewLine(output);
                ListItemStart[] starts = output.getSpans(0, output.length(), ListItemStart.class);
                if (starts.length > 0) {
                    // Pairs this closing tag with the last marker that getSpans returns. A closing
                    // li with no marker at all only adds the line break.
                    ListItemStart start = starts[starts.length - 1];
                    int from = output.getSpanStart(start);
                    output.removeSpan(start);
                    // An empty item gets no bullet. For example, after "a\n" the item "<li></li>"
                    // has from = 2 and length = 2.
                    if (from != output.length()) {
                        output.setSpan(new BulletSpan(), from, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
        }
    }

    /**
     * Adds a newline only when output is non-empty and does not already end with one. An item at
     * the very start therefore gets no leading blank line, and repeated calls add at most one
     * newline.
     */
    private static void ensureNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }
}
