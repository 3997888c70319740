/*
 * Action carrying a Category and an ancestorId, exposed as Java fields.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Category

class EditFilterCategoryAction(@JvmField val category: Category, @JvmField val ancestorId: String) : Action
