/*
 * Carries the text typed into the search input as a dispatchable action.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.Action

class SearchInputAction constructor(@JvmField val value: String) : Action
