/*
 * Completion action wrapping the page of shopping lists returned by the list sync request; the
 * outcome may be null.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.ShoppingList

class ListsLoadedResultAction (result: Try<Page<ShoppingList>>?) : ApiCompletionAction<Page<ShoppingList>>(result)
