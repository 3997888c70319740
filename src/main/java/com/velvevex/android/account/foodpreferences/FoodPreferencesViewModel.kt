/*
 * Holds the food preferences screen state in a StateFlow that the screen collects; setCategories
 * is the only way to change it.
 */
package com.velvevex.android.account.foodpreferences

import androidx.lifecycle.ViewModel
import com.velvevex.core.model.User
import kotlin.Pair
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class FoodPreferencesViewModel : ViewModel() {
    private val _uiState = MutableStateFlow(FoodPreferencesUiState())
    val uiState: StateFlow<FoodPreferencesUiState> = _uiState.asStateFlow()

    /**
     * Replaces the whole list rather than merging, so callers must pass every category.
     */
    fun setCategories(categories: List<Pair<String, Map<String, User.FoodPreference>>>) {
        _uiState.value = uiState.value.copy(categories = categories)
    }
}
