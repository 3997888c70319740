/*
 * Marks how a store search was started, kept as lastSearchMethod.
 */
package com.velvevex.core.storesearch

enum class SearchMethod {
    MANUAL_INPUT,
    SUGGESTION,
    LOCATION
}
