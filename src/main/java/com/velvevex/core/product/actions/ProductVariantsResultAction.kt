/*
 * Completion action wrapping the Try of a Page<Product>, from either a first or a follow-up
 * variants request.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class ProductVariantsResultAction(result: Try<Page<Product>>) : ApiCompletionAction<Page<Product>>(result)
