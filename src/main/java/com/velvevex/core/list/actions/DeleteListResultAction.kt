/*
 * Completion action for deleting a list, keeping the possibly null list id beside the outcome.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class DeleteListResultAction(
        result: Try<Void>?,
        @JvmField val listId: String?
) : ApiCompletionAction<Void>(result)
