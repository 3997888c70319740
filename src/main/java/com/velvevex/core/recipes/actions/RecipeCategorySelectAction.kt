/*
 * Action holding a single recipe category as its only payload.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Recipe

class RecipeCategorySelectAction(val category : Recipe.Category)
    : Action
