/*
 * Carries one loaded page of the filter category's products, or the failure.
 */
package com.velvevex.core.categories.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class FilteredCategoryResultAction(result: Try<Page<Product>>) :
    ApiCompletionAction<Page<Product>>(result)
