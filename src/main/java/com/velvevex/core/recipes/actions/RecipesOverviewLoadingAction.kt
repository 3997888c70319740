/*
 * Marker action with no data, dispatched before category overview or filtered recipe requests.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action

class RecipesOverviewLoadingAction()
    : Action
