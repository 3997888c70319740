/*
 * Action holding the entry whose preferred product is about to be chosen.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action
import com.velvevex.core.model.ShoppingList

class SetEntryForPreferenceSelectionAction(@JvmField val entry: ShoppingList.Entry) : Action
