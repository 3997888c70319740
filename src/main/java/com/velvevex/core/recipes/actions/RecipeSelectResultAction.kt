/*
 * Wraps the outcome of a single-recipe request; here the Try itself may be null.
 */
package com.velvevex.core.recipes.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Recipe

class RecipeSelectResultAction(
        result: Try<Recipe>?
    ) : ApiCompletionAction<Recipe>(result)
