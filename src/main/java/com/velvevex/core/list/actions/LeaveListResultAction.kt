/*
 * Subclass of UpdateListResultAction carrying the outcome of leaving a list.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.function.Try
import com.velvevex.core.model.ShoppingList

class LeaveListResultAction(result: Try<ShoppingList>?) : UpdateListResultAction(result)
