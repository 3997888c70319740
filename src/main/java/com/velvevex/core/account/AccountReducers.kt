/*
 * Reduces account actions into the accountState part of MainState and leaves the rest of MainState
 * untouched. Each action class is matched to one private reducer. An update request sets loading,
 * and its completion clears loading and stores the result. A profile edit starts by copying the
 * current user into editedUser, and later string, date and preference edits replace that draft
 * with changed copies.
 */
package com.velvevex.core.account

import com.velvevex.core.Action
import com.velvevex.core.MainState
import com.velvevex.core.account.actions.AccountUpdateCompleteAction
import com.velvevex.core.account.actions.EditPreferenceAction
import com.velvevex.core.account.actions.EditProfileDateAction
import com.velvevex.core.account.actions.EditProfileStartAction
import com.velvevex.core.account.actions.EditProfileStringAction
import com.velvevex.core.account.actions.EmailPrefsLinkResultAction
import com.velvevex.core.account.actions.UpdateAccountAction
import com.velvevex.core.model.User
import me.tatarka.redux.Reducer
import me.tatarka.redux.Reducers

object AccountReducers {
    @JvmStatic
    fun reducer(): Reducer<Action, MainState> =
        Reducers.matchClass<Action, MainState>()
            .`when`(UpdateAccountAction::class.java,
                loadingReducer())
            .`when`(AccountUpdateCompleteAction::class.java,
                accountUpdateCompleteReducer())
            .`when`(EditProfileStartAction::class.java,
                editStartReducer())
            .`when`(EditProfileStringAction::class.java,
                editStringReducer())
            .`when`(EditProfileDateAction::class.java,
                editDateReducer())
            .`when`(EditPreferenceAction::class.java,
                editPreferenceReducer())
            .`when`(EmailPrefsLinkResultAction::class.java,
                prefsLinkResultReducer())

        private fun loadingReducer(): Reducer<Action, MainState> =
            Reducer { _, state ->
                state.copy(accountState = state.accountState.copy(loading = true))
            }

        private fun accountUpdateCompleteReducer(): Reducer<AccountUpdateCompleteAction, MainState> =
            Reducer { action, state ->
                state.copy(
                    accountState = state.accountState.copy(
                        loading = false,
                        updateResult = action.result
                    )
                )
            }

    private fun editStartReducer(): Reducer<EditProfileStartAction, MainState> =
        Reducer { _, state ->
            state.copy(accountState = state.accountState.copy(
                editedUser = state.userState.user))
        }


    private fun editStringReducer(): Reducer<EditProfileStringAction, MainState> =
        Reducer { action, state ->
            val editedUser = action.field.applyTo(
                state.accountState.editedUser,
                action.value)

            state.copy(accountState = state.accountState.copy(
                editedUser = editedUser))
        }

    private fun editDateReducer(): Reducer<EditProfileDateAction, MainState> =
        Reducer { action, state ->
            val editedUser = action.field.applyTo(
                state.accountState.editedUser,
                action.value)

            state.copy(accountState = state.accountState.copy(
                editedUser = editedUser))
        }

    private fun editPreferenceReducer(): Reducer<EditPreferenceAction, MainState> =
        Reducer { action, state ->
            val user = state.accountState.editedUser
            // Only a started edit can change preferences; with no draft the state is returned as
            // it is.
            if (user != null) {
                val foodPreferences = user.foodPreferences
                val foodAllergies = user.foodAllergies
                val foodIntolerances = user.foodIntolerances

                // Tries the three maps in order and changes only the first one whose keys hold
                // action.key. For example, if "gluten" is missing from foodPreferences but present
                // in foodAllergies, the first call returns null and the second returns a changed
                // copy, so only foodAllergies is replaced. A key found in none of the maps leaves
                // the state unchanged.
                withPreferenceChanged(action, foodPreferences)?.let {
                    state.copy(
                        accountState = state.accountState.copy(
                            editedUser = user.copy(foodPreferences = it)
                        )
                    )
                } ?: withPreferenceChanged(action, foodAllergies)?.let {
                    state.copy(
                        accountState = state.accountState.copy(
                            editedUser = user.copy(foodAllergies = it)
                        )
                    )
                } ?: withPreferenceChanged(action, foodIntolerances)?.let {
                    state.copy(
                        accountState = state.accountState.copy(
                            editedUser = user.copy(foodIntolerances = it)
                        )
                    )
                } ?: state
            } else {
                state
            }
        }

    /**
     * Clears loading and keeps only the link from the result. A null result clears any earlier
     * link result, and a failed result is kept as the failure.
     */
    private fun prefsLinkResultReducer(): Reducer<EmailPrefsLinkResultAction, MainState> =
        Reducer { action, state ->
            state.copy(accountState = state.accountState.copy(
                loading = false,
                emailPrefsLinkResult = action.result?.map { it.link }))
        }

    /**
     * Returns a new map with the keyed entry's isSelected set to action.value, or null when the
     * map is null or lacks the key. That null is what moves the caller on to the next map, and the
     * input map is left unmodified.
     */
    private fun withPreferenceChanged(
        action: EditPreferenceAction,
        map: Map<String, User.FoodPreference>?
    ): Map<String, User.FoodPreference>? {
        val actionPrefs = map ?: return null
        val changedPrefs = mutableMapOf<String, User.FoodPreference>()
        val origPref = actionPrefs[action.key]
        return origPref?.let { pref ->
            val changedPref = pref.copy(isSelected = action.value)
            changedPrefs.putAll(actionPrefs)
            changedPrefs.put(action.key, changedPref)
            changedPrefs
        }
    }
}
