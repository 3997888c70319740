/*
 * Fieldless action, identified only by its class in reducers.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action

class FilterRecipesStartAction : Action
