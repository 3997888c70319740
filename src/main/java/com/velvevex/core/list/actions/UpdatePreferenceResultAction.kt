/*
 * API completion action with an empty result type, also carrying the modified list entry and its
 * product, any of which may be null.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Product
import com.velvevex.core.model.ShoppingList

class UpdatePreferenceResultAction(
    result: Try<Void>?,
    @JvmField val modifiedEntry: ShoppingList.Entry?,
    @JvmField val product: Product?
) : ApiCompletionAction<Void>(result)
