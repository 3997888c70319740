/*
 * Builds the game part of the main reducer, choosing a handler by the action's class. A load
 * action turns the loading flag on, and an all-games result turns it off and stores the response.
 */
package com.velvevex.core.game

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.game.actions.AllGamesResultAction
import com.velvevex.core.game.actions.GameLoadAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object GameReducers {

	@JvmStatic
	fun reducer(): Reducer<Action, MainState> {
		return Reducers.matchClass<Action, MainState>()
				.`when`(GameLoadAction::class.java, loading())
				.`when`(AllGamesResultAction::class.java, allGamesResult())
	}

	private fun loading(): Reducer<Action, MainState> {
		return Reducer { action, state ->
			val gameState = state.gameState
			// Only the flag changes here, so any earlier allGamesResult stays visible while the
			// new load runs.
			val loadingState = gameState.copy(loading = true)
			state.copy(gameState = loadingState)
		}
	}

	private fun allGamesResult(): Reducer<AllGamesResultAction, MainState> {
		return Reducer { action, state ->
			val gameState = state.gameState
			// The flag is cleared for success and failure alike, because the whole Try is stored,
			// so the creator's guard lets the next load through.
			val loadedState = gameState.copy(loading = false,
					allGamesResult = action.result)
			state.copy(gameState = loadedState)
		}
	}
}
