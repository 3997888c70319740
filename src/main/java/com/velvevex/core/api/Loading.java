/*
 * Groups four load states: not asked, loading, loaded and error.
 */
package com.velvevex.core.api;

public class Loading<T> {
    public enum LoadStatus {
        NOT_ASKED, LOADING, LOADED, ERROR
    }
}
