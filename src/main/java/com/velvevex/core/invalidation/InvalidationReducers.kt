/*
 * Resets the parts of MainState that depend on the signed-in user or on the current time.
 * reducer() maps each action class to a reducer. API completions that fail with HTTP 401,
 * significant time changes, login, logout and some profile updates all call
 * stateInvalidatingUserAndTimeSensitiveData. That call rebuilds discover, list, game, specials and
 * coupons state from their initial values and clears part of store and categories state. Minor
 * time changes reset only discover and list state, and every reducer returns a copied state.
 */
package com.velvevex.core.invalidation

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.api.ApiException
import com.velvevex.core.changepw.actions.ChangePasswordCompleteAction
import com.velvevex.core.coupons.CouponsState
import com.velvevex.core.discover.DiscoverState
import com.velvevex.core.function.Function
import com.velvevex.core.game.GameState
import com.velvevex.core.list.ListState
import com.velvevex.core.login.actions.LoginCompleteAction
import com.velvevex.core.specials.SpecialsState
import com.velvevex.core.user.actions.UserLoginAction
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.user.actions.UserUpdateProfileAction

import kotlin.jvm.JvmStatic

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object InvalidationReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        // Each action class maps to one reducer here. API completions get the full invalidation
        // only through badTokenReducer, so only 401 results reset state; the state is asserted
        // non-null before it is passed on.
        return Reducers.matchClass<Action, MainState>()
                .`when`(ApiCompletionAction::class.java, badTokenReducer(Function { state -> stateInvalidatingUserAndTimeSensitiveData(state!!) }))
                .`when`(SignificantTimeChangeAction::class.java, significantTimeChangeReducer())
                .`when`(UserUpdateProfileAction::class.java, userChangeReducer())
                .`when`(UserLogoutAction::class.java, userLogoutReducer())
                .`when`(UserLoginAction::class.java, userLoginReducer())
                .`when`(MinorTimeChangeAction::class.java, minorTimeChangeReducer())
    }

    /**
     * Wraps any state function so that it runs only for bad-token completions. For every other
     * completion the incoming state instance is returned unchanged.
     */
    fun badTokenReducer(function: Function<MainState, MainState>): Reducer<ApiCompletionAction<*>, MainState> {
        return Reducer { action, state ->
            if (InvalidationReducers.isBadTokenResultAction(action)) function.apply(state) else state
        }
    }

    /**
     * Returns true only when every check passes: the action is an API completion, it is not a
     * login or password-change completion, its result is present and unsuccessful, and reading
     * that result throws an ApiException with httpCode 401.
     */
    @JvmStatic
    fun isBadTokenResultAction(action: Action): Boolean {

        // login and password change completions are not treated as bad token results
        val isCredentialCheck = action is LoginCompleteAction || action is ChangePasswordCompleteAction
        // Because of this exclusion, a 401 from a login or password-change completion never
        // triggers invalidation.
        if (action is ApiCompletionAction<*> && isCredentialCheck.not()) {
            try {
                val result = action.result
                // A missing result or a successful one counts as not a bad token.
                return if (result != null && result.isSuccess.not()) {
                    try {
                        // An unsuccessful result is expected to throw from get(); if it returns
                        // normally instead, the answer is false.
                        result.get()
                        false
                    } catch (t: Throwable) {
                        // For example, an ApiException with code 401 gives true, while code 500 or
                        // any other Throwable type gives false.
                        if (t is ApiException && t.httpCode == 401) {
                            true
                        } else {
                            false
                        }
                    }
                } else {
                    false
                }
            } catch (e: Exception) {
                // Any exception raised while reading action.result also gives false rather than
                // escaping the reducer.
                return false
            }
        } else {
            return false
        }
    }

    private fun significantTimeChangeReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            stateInvalidatingUserAndTimeSensitiveData(state)
        }
    }

    /**
     * Invalidates when there is no current user. It also invalidates when the update brings a
     * non-null store id that differs from the old one.
     */
    private fun userChangeReducer(): Reducer<UserUpdateProfileAction, MainState> {
        return Reducer { action, state ->
            val existingUser = state.userState.user
            if (existingUser == null) {
                stateInvalidatingUserAndTimeSensitiveData(state)
            } else {
                val newUser = action.user
                val oldStoreId = existingUser.storeId
                val newStoreId = newUser.storeId
                // Traced: old store 5 and new store 7 invalidates; old null and new 7 invalidates;
                // new null or an unchanged 5 keeps the same state.
                if (newStoreId != null && (oldStoreId == null || newStoreId != oldStoreId)) {
                    stateInvalidatingUserAndTimeSensitiveData(state)
                } else {
                    state
                }
            }
        }
    }

    private fun userLogoutReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            stateInvalidatingUserAndTimeSensitiveData(state)
        }
    }

    /**
     * Login and logout both clear everything tied to the previous user's session.
     */
    private fun userLoginReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            stateInvalidatingUserAndTimeSensitiveData(state)
        }
    }

    /**
     * This is a lighter reset than the full invalidation: store, game, specials, coupons and
     * categories state are left as they are.
     */
    private fun minorTimeChangeReducer(): Reducer<Action, MainState> {
        return Reducer { action, state ->

            val discoverState = DiscoverState.initial()

            state.copy(discoverState = discoverState, listState = ListState.initial())
        }
    }

    private fun stateInvalidatingUserAndTimeSensitiveData(state: MainState): MainState {

        // The seen special coupon ids are read before the reset and passed into the new coupons
        // state, so coupons already seen stay recorded.
        val seenSpecialsCouponIds = state.couponsState.seenSpecialCouponIds
        return state.copy(

                discoverState = DiscoverState.initial(),
                listState = ListState.initial(),
                myStoreState = state.myStoreState.copy(null, false),
                gameState = GameState.initial(),
                specialsState = SpecialsState.initial(),
                couponsState = CouponsState.initial(seenSpecialsCouponIds),
                categoriesState = state.categoriesState.copy(false, null)
        )
    }

}
