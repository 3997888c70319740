/*
 * Marker action with no data, dispatched before a recipe is fetched by slug.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action

class RecipeSelectLoadingAction
    : Action
