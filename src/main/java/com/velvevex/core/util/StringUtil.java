package com.velvevex.core.util;

import java.util.List;

/**
 * Joins strings for labels and messages.
 */
public final class StringUtil {

    private StringUtil() {
    }

    /** Each item's text, separated by the separator; a null item reads "null". */
    public static String join(Iterable<?> items, String separator) {
        StringBuilder builder = new StringBuilder();
        for (Object item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(item);
        }
        return builder.toString();
    }

    /**
     * A human series: "A", "A and B", "A, B and C" (with delimiter ",", space " " and conjunction
     * "and").
     */
    public static String series(List<String> items, String delimiter, String space, String conjunction) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                builder.append(i == items.size() - 1 ? space + conjunction + space : delimiter + space);
            }
            builder.append(items.get(i));
        }
        return builder.toString();
    }
}
