/*
 * Signals that a page of the filter category's products is loading.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action

class FilteredCategoryLoadingAction : Action
