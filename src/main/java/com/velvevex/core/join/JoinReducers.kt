/*
 * Builds the join (sign-up) flow state from its actions. reducer() sends each action class to a
 * reducer, which copies joinState with new values and places it in a copy of MainState. Field
 * actions apply a value to the in-progress user through the field's applyTo. Google and Facebook
 * join actions fill in email, token and names, while submit and complete toggle loading and store
 * the result. Start replaces joinState with a fresh one, and the lite-member actions set the lite
 * member and its ready flag or clear the flag.
 */
package com.velvevex.core.join

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.join.actions.FacebookAuthJoinAction
import com.velvevex.core.join.actions.GoogleAuthJoinAction
import com.velvevex.core.join.actions.JoinBooleanFieldAction
import com.velvevex.core.join.actions.JoinCompleteAction
import com.velvevex.core.join.actions.JoinConfirmEmailInputAction
import com.velvevex.core.join.actions.JoinDateFieldAction
import com.velvevex.core.join.actions.JoinEmailUnavailableAction
import com.velvevex.core.join.actions.JoinResetLiteMemberReadyAction
import com.velvevex.core.join.actions.JoinSetLiteMemberAction
import com.velvevex.core.join.actions.JoinStartAction
import com.velvevex.core.join.actions.JoinStringFieldAction
import com.velvevex.core.join.actions.JoinSubmitAction
import com.velvevex.core.model.User
import com.velvevex.core.user.UserFields

import kotlin.jvm.JvmStatic

import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object JoinReducers {

    @JvmStatic
    fun reducer(): Reducer<Action, MainState> {
        // Each join action class is bound to exactly one reducer below.
        return Reducers.matchClass<Action, MainState>()
                .`when`(JoinStringFieldAction::class.java, textReducer())
                .`when`(JoinBooleanFieldAction::class.java, booleanReducer())
                .`when`(JoinDateFieldAction::class.java, dateReducer())
                .`when`(JoinSubmitAction::class.java, loadingReducer())
                .`when`(JoinCompleteAction::class.java, loadedReducer())
                .`when`(JoinStartAction::class.java, startReducer())
                .`when`(JoinConfirmEmailInputAction::class.java, confirmEmailReducer())
                .`when`(GoogleAuthJoinAction::class.java, googleAuthActionReducer())
                .`when`(FacebookAuthJoinAction::class.java, facebookAuthActionReducer())
                .`when`(JoinEmailUnavailableAction::class.java, emailUnavailable())
                .`when`(JoinSetLiteMemberAction::class.java, setLiteMember())
                .`when`(JoinResetLiteMemberReadyAction::class.java, resetLiteMemberReady())
    }

    private fun textReducer(): Reducer<JoinStringFieldAction, MainState> {
        return Reducer { action, state ->

            val field = action.field

            // applyTo returns a nullable user, but it is asserted non-null on the next statement,
            // so a null return throws inside the reducer.
            val user = field.applyTo(state.joinState.user, action.value)

            val joinState = state
                    .joinState.copy(user = user!!)

            // Editing the email clears emailAlreadyRegistered, so an earlier unavailable flag does
            // not stick to a new address. Edits to other string fields leave the flag unchanged.
            state.copy(joinState = if (action.field == UserFields.StringField.EMAIL)
                joinState.copy(emailAlreadyRegistered = false)
            else
                joinState)
        }
    }

    /**
     * The Google token goes into the second Credentials slot, with null birthday and null trailing
     * slots. confirmEmail is set to the same email, so the confirmation field matches without any
     * typing.
     */
    private fun googleAuthActionReducer(): Reducer<GoogleAuthJoinAction, MainState> {
        return Reducer { action, state ->

            val user = state.joinState.user.copy(
                    email = action.email,
                    credentials = User.Credentials("", action.token, null, null, null),
                    personalDetails = User.PersonalDetails(null, action.firstName, action.lastName))

            val joinState = state
                    .joinState.copy(user = user, confirmEmail = action.email)

            state.copy(joinState = joinState)
        }
    }

    /**
     * Mirrors the Google reducer, but the token goes into the third Credentials slot and the
     * birthday comes from the action.
     */
    private fun facebookAuthActionReducer(): Reducer<FacebookAuthJoinAction, MainState> {
        return Reducer { action, state ->

            val user = state.joinState.user.copy(
                    email = action.email,
                    credentials = User.Credentials("", null, action.token, null, null),
                    personalDetails = User.PersonalDetails(action.birthday, action.firstName, action.lastName))

            val joinState = state
                    .joinState.copy(user = user, confirmEmail = action.email)

            state.copy(joinState = joinState)
        }
    }

    private fun booleanReducer(): Reducer<JoinBooleanFieldAction, MainState> {
        return Reducer { action, state ->

            val field = action.field
            // The same applyTo and non-null assertion as textReducer, with no email flag handling.
            val user = field.applyTo(state.joinState.user, action.value)

            val joinState = state
                    .joinState.copy(user = user!!)

            state.copy(joinState = joinState)
        }
    }

    private fun dateReducer(): Reducer<JoinDateFieldAction, MainState> {
        return Reducer { action, state ->

            val field = action.field
            // The same pattern again for date fields; the result of applyTo must be non-null.
            val user = field.applyTo(state.joinState.user, action.value)

            val joinState = state
                    .joinState.copy(user = user!!)

            state.copy(joinState = joinState)
        }
    }

    /**
     * Only loading is set; any earlier result stays in joinState until a JoinCompleteAction
     * replaces it.
     */
    private fun loadingReducer(): Reducer<JoinSubmitAction, MainState> {
        return Reducer { action, state ->
            val joinState = state
                    .joinState.copy(loading = true)

            state.copy(joinState = joinState)
        }
    }

    /**
     * Ends the loading state and stores the action's result in a single copy.
     */
    private fun loadedReducer(): Reducer<JoinCompleteAction, MainState> {
        return Reducer { action, state ->
            val joinState = state
                    .joinState.copy(loading = false, result = action.result)

            state.copy(joinState = joinState)
        }
    }

    private fun startReducer(): Reducer<JoinStartAction, MainState> {
        // Replaces the whole joinState, which drops entered fields, flags and the lite member;
        // only the action's LLID carries over.
        return Reducer { action, state ->
            val joinState = JoinState.initial()
                    .copy(LLID = action.LLID)

            state.copy(joinState = joinState)
        }
    }

    /**
     * Updates only confirmEmail; emailAlreadyRegistered is left as it was.
     */
    private fun confirmEmailReducer(): Reducer<JoinConfirmEmailInputAction, MainState> {
        return Reducer { action, state ->
            val joinState = state
                    .joinState.copy(confirmEmail = action.input)

            state.copy(joinState = joinState)
        }
    }

    /**
     * Typed on Action because it reads nothing from the action; it only raises the flag that the
     * email edit in textReducer clears.
     */
    private fun emailUnavailable(): Reducer<Action, MainState> {
        return Reducer { action, state ->
            state.copy(joinState = state.joinState.copy(emailAlreadyRegistered = true))
        }
    }

    private fun setLiteMember(): Reducer<JoinSetLiteMemberAction, MainState> {
        return Reducer { action, state ->
            try {
                // A null result gives a null lite member, yet liteMemberReady is still set to
                // true.
                val liteMember = action.result?.get()
                state.copy(joinState = state.joinState.copy(liteMember = liteMember, liteMemberReady = true))
            } catch (t: Throwable) {
                state.copy(joinState = state.joinState.copy(liteMember = null, liteMemberReady = false))
            }
        }
    }

    /**
     * Only the ready flag is reset; the lite member stays.
     */
    private fun resetLiteMemberReady(): Reducer<JoinResetLiteMemberReadyAction, MainState> {
        return Reducer { action, state ->
            state.copy(joinState = state.joinState.copy(liteMemberReady = false))
        }
    }
}
