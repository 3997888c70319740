/*
 * Fieldless action dispatched before the recipe-category request is enqueued.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action

class FilterRecipesLoadingAction : Action
