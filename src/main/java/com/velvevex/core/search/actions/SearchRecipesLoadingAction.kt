/*
 * SearchActionCreator dispatches this right before enqueueing a recipe search request.
 */
package com.velvevex.core.search.actions

import com.velvevex.core.Action

class SearchRecipesLoadingAction : Action
