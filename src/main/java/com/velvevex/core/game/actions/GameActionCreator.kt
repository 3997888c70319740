/*
 * Loads the all-games status for a logged-in user. It checks user and game state in the store,
 * dispatches the load action, enqueues the request with the user's token, and wraps the result in
 * AllGamesResultAction.
 */
package com.velvevex.core.game.actions

import com.velvevex.core.MainStore
import com.velvevex.core.api.LidlApi
import com.velvevex.core.api.LidlApiActionCreator
import com.velvevex.core.model.AllGamesResponse
import com.velvevex.core.model.ApiError
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Converter

class GameActionCreator @Inject constructor(
	api: LidlApi,
	store: MainStore,
	errorConverter: Converter<ResponseBody, ApiError>
) : LidlApiActionCreator(api, store, errorConverter) {

	fun performLoadAllGamesStatus() {
		val isLoggedIn = store.state.userState.isLoggedIn
		// Skips the request when a load is already running, so repeated calls start no parallel
		// requests until the result action clears the flag.
		val shouldLoad = isLoggedIn && !store.state.gameState.loading
		if (shouldLoad) {
			val token = store.state.userState.token
			val call: Call<AllGamesResponse> = api.getAllGamesStatus(token)
			store.dispatch(GameLoadAction())
			call.enqueue(getErrorHandlingCallback { result -> AllGamesResultAction(result) })
		}
	}
}
