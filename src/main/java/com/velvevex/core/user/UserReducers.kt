package com.velvevex.core.user

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.api.ApiCompletionAction
import com.velvevex.core.invalidation.InvalidationReducers
import com.velvevex.core.user.actions.UpdateDeviceIdAction
import com.velvevex.core.user.actions.UserLoginAction
import com.velvevex.core.user.actions.UserLogoutAction
import com.velvevex.core.user.actions.UserPeriodicRefreshAction
import com.velvevex.core.user.actions.UserUpdateProfileAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

/**
 * Keeps the logged-in user and token. Any API result that reports a bad token logs the user out,
 * as an explicit logout does.
 */
object UserReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(UserLoginAction::class.java, loginReducer())
                    .`when`(UserLogoutAction::class.java, logoutReducer())
                    .`when`(UserUpdateProfileAction::class.java, updateProfileReducer())
                    .`when`(UserPeriodicRefreshAction::class.java, periodicRefreshReducer())
                    .`when`(UpdateDeviceIdAction::class.java, deviceIdReducer())
                    .`when`(ApiCompletionAction::class.java, badTokenReducer())

    private fun loginReducer() = Reducer<UserLoginAction, MainState> { action, state ->
        state.copy(userState = UserState(action.token, action.user))
    }

    private fun logoutReducer() = Reducer<UserLogoutAction, MainState> { _, state ->
        state.copy(userState = UserState(null, null))
    }

    private fun updateProfileReducer() = Reducer<UserUpdateProfileAction, MainState> { action, state ->
        state.copy(userState = state.userState.copy(user = action.user))
    }

    /** A failed refresh keeps the user unless the failure is a bad token. */
    private fun periodicRefreshReducer() = Reducer<UserPeriodicRefreshAction, MainState> { action, state ->
        val user = action.result?.safeGet()
        when {
            InvalidationReducers.isBadTokenResultAction(action) -> state.copy(userState = UserState(null, null))
            user != null -> state.copy(userState = state.userState.copy(user = user))
            else -> state
        }
    }

    private fun deviceIdReducer() = Reducer<UpdateDeviceIdAction, MainState> { action, state ->
        state.copy(deviceId = action.deviceId)
    }

    private fun badTokenReducer() = Reducer<ApiCompletionAction<*>, MainState> { action, state ->
        if (InvalidationReducers.isBadTokenResultAction(action)) state.copy(userState = UserState(null, null)) else state
    }
}
