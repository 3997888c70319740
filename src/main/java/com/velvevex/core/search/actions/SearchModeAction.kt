/*
 * Carries the SearchMode that the search should switch to.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.Action
import com.velvevex.core.search.SearchMode

class SearchModeAction constructor(@JvmField val mode: SearchMode) : Action
