/*
 * Reduces the employee preference completion action into MainState by storing its Try result,
 * leaving the rest of the employee preference state untouched.
 */
package com.velvevex.core.employeepreference

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.employeepreference.action.EmployeePreferenceAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object EmployeePreferenceReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        return Reducers.matchClass<Action, MainState>()
                .`when`(EmployeePreferenceAction::class.java, employeePreferenceResult())
    }

    private fun employeePreferenceResult(): Reducer<EmployeePreferenceAction, MainState> {
        // The result may be null because the action accepts a nullable Try, and it is stored as
        // given.
        return Reducer { action, state ->
            state.copy(
                    employeePreferenceState = state.employeePreferenceState.copy(
                            employeePreferenceResult = action.result
                    )
            )
        }
    }
}
