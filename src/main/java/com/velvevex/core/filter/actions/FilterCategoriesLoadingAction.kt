/*
 * Fieldless action that FilterProductsActionCreator dispatches before requesting categories.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.Action

class FilterCategoriesLoadingAction : Action
