/*
 * Holds one immutable snapshot of shopping-list management. Nullable Try fields carry the outcome
 * of each load, update, delete, add or preference search, with null meaning no outcome yet, while
 * the Boolean flags mark work in progress. Being a data class, a changed state can be produced
 * with copy(), and the companion's initial() gives the starting point.
 */
package com.velvevex.core.list

import com.velvevex.core.function.Try
import com.velvevex.core.list.model.Contact
import com.velvevex.core.list.model.PendingEntry
import com.velvevex.core.model.Product
import com.velvevex.core.model.ShoppingList

/**
 * A snapshot of the current state of shopping lists management in the app.
 */
data class ListState(
        val shoppingLists: Try<List<ShoppingList>>?,
        val listsLoading: Boolean,
        val updateListResult: Try<ShoppingList>?,
        val deleteListResult: Try<Void>?,
        val addEntriesResult: Try<List<ShoppingList.Entry>>?,
        val deleteEntriesResult: Try<Void>?,
        val modifyingLists: Boolean,
        val currentListId: String?,
        val potentialUsers: List<String>,
        val contactSearchString: String?,
        val contactSearchResults: List<Contact>?,
        val preferenceSelectionEntry: ShoppingList.Entry?,
        val loadingPreference: Boolean,
        val entryPreferenceSearchResults: Try<List<Product>>?,
        val updatePreferenceResult: Try<Void>?,
        val aliasedProducts: Map<String, Product?>,
        val pendingNewEntries: List<PendingEntry>)
{
    /**
     * Provides the only factory shown for a fresh state.
     */
    companion object
    {
        /**
         * @return The initial state at the start of a session.
         */
        fun initial(): ListState
        {
            // Arguments follow constructor order. Every Try result and search field starts null,
            // and every flag starts false. potentialUsers, aliasedProducts and pendingNewEntries
            // start empty rather than null, because those fields are non-nullable.
            return ListState(
                    null,
                    false,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    emptyList(),
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    emptyMap(),
                    emptyList())
        }
    }
}
