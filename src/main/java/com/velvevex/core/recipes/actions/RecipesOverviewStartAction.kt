/*
 * Marker action with no fields or payload of its own.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action

class RecipesOverviewStartAction
    : Action
