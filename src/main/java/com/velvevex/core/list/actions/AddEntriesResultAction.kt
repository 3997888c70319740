/*
 * Result action for adding entries: keeps the target list id, possibly null, with the outcome of
 * the returned entries.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.ShoppingList

class AddEntriesResultAction (@JvmField val listId: String?, result: Try<List<ShoppingList.Entry>>?) : ApiCompletionAction<List<ShoppingList.Entry>>(result)
