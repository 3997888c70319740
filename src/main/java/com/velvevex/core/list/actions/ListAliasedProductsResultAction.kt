/*
 * Completion action wrapping the page of products fetched for product ids of list entries or
 * ingredients.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class ListAliasedProductsResultAction(result: Try<Page<Product>>?) : ApiCompletionAction<Page<Product>>(result)
