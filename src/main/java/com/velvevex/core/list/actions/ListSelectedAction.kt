/*
 * Action carrying the id of the selected list, which is never null.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class ListSelectedAction(@JvmField val listId: String) : Action
