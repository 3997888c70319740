/*
 * Wraps the Try outcome of the request for recipes tied to a product, as a page of recipes.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Recipe

class RecipeSelectProductResultAction(
        result: Try<Page<Recipe>>
    ) : ApiCompletionAction<Page<Recipe>>(result)
