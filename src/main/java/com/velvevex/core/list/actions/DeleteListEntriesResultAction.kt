/*
 * Completion action for deleting entries; it keeps the list id and entry ids sent, since a Void
 * result carries no data.
 */
package com.velvevex.core.list.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try

class DeleteListEntriesResultAction(
        result: Try<Void>?,
        @JvmField val listId: String,
        @JvmField val entryIds: List<String>
) : ApiCompletionAction<Void>(result)
