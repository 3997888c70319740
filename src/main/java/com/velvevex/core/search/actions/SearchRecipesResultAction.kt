/*
 * Completion action for a recipe page request; SearchActionCreator dispatches it with null to
 * clear a failed recipe result.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

class SearchRecipesResultAction(
    result: Try<Page<Recipe>>?
) : ApiCompletionAction<Page<Recipe>>(result)
