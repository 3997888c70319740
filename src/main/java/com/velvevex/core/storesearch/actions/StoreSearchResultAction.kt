/*
 * Completion action for a paged Store search: the nullable Try goes to ApiCompletionAction, while
 * the optional search coordinates and the SearchMethod travel alongside it.
 */
package com.velvevex.core.storesearch.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.Page
import com.velvevex.core.model.Store
import com.velvevex.core.storesearch.SearchMethod

class StoreSearchResultAction(result: Try<Page<Store>>?,
                              val searchLatitude: Double?,
                              val searchLongitude: Double?,
                              val searchMethod: SearchMethod):
        ApiCompletionAction<Page<Store>>(result)
