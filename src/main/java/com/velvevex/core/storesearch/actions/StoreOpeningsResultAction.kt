/*
 * Completion action that passes a Try holding a list of StoreOpening values to
 * ApiCompletionAction.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.StoreOpening

class StoreOpeningsResultAction(result: Try<List<StoreOpening>>): ApiCompletionAction<List<StoreOpening>>(result)
