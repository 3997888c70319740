/*
 * Carries the success or failure of the all-games status request for the game reducer to store.
 */
package com.velvevex.core.game.actions

import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.function.Try
import com.velvevex.core.model.AllGamesResponse

class AllGamesResultAction(result: Try<AllGamesResponse>) : ApiCompletionAction<AllGamesResponse>(result)
