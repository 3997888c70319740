package com.velvevex.core.list.model

data class PendingEntry constructor(val productId: String?, val text: String?) {

    companion object {
        /**
         * Prefer this over the constructor so blank product ids never reach state.
         */
        fun create(productId: String?, text: String?): PendingEntry {
            var productIdNullable = productId
            // A blank product id is treated as no product id
            productIdNullable = if (productIdNullable?.isBlank() == false) productIdNullable else null
            // Text is kept as given, even when blank or null.
            return PendingEntry(productIdNullable, text)
        }
    }
}
