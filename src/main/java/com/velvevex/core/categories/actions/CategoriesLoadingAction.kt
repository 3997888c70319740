/*
 * Signals that the category list request has started.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action

class CategoriesLoadingAction : Action
