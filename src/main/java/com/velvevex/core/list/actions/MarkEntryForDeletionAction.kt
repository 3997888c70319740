/*
 * Action holding one entry in a mutable property, named for marking it for deletion.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.model.ShoppingList

class MarkEntryForDeletionAction (var entry: ShoppingList.Entry): Action
