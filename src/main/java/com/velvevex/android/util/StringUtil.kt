/*
 * Uppercases the first character of each delimiter-separated word, using the default locale.
 */
package com.velvevex.android.util

import java.util.Locale

fun capitalizeWords(stringVal: String?, delimiter: String = " "): String {
    return if (stringVal.isNullOrEmpty()) {
        ""
    } else {
        stringVal.split(delimiter).joinToString(delimiter) { word ->
            if (word.isNotEmpty()) {
                word[0].uppercase(Locale.getDefault()) + word.substring(1)
            } else {
                // Empty segments from repeated delimiters, as in "a  b", are rejoined unchanged.
                word
            }
        }
    }
}
