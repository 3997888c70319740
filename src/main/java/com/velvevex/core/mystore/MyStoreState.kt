/*
 * Holds two separate fetches, the user's store and the default store, each as a nullable Try with
 * its own loading flag. initial() has no results and nothing loading.
 */
package com.velvevex.core.mystore

import com.velvevex.core.function.Try
import com.velvevex.core.model.Store

data class MyStoreState(
        val result: Try<Store>?,
        val loading: Boolean,
        val defaultStore: Try<Store>?,
        val defaultStoreLoading: Boolean
) {
    companion object {
        fun initial() = MyStoreState(
                result = null,
                loading = false,
                defaultStore = null,
                defaultStoreLoading = false
        )
    }
}
