/*
 * Declares an empty final class with no fields or methods.
 */
package com.velvevex.android.search;

public final class SearchActivity$$ExternalSyntheticBackport0 {
}
