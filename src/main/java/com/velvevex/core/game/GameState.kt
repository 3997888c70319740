/*
 * Tracks whether all-games status is loading and holds the last result, which is null until a
 * response arrives.
 */
package com.velvevex.core.game

import com.velvevex.core.function.Try
import com.velvevex.core.model.AllGamesResponse

data class GameState(
	val loading: Boolean,
	val allGamesResult: Try<AllGamesResponse>?
) {
	companion object {

		fun initial(): GameState {
			return GameState(false, null)
		}

		fun create(loading: Boolean, allGames: Try<AllGamesResponse>?): GameState {
			return GameState(loading, allGames)
		}
	}
}
