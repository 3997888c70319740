/*
 * Builds the in-app message part of the main reducer, which reacts only to InAppMessageAction.
 */
package com.velvevex.core.inapp

import com.velvevex.core.Action
import com.velvevex.core.MainState
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object InAppMessageReducers {

	@JvmStatic
	fun reducer(): Reducer<Action, MainState> {
		return Reducers.matchClass<Action, MainState>()
				.`when`(InAppMessageAction::class.java, inappReducer())

	}

	/**
	 * Replaces the in-app message state with the values carried by the action.
	 */
	private fun inappReducer(): Reducer<InAppMessageAction, MainState> {
		return Reducer { action, state ->
			val inAppMessageState = InAppMessageState.initial()
			val newState = inAppMessageState.copy(messageId = action.messageId,
					messageExpiration = action.messageExpiration,
					showMessage = action.showMessage,
					title = action.title)
			state.copy(inAppState = newState)
		}
	}
}
