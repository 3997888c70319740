/*
 * Action holding one recipe category; null is an allowed value.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Recipe

class FilterRecipesApplyAction(val filter: Recipe.Category?) : Action
