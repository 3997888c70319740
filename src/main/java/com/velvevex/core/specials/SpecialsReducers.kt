package com.velvevex.core.specials

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.specials.actions.SelectSpecialAction
import com.velvevex.core.specials.actions.SpecialDetailLoadAction
import com.velvevex.core.specials.actions.SpecialDetailResultAction
import com.velvevex.core.specials.actions.SpecialsOverviewLoadAction
import com.velvevex.core.specials.actions.SpecialsOverviewResultAction
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

/** All reducers concerning specials: the overview and the selected special's detail. */
object SpecialsReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
            Reducers.matchClass<Action, MainState>()
                    .`when`(SpecialsOverviewLoadAction::class.java, Reducer { _, state ->
                        state.copy(specialsState = state.specialsState.copy(overviewLoading = true))
                    })
                    .`when`(SpecialsOverviewResultAction::class.java, Reducer { action, state ->
                        state.copy(specialsState = state.specialsState.copy(overviewLoading = false, overviewResult = action.result))
                    })
                    .`when`(SelectSpecialAction::class.java, Reducer { action, state ->
                        state.copy(specialsState = state.specialsState.copy(currentSpecialId = action.specialId, currentSpecial = null))
                    })
                    .`when`(SpecialDetailLoadAction::class.java, Reducer { _, state ->
                        state.copy(specialsState = state.specialsState.copy(currentSpecialLoading = true))
                    })
                    .`when`(SpecialDetailResultAction::class.java, Reducer { action, state ->
                        state.copy(specialsState = state.specialsState.copy(currentSpecialLoading = false, currentSpecial = action.result))
                    })
}
