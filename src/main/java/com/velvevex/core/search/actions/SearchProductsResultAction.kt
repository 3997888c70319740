/*
 * Completion action for a product page request; SearchActionCreator dispatches it with null to
 * clear a failed product result.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class SearchProductsResultAction(
    result: Try<Page<Product>>?
) : ApiCompletionAction<Page<Product>>(result)
