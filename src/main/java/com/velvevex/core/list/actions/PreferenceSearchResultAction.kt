/*
 * Completion action wrapping the page of products found when searching for an entry's preferred
 * product.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Product

class PreferenceSearchResultAction(result: Try<Page<Product>>?) : ApiCompletionAction<Page<Product>>(result)
