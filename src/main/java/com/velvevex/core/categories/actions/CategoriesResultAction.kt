/*
 * Carries the category list, or its failure, back after loading completes.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Category

class CategoriesResultAction(result: Try<List<Category>>) :
    ApiCompletionAction<List<Category>>(result)
