/*
 * Action holding a single recipe as its only payload.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Recipe

class RecipeSelectAction(val recipe : Recipe)
    : Action
