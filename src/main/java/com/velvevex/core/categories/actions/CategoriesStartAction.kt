/*
 * Marks the start of the categories flow; it carries no data.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action

class CategoriesStartAction : Action
