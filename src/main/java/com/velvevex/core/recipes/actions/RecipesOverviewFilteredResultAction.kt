/*
 * Wraps the Try outcome of a filtered recipe page request, whether the first page or a later one.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

class RecipesOverviewFilteredResultAction(
        result: Try<Page<Recipe>>
    ) : ApiCompletionAction<Page<Recipe>>(result)
