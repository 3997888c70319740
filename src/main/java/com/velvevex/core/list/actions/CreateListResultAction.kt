/*
 * Completion action wrapping the outcome of creating one shopping list, which may be null.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.ShoppingList

class CreateListResultAction(result: Try<ShoppingList>?) : ApiCompletionAction<ShoppingList>(result)
