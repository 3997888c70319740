/*
 * Completion action that hands ApiCompletionAction the Try result of fetching one Store.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Store

class IndividualStoreResultAction(result: Try<Store>): ApiCompletionAction<Store>(result)
