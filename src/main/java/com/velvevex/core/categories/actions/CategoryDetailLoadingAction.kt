/*
 * Signals that a page of products for the detail category is loading.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.Action

class CategoryDetailLoadingAction : Action
