package com.velvevex.core.model

import org.threeten.bp.OffsetDateTime

/**
 * A shopping list. The server id is null until the server has stored the list; until then the
 * client id identifies it, so normalizedId is the one to match lists by.
 */
data class ShoppingList(
        val id: String?,
        val clientId: String?,
        val name: String?,
        val members: List<String>?,
        val createdBy: String?,
        val entries: List<Entry?>?
) {
    val normalizedId: String?
        get() = id ?: clientId

    val title: String?
        get() = name

    /**
     * One line of a list; like the list, matched by normalizedId.
     */
    data class Entry(
            val id: String?,
            val text: String?,
            val createdBy: String?,
            val productId: String?,
            val isComplete: Boolean,
            val clientId: String?,
            val quantity: Int,
            val updatedAt: OffsetDateTime?
    ) {
        val normalizedId: String?
            get() = id ?: clientId

        fun updateQuantity(quantity: Int): Entry = copy(quantity = quantity, updatedAt = OffsetDateTime.now())

        companion object {
            /** A new entry counts one of its item. */
            @JvmStatic
            fun create(id: String?, text: String?, createdBy: String?, productId: String?, isComplete: Boolean, clientId: String) =
                    Entry(id, text, createdBy, productId, isComplete, clientId, 1, OffsetDateTime.now())
        }
    }

    companion object {
        /** A new list has no entries. */
        @JvmStatic
        fun create(id: String?, clientId: String, name: String?, members: List<String>?, createdBy: String?) =
                ShoppingList(id, clientId, name, members, createdBy, null)
    }
}
