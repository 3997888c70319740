/*
 * Wraps the Try outcome of the recipe category list request, a page of categories.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

class RecipesOverviewResultAction(
        result: Try<Page<Recipe.Category>>
    ) : ApiCompletionAction<Page<Recipe.Category>>(result)
