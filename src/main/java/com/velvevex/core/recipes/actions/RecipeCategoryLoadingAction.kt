/*
 * Marker action with no data, dispatched before a category detail page request starts.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action

class RecipeCategoryLoadingAction()
    : Action
