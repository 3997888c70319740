/*
 * Open completion action for a shopping list update; LeaveListResultAction extends it, so leave
 * outcomes have their own type.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.ShoppingList

open class UpdateListResultAction(result: Try<ShoppingList>?) : ApiCompletionAction<ShoppingList>(result)
