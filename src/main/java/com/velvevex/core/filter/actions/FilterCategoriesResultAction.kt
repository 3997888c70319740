/*
 * Completion action wrapping a Try of a category list, passed unchanged to ApiCompletionAction.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Category

class FilterCategoriesResultAction(result: Try<List<Category>>) : ApiCompletionAction<List<Category>>(result)
