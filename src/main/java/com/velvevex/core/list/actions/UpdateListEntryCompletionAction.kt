/*
 * Action holding a list entry after its completion flag has been toggled.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.model.ShoppingList

class UpdateListEntryCompletionAction(@JvmField val toggledEntry: ShoppingList.Entry) : Action
