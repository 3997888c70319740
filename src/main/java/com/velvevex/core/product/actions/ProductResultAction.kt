/*
 * Completion action wrapping the Try<Product> of a single product load.
 */
package com.velvevex.core.product.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Product

class ProductResultAction(result: Try<Product>) : ApiCompletionAction<Product>(result)
