/*
 * Immutable screen state: ordered pairs of a category title and its preferences, empty by default.
 */
package com.velvevex.android.account.foodpreferences

import com.velvevex.core.model.User
import kotlin.collections.emptyList
import kotlin.Pair

data class FoodPreferencesUiState(
    val categories: List<Pair<String, Map<String, User.FoodPreference>>> = emptyList()
)
