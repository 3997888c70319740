/*
 * Completion action holding a Try of a Page of recipe categories, forwarded to
 * ApiCompletionAction.
 */
package com.velvevex.core.filter.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

class FilterRecipesResultAction(result: Try<Page<Recipe.Category>>) : ApiCompletionAction<Page<Recipe.Category>>(result)
