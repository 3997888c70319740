/*
 * Search modes: product results, recipe results, or adding to a list.
 */
package com.velvevex.core.search

enum class SearchMode {
    PRODUCTS,
    RECIPES,
    ADD_TO_LIST
}
