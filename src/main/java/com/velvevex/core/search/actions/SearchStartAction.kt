/*
 * Carries both the SearchMode and the query text needed to start a search.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.Action
import com.velvevex.core.search.SearchMode

class SearchStartAction constructor(
    @JvmField val mode: SearchMode,
    @JvmField val query: String
) : Action
