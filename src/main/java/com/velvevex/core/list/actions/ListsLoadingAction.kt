/*
 * Marker action with no fields, named for lists being loaded.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class ListsLoadingAction : Action
