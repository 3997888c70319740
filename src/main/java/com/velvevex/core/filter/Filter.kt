/*
 * Pairs an optional category with an optional sort order as one immutable filter.
 */
package com.velvevex.core.filter

import com.velvevex.core.model.Category
import com.velvevex.core.model.Product

data class Filter(val category: Category?, val sort: Product.SortType?) {
    companion object {
        /**
         * No category, sorted A to Z.
         */
        fun initial(): Filter {
            return Filter(
                category = null,
                sort = Product.SortType.PRODUCT_A_TO_Z
            )
        }
    }
}
