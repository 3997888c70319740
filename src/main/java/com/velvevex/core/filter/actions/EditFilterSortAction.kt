/*
 * Action carrying one Product.SortType, exposed to Java as a field.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action
import com.velvevex.core.model.Product

class EditFilterSortAction(@JvmField val sort: Product.SortType) : Action
