/*
 * Reduces ForceUpdateAction by swapping in a fresh ForceUpdateState with showMessage set to true.
 * Other actions fall through the class matcher and leave this slice untouched.
 */
package com.velvevex.core.forceupdate

import com.velvevex.core.Action
import com.velvevex.core.MainState
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object ForceUpdateReducer {

    @JvmStatic fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(ForceUpdateAction::class.java, forceUpdateReducer())

    private fun forceUpdateReducer(): Reducer<ForceUpdateAction, MainState> =
            Reducer { action, state ->

                val forceUpdateState = ForceUpdateState
                        .initial()
                        .copy(showMessage = true)

                // Expects a non-null state; a null state here throws. Only the forceUpdateState
                // slice is replaced.
                state!!.copy(
                        forceUpdateState = forceUpdateState
                )
            }
}
