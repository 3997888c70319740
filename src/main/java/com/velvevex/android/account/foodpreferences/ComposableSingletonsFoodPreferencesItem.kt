/*
 * Holds a stored composable lambda that renders one sample FoodPreferencesItem with the fish icon
 * and a no-op callback.
 */
package com.velvevex.android.account.foodpreferences

import androidx.compose.runtime.Composable
import com.velvevex.android.R

object ComposableSingletonsFoodPreferencesItem {
    internal var lambda1103455168: @Composable () -> Unit = @Composable {
        FoodPreferencesItem("test", "", true, R.drawable.ic_pref_fish, { _, _ -> })
    }
}
