/*
 * Names the category whose products the detail loads fetch.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Category

class CategoryDetailSelectAction(val selectedCategory: Category) : Action
