@file:JvmName("ListStateKt")

package com.velvevex.core.list

import com.velvevex.core.model.ShoppingList

/**
 * If this state involves updating a shopping list, return a list of users that have been newly
 * added to the list. This list will exclude the list's creator.
 */
fun ListState.newlyAddedListMembers(): List<String>
{
    // With no current list the result is empty. Otherwise a copy of potentialUsers is used, and
    // remove() drops only the first occurrence of the creator.
    return currentList()?.let { list ->

        potentialUsers.toMutableList().also {

            // Remove the creator
            it.remove(list.createdBy)

            // Remove all existing members
            list.members?.let { members ->

                it.removeAll(members)
            }
        }
    } ?: emptyList()
}

/**
 * @return The [ListState]'s current [ShoppingList], or null if not available
 */
fun ListState.currentList(): ShoppingList?
{
    return listForId(currentListId)
}

/**
 * @return The [ShoppingList] with the given Id, or null if not found
 */
fun ListState.listForId(id: String?): ShoppingList?
{
    // A null id matches any list whose normalizedId is null, and a failed or missing load gives
    // null.
    return shoppingLists?.safeGet()?.firstOrNull { it?.normalizedId == id }
}
