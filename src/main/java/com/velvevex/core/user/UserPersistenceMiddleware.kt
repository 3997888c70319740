/*
 * The middleware passes each action down the chain first and then reads mainStore's state. The
 * saved UserState therefore reflects that action's effect.
 */
package com.velvevex.core.user

import com.velvevex.core.Action
import com.velvevex.core.MainStore
import com.velvevex.core.invalidation.InvalidationReducers
import com.velvevex.core.user.actions.UserLoginAction
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.user.actions.UserPeriodicRefreshAction
import com.velvevex.core.user.actions.UserUpdateProfileAction
import me.tatarka.redux.middleware.Middleware

/**
 * Saves the current UserState after actions that change the user or its token.
 */
class UserPersistenceMiddleware(
    private val persistence: UserPersistence,
    private val mainStore: MainStore
) : Middleware<Action, Action> {

    override fun dispatch(next: Middleware.Next<Action, Action>, action: Action): Action {
        // The downstream reducers run inside next, and saving before this call would persist the
        // state from before the action.
        val nextAction = next.next(action)

        // The when has no else branch, so any other action passes through without a save.
        when {
            action is UserLoginAction
                    || action is UserUpdateProfileAction
                    || action is UserLogoutAction
                    || action is UserPeriodicRefreshAction
                    || InvalidationReducers.isBadTokenResultAction(action) -> persistence.saveUser(mainStore.state.userState)
        }

        // This throws a NullPointerException if the downstream chain returns null.
        return nextAction!!
    }
}
