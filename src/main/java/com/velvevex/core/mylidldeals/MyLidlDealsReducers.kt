/*
 * Routes the two deals-page actions to reducers by action class and writes their flags into the
 * deals slice of MainState. A launch action replaces the slice, while a load action keeps it and
 * only changes the closing flag.
 */
package com.velvevex.core.mylidldeals

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.mylidldeals.action.MyLidlDealsLaunchPageAction
import com.velvevex.core.mylidldeals.action.MyLidlDealsLoadPageAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object MyLidlDealsReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> = Reducers.matchClass<Action, MainState>()
            .`when`(MyLidlDealsLaunchPageAction::class.java, launchPageReducer())
            .`when`(MyLidlDealsLoadPageAction::class.java, closePageReducer())

    /**
     * Building from initial() clears any closing flag left from before, so after a launch
     * myLidlDealsPageClosing is always false.
     */
    private fun launchPageReducer(): Reducer<MyLidlDealsLaunchPageAction, MainState> = Reducer { action, state ->
        state.copy(myLidlDealsState = MyLidlDealsState.initial()
                .copy(myLidlDealsPageLaunched = action.isPageLaunched))
    }

    /**
     * The action's isPageLoading value is stored as myLidlDealsPageClosing, and
     * myLidlDealsPageLaunched is left as it was.
     */
    private fun closePageReducer(): Reducer<MyLidlDealsLoadPageAction, MainState> = Reducer { action, state ->
        state.copy(myLidlDealsState = state.myLidlDealsState.copy(myLidlDealsPageClosing = action.isPageLoading))
    }
}
