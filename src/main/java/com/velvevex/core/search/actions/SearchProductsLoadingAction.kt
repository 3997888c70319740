/*
 * SearchActionCreator dispatches this right before enqueueing a product search request.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.Action

class SearchProductsLoadingAction : Action
