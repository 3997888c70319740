/*
 * Immutable product-detail state kept in MainState.productState. initialId and currentProduct
 * identify the shown product and loading flags its fetch. variantsLoading and variantsResult track
 * the variant pages that ProductReducers accumulates.
 */
package com.velvevex.core.product

import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

data class ProductState(val initialId: String?,
                        val loading: Boolean,
                        val currentProduct: Try<Product>?,
                        val variantsLoading: Boolean,
                        val variantsResult: Try<Page<Product>>?) {

    companion object {
        fun initial() = ProductState(initialId = null, loading = false, currentProduct = null,
                variantsLoading = false, variantsResult = null)
    }
}
