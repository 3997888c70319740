/*
 * Marker action with no fields, named for updating pending entries from a recipe.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.Action

class UpdatePendingEntriesForRecipeAction : Action
